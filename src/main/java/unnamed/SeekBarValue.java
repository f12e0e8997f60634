/*
 * Mutable int holder; the constructor accepts an IndicatorSeekBar but keeps nothing from it.
 */
package unnamed;

import com.warkiz.widget.IndicatorSeekBar;

public class SeekBarValue {
    public int value;

    public SeekBarValue(IndicatorSeekBar seekBar) {
    }
}
