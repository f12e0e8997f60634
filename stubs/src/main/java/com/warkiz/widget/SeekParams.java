package com.warkiz.widget;

/**
 * Stand-in for warkiz/IndicatorSeekBar's SeekParams (not served here): one seek step.
 */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    /**
     * Library adds progressFloat, thumbPosition, tickText.
     */
    public int progress;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
