/*
 * Ties a seekbar to a stored value: applying a value reports it to the seekbar's listener as if
 * tracking had just stopped there.
 */
package unnamed;

import com.jalnezo.comm.widget.global.view.ControlSeekbar;

public class SeekbarValueBinding extends ValueBinding {
    public final ControlSeekbar seekbar;

    public SeekbarValueBinding(ControlSeekbar seekbar, Integer value) {
        super(value);
        this.seekbar = seekbar;
    }

    @Override
    public void applyValue(Object value) {
        this.seekbar.listener.onStopTracking((Integer) value);
    }
}
