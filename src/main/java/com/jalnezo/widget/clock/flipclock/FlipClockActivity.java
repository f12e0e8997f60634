/*
 * Runs a full-screen flip clock whose window keeps the screen on. onCreate hides the system bars,
 * then fills flipClockWrap with either the seconds or the minutes clock layout according to the
 * stored show-second flag, and sets the hour view's data type from AppSettings. The two checkboxes
 * are preset from the same stored values before their listeners are attached. updateHourMode finds
 * the hour view inside flipClockWrap, so it depends on switchClockView having added a clock layout
 * first.
 */
package com.jalnezo.widget.clock.flipclock;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.widget.clock.databinding.AppwidgetClockActivityFlipClockBinding;
import com.jalnezo.widget.clock.databinding.AppwidgetClockActivityViewMinuteBinding;
import com.jalnezo.widget.clock.databinding.AppwidgetClockActivityViewSecondBinding;
import com.tencent.mmkv.MMKV;

import unnamed.AppSettings;
import unnamed.FlipClockTouchListener;
import unnamed.Hour24CheckedListener;
import unnamed.FlipSecondToggleListener;

/**
 * 设置全屏
 * 1秒1分模式保持屏幕常亮
 * 设置透明状态栏
 */
public class FlipClockActivity extends BaseAppActivity<AppwidgetClockActivityFlipClockBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags and system UI hiding are applied before super.onCreate; binding is used
        // only after it returns.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hideSystemUi();
        super.onCreate(savedInstanceState);
        PointF touchPoint = new PointF();
        // A fresh PointF goes to the touch listener together with this activity; the activity
        // keeps no reference to it.
        binding.flipClockWrap.setOnTouchListener(new FlipClockTouchListener(this, touchPoint));
        MMKV settings = AppSettings.settings;
        // The default true matches the checkbox default below, so with no stored value the seconds
        // layout is shown and the box is checked.
        switchClockView(settings.getBoolean("flip_clock_show_second", true));



        /**
         * 设置区
         */
        //1秒1分切换
        binding.setting.cbShowSecond.setChecked(settings.getBoolean("flip_clock_show_second", true));
        // The listener is attached after setChecked, so presetting the box does not fire it during
        // setup.
        binding.setting.cbShowSecond.setOnCheckedChangeListener(new FlipSecondToggleListener(this));

        //12小时/24小时切换
        updateHourMode();
        // Set after updateHourMode so the checkbox and the hour view both come from
        // isFlipClockHour24Enabled before any change events are delivered.
        binding.setting.cbHour24.setChecked(AppSettings.isFlipClockHour24Enabled());
        binding.setting.cbHour24.setOnCheckedChangeListener(new Hour24CheckedListener(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // System UI visibility flags can be cleared while the window lacks focus, so hiding is
        // reapplied whenever focus returns.
        if (hasFocus) {
            hideSystemUi();
        }
    }

    /**
     * Called from onCreate and on every focus gain; it only sets flags, so repeated calls leave
     * the window in the same state.
     */
    public void hideSystemUi() {
        //1.隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //2.透明导航栏和状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //3.隐藏导航栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public final void switchClockView(boolean showSecond) {
        // true selects the seconds layout and false the minutes layout; each call inflates a new,
        // unattached view tree.
        RelativeLayout secondView = !showSecond ? AppwidgetClockActivityViewMinuteBinding.inflate(getLayoutInflater()).getRoot() : AppwidgetClockActivityViewSecondBinding.inflate(getLayoutInflater()).getRoot();
        // Clearing first keeps exactly one clock layout in the wrapper, so the hour lookup in
        // updateHourMode finds the view in the current layout.
        binding.flipClockWrap.removeAllViews();
        binding.flipClockWrap.addView(secondView);
    }

    /**
     * 更新小时显示模式
     */
    public final void updateHourMode() {
        // Searches the layout currently in flipClockWrap; after a switchClockView call the hour
        // view is a new instance and this setting must be applied to it again.
        FlipClockView hourView = binding.flipClockWrap.findViewById(R.id.flipClockHour);
        // The data type is 3 when the 24-hour setting is on and 2 otherwise.
        int dataType = AppSettings.isFlipClockHour24Enabled() ? 3 : 2;
        hourView.setDataType(dataType);
    }
}
