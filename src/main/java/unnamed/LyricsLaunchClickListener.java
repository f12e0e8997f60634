/*
 * Opens the lyrics activity when clicked, starting it from the feature's owner with an explicit
 * intent built from the feature's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.sentence.activity.LyricsActivity;

public final class LyricsLaunchClickListener implements View.OnClickListener {
    public final LyricsFeature feature;
    @Override
    public final void onClick(View view) {
        // The feature is read through its SettingsEditor type, whose owner makes the startActivity
        // call.
        SettingsEditor settingsEditor = this.feature;
        settingsEditor.owner.startActivity(
                new Intent(settingsEditor.getContext(), LyricsActivity.class));
    }

    public LyricsLaunchClickListener(LyricsFeature lyricsFeature) {
        this.feature = lyricsFeature;
    }
}
