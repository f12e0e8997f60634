/*
 * Maps the lyrics action radio selection to a stored integer: the refresh id saves 0, the manager
 * id saves 1, and any other checked id saves nothing.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

public final class LyricsActionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final LyricsActionFeature host;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SettingsEditor host = this.host;
        // A listener built with a null host throws NullPointerException here, before any save.
        Objects.requireNonNull(host);
        if (i == R.id.refresh) {
            host.saveValue("lyrics_action", 0);
        } else if (i == R.id.manager) {
            host.saveValue("lyrics_action", 1);
        }
    }

    public LyricsActionCheckListener(LyricsActionFeature lyricsActionFeature) {
        this.host = lyricsActionFeature;
    }
}
