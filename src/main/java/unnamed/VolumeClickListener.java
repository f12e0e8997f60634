/*
 * Raises the music stream volume by one step on click, through the AudioManager of the held
 * activity.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

public final class VolumeClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public VolumeClickListener(TestActivity activity) {
        this.activity = activity;
    }

    /**
     * Stream 3 is STREAM_MUSIC, and flags 5 combine FLAG_SHOW_UI (1) and FLAG_PLAY_SOUND (4).
     */
    @Override
    public final void onClick(View view) {
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(3, AudioManager.ADJUST_RAISE, 5);
    }
}
