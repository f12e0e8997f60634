/*
 * Pushes each emitted value into a seekbar's progress; onNext casts to Integer, so any other type
 * throws ClassCastException, and null fails when it is unboxed.
 */
package unnamed;

import com.jalnezo.comm.widget.global.view.ControlSeekbar;

public class SeekbarValueObserver extends BaseValueObserver {
    public final ControlSeekbar seekbar;
    
    public SeekbarValueObserver(ControlSeekbar seekbar, Integer defaultValue) {
        super(defaultValue);
        this.seekbar = seekbar;
    }
    
    @Override
    public void onNext(Object o) {
        Integer value = (Integer) o;
        seekbar.setProgress(value);
    }
}
