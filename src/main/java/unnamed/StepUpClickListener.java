/*
 * Handles a tap on the seekbar's step-up control. When the seekbar has a listener, the indicator
 * moves one step up, never past max. A new DelayedProgressTask for that value is then posted to
 * the main handler, replacing any task still pending. The seekbar's intValueStore field is the
 * shared slot that holds that pending task between clicks.
 */
package unnamed;

import android.view.View;

import com.dalsatec.core.BaseApplication;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

/**
 * Raises the seekbar by one step and delays delivery of the new value (the mirror of
 * {@link StepDownClickListener}). This only happens when a listener is set.
 */
public final class StepUpClickListener implements View.OnClickListener {
    public final ControlSeekbar seekbar;

    public StepUpClickListener(ControlSeekbar controlSeekbar) {
        this.seekbar = controlSeekbar;
    }

    @Override
    public final void onClick(View view) {
        ControlSeekbar controlSeekbar = this.seekbar;
        if (controlSeekbar.listener != null) {
            // The step starts from the view's current progress rather than a stored value, so it
            // follows any drag; e.g. progress 4 with max 5 becomes 5, and at 5 the next click
            // computes 6 and stops.
            int progress = controlSeekbar.binding.indicatorSeekBar.getProgress() + 1;
            // Once the seekbar is at max, further clicks do nothing.
            if (progress <= controlSeekbar.max) {
                controlSeekbar.binding.indicatorSeekBar.setProgress(progress);
                DelayedValue<Integer> delayedValue = controlSeekbar.intValueStore;
                if (delayedValue != null) {
                    // Rapid clicks report only the last value, 334 ms after the final click.
                    BaseApplication.mainHandler.removeCallbacks(delayedValue);
                }
                // The task is stored before it is posted so that the next click can find it and
                // cancel it.
                DelayedValue<Integer> delayedValue2 = new DelayedProgressTask(controlSeekbar, progress);
                controlSeekbar.intValueStore = delayedValue2;
                BaseApplication.postToMain(delayedValue2, 334L);
            }
        }
    }
}
