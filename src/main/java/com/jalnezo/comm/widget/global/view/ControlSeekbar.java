/*
 * Wraps an IndicatorSeekBar with step-down and step-up buttons and reports user drags through a
 * SeekListener. Each constructor inflates the layout in initAttributes and reads max, min and a
 * starting progress from XML attributes, so binding is set before any public setter can run.
 * setMax and setMin keep copies of the limits in the max and min fields while also passing them to
 * the inner bar. setProgress only moves the bar.
 */
package com.jalnezo.comm.widget.global.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalnezo.comm.widget.global.databinding.ViewControlSeekbarBinding;

import unnamed.ResourceIds;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import unnamed.StepDownClickListener;
import unnamed.StepUpClickListener;
import unnamed.DelayedValue;

public class ControlSeekbar extends LinearLayout {

    // 数据存储
    public DelayedValue<Integer> intValueStore;

    // 组件当前的最大值
    public int max;
    // 当前的最小值
    public int min;

    // 数值改变监听器
    public SeekListener listener;

    // 组件引用
    public ViewControlSeekbarBinding binding;

    public ControlSeekbar(Context context) {
        super(context);
        initAttributes(null);
    }

    public ControlSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ControlSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    // 设置最大值
    public void setMax(int max) {
        this.max = max;
        binding.indicatorSeekBar.setMax(max);
    }

    // 设置最小值
    public void setMin(int min) {
        this.min = min;
        binding.indicatorSeekBar.setMin(min);
    }

    // 设置监听器
    public void setOnListener(SeekListener listener) {
        this.listener = listener;
    }

    // 更新当前选中的值
    public void setProgress(int progress) {
        binding.indicatorSeekBar.setProgress(progress);
    }

    /**
     * Inflates first because the setters below write through binding. Attributes are read by index
     * in ResourceIds.controlSeekbarAttrs: index 0 is max (default 100), index 1 is min (default 0)
     * and index 2 is the starting progress (default 0). With no XML attributes the bar runs from 0
     * to 100 and starts at 0.
     */
    public final void initAttributes(AttributeSet attrs) {
        binding = ViewControlSeekbarBinding.inflate(LayoutInflater.from(getContext()), this);
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, ResourceIds.controlSeekbarAttrs, 0, 0);
        int defaultValue = a.getInt(2, 0);
        int max = a.getInt(0, 100);
        int min = a.getInt(1, 0);
        // The TypedArray has to be recycled after reading, so all three values are copied out
        // before this call.
        a.recycle();

        // set default values
        setMax(max);
        setMin(min);
        // listener is still null at this point, so the starting progress is not reported to any
        // SeekListener.
        setProgress(defaultValue);

        // Forwards the inner seek bar's drags to the listener set with setOnListener; progress set
        // by code (binding a row, the step buttons) is not a seek.
        binding.indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Progress changes are forwarded only when they come from the user. The start and
                // stop callbacks below forward the bar's current progress without that check,
                // whenever a listener is set.
                if (listener != null && seekParams.fromUser) {
                    listener.onProgressChanged(seekParams.progress);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTracking(seekBar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTracking(seekBar.getProgress());
                }
            }
        });

        binding.wrapSeekbarDown.setOnClickListener(new StepDownClickListener(this));

        binding.wrapSeekbarUp.setOnClickListener(new StepUpClickListener(this));
    }

    /**
     * Callback contract for setOnListener. onStartTracking and onStopTracking receive the progress
     * when a touch begins and ends, and onProgressChanged receives each user-driven value in
     * between.
     */
    public static abstract class SeekListener {

        public abstract void onStartTracking(int progress);
        public abstract void onProgressChanged(int progress);
        public abstract void onStopTracking(int progress);

    }

}
