/*
 * Click handler that asks the system audio service to step the music stream down once.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: lowers the media volume by one step each time a view is clicked (the volume panel shows
 * and a feedback sound plays).
 */
public final class VolumeLowerClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public VolumeLowerClickListener(TestActivity activity) {
        this.activity = activity;
    }

    /**
     * The system chooses the step size. At the minimum the volume stays at zero. The two flags are
     * combined with OR, so the volume panel shows and a sound plays together.
     */
    @Override
    public void onClick(View view) {
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE))
                .adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
    }
}
