/*
 * When it runs, reports the captured progress to the seek bar's listener through onStopTracking,
 * as if the user had released the thumb. With no listener it does nothing.
 */
package unnamed;

import com.jalnezo.comm.widget.global.view.ControlSeekbar;

/**
 * Delivers a step-button progress to the seek bar's listener as a finished change.
 */
public final class DelayedProgressTask extends DelayedValue<Integer> {
    public final ControlSeekbar seekbar;

    public DelayedProgressTask(ControlSeekbar seekbar, int progress) {
        super(progress);
        this.seekbar = seekbar;
    }

    @Override
    public void run() {
        if (seekbar.listener != null) {
            seekbar.listener.onStopTracking(value);
        }
    }
}
