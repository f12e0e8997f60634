/*
 * Lowers a ControlSeekbar by one step on each click and reports the new value after a short pause.
 * Each click cancels the pending DelayedValue and posts a new DelayedProgressTask to the main
 * handler, so a quick run of clicks yields one report for the final value.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.dalsatec.core.BaseApplication;

public final class StepDownClickListener implements View.OnClickListener {
    public final ControlSeekbar seekbar;

    public StepDownClickListener(ControlSeekbar controlSeekbar) {
        this.seekbar = controlSeekbar;
    }

    @Override
    public final void onClick(View view) {
        ControlSeekbar controlSeekbar = this.seekbar;
        // Clicks are ignored while the seekbar has no listener.
        if (controlSeekbar.listener != null) {
            int progress = controlSeekbar.binding.indicatorSeekBar.getProgress() - 1;
            // At the minimum the click does nothing; for example, with min 0 and progress 0 the
            // candidate is -1, which is rejected.
            if (progress >= controlSeekbar.min) {
                controlSeekbar.binding.indicatorSeekBar.setProgress(progress);
                DelayedValue<Integer> delayedValue = controlSeekbar.intValueStore;
                if (delayedValue != null) {
                    BaseApplication.mainHandler.removeCallbacks(delayedValue);
                }
                DelayedValue<Integer> delayedValue2 = new DelayedProgressTask(controlSeekbar, progress);
                controlSeekbar.intValueStore = delayedValue2;
                // The 334 ms wait restarts with every accepted click.
                BaseApplication.postToMain(delayedValue2, 334L);
            }
        }
    }
}
