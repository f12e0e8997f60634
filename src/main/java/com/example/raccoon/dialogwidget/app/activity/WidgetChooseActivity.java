/*
 * Reads a system widget id and size and resize hints from the launching intent, logs them, and
 * hosts an OrderPresenter fragment in fragment_layout. The fragment's arguments carry the widget
 * id and a flag set to false. The fragment is added only on first creation; after recreation, the
 * fragment manager restores the earlier one.
 */
package com.example.raccoon.dialogwidget.app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ActivityWidgetTypeBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import java.util.Locale;

import androidx.fragment.app.FragmentTransaction;
import unnamed.LogUtils;
import unnamed.OrderPresenter;
import unnamed.StatusBarStyler;
import androidx.fragment.app.FragmentManager;

public class WidgetChooseActivity extends BaseAppActivity<ActivityWidgetTypeBinding> {
    public int systemWidgetId;
    public int needWidth = 0;
    public int needHeight = 0;
    public boolean canVerResize = false;
    public boolean canHorResize = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarStyler.InstanceHolder.INSTANCE.setDarkStatusBar(this, true);

        Intent intent = getIntent();
        // Missing extras fall back to -1 for the id and both sizes and to true for both resize
        // flags, so an intent with no extras reads as unknown size, resizable both ways.
        systemWidgetId = intent.getIntExtra("_system_widget_id", -1);
        needWidth = intent.getIntExtra("_need_width", -1);
        needHeight = intent.getIntExtra("_need_height", -1);
        canVerResize = intent.getBooleanExtra("_can_ver_resize", true);
        canHorResize = intent.getBooleanExtra("_can_hor_resize", true);

        // Locale.getDefault makes the %d values appear in the user's locale digits in the log
        // line.
        LogUtils.info(String.format(Locale.getDefault(),
                "systemWidgetId=%d, needWidth=%d, needHeight=%d, canVerResize=%s, canHorResize=%s",
                systemWidgetId, needWidth, needHeight, canVerResize, canHorResize));

        Bundle arguments = new Bundle();
        // The fragment receives the id under the same key it had in the intent,
        // "_system_widget_id".
        arguments.putInt("_system_widget_id", systemWidgetId);
        // 不显示miui小组件
        arguments.putBoolean("_show_miui_widget", false);
        Fragment fragment = new OrderPresenter();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragment.setArguments(arguments);
        // When state is restored, the fragment manager recreates the earlier fragment, so skipping
        // the add avoids a second copy; the fragment built above then goes unused.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.fragment_layout, fragment);
            transaction.commit();
        }
    }
}
