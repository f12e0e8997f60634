package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for warkiz/IndicatorSeekBar (not served here): a platform SeekBar with a min, max and
 * progress in the caller's range, reporting seeks to an {@link OnSeekChangeListener}.
 */
public class IndicatorSeekBar extends SeekBar {
    /**
     * The library's IndicatorSeekBar is a View of its own with float min, max and progress; here
     * they are ints, held as the platform SeekBar's progress from 0 shifted up by minValue.
     */
    private int minValue = 0;
    private int maxValue = 100;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setMax(maxValue - minValue);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = getProgress();
                    params.fromUser = fromUser;
                    listener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void setMax(int max) {
        int progress = getProgress();
        maxValue = max;
        super.setMax(Math.max(0, maxValue - minValue));
        setProgress(progress);
    }

    @Override
    public synchronized void setMin(int min) {
        int progress = getProgress();
        minValue = min;
        super.setMax(Math.max(0, maxValue - minValue));
        setProgress(progress);
    }

    @Override
    public synchronized int getProgress() {
        return super.getProgress() + minValue;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(Math.max(minValue, Math.min(maxValue, progress)) - minValue);
    }
}
