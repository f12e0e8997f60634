/*
 * Click listener that closes the given lyrics-creation activity only when its canFinish check
 * returns true; otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

import com.jalnezo.widget.sentence.activity.LyricsCreateActivity;

public final class FinishOnClickListener implements View.OnClickListener {
    public final LyricsCreateActivity activity;

    @Override
    public final void onClick(View v) {
        LyricsCreateActivity activity = this.activity;
        if (activity.canFinish()) {
            activity.finish();
        }
    }

    public FinishOnClickListener(LyricsCreateActivity lyricsCreateActivity) {
        this.activity = lyricsCreateActivity;
    }
}
