/*
 * Draws a fixed-size 2x2 golden analog clock; a tap opens either a configured launch target or the
 * editor. onReceive reads the "launch" config value at tap time, and buildLayout reads it through
 * LaunchFeature2 to choose how parent_layout is bound. createView and buildLayout apply the same
 * square gravity (default CENTER) and padding (default 0 dp, converted to pixels) to
 * parent_layout. createView works on an inflated View, buildLayout on RemoteViews.
 */
package com.jalnezo.widget.stardewvalley;

import unnamed.LayoutHelpers;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.stardewvalley.databinding.AppwidgetStardewvalleyGoldClockFixBinding;

import java.util.HashMap;

import unnamed.ColorUtils;
import unnamed.DesignSettingsFragment3;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.KeyboardUtils;
import unnamed.LaunchFeature2;
import unnamed.RemoteImageView;
import unnamed.SquareGravityFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(widgetId = 104, widgetName = "星露谷黄金钟",
        tags = {"星露谷", "星露谷物语", "时间", "时钟"},
        needHeight = 2,
        needWidth = 2,
        previewHeight = 2,
        previewWidth = 2,
        canHorResize = false,
        canVerResize = false,
        searchId = 1104,
        previewViewApi = 24,
        widgetDescription = "")
@FeatureRegistration(DesignSettingsFragment3.class)
public class StardewvalleyGoldClock104Widget extends WidgetBase {
    public StardewvalleyGoldClock104Widget(Context context, int widgetId) {
        super(context, widgetId);
    }

    // viewId is not checked, so every delivered tap takes this path. A null or empty launch value
    // opens the editor with a null argument; any other value is passed to ColorUtils.launch.
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        JsonBundle bundle = getWidgetConfigData();
        String launch = bundle.getWithDefault("launch", String.class, null);
        if (TextUtils.isEmpty(launch)) {
            openEditor(context, null);
        } else {
            ColorUtils.launch(context, launch);
        }
    }

    @Override
    public View createView(WidgetSizeCalculator sizeCalculator) {
        int gravity = SquareGravityFeature.getSquareGravity(sizeCalculator.options, Gravity.CENTER);
        int padding = (int) KeyboardUtils.dipToPx(
                sizeCalculator.context,
                DimenHelper.getProgress(sizeCalculator.options, 0)
        );

        AppwidgetStardewvalleyGoldClockFixBinding binding = AppwidgetStardewvalleyGoldClockFixBinding.inflate(LayoutInflater.from(sizeCalculator.context));
        binding.parentLayout.setGravity(gravity);
        binding.parentLayout.setPadding(padding, padding, padding, padding);
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        JsonBundle bundle = sizeCalculator.options;
        int gravity = SquareGravityFeature.getSquareGravity(sizeCalculator.options, Gravity.CENTER);
        String launch = LaunchFeature2.getLaunchFromHolder(sizeCalculator);

        // The padding setting is in dp with a default of 0; it is converted to pixels once and
        // used on all four sides.
        int padding = (int) KeyboardUtils.dipToPx(sizeCalculator.context, DimenHelper.getProgress(bundle, 0));

        WidgetViewHelper widgetViewHelper = new WidgetViewHelper(this, R.layout.appwidget_stardewvalley_gold_clock);
        HashMap dataSync = new HashMap<>();

        PositionedFeature parent_view = new PositionedFeature(widgetViewHelper, R.id.parent_layout);
        dataSync.put(R.id.shape, LayoutHelpers.createImageView(R.id.parent_layout, dataSync, parent_view, widgetViewHelper, R.id.shape));

        PositionedFeature analog_clock_layout = new PositionedFeature(widgetViewHelper, R.id.analog_clock_layout);
        // The four align image views continue a chain from analog_clock_layout, each call
        // receiving the previous view and its id; align_end ends the chain and is put into
        // dataSync by hand.
        RemoteImageView align_top = LayoutHelpers.createImageView(R.id.analog_clock_layout, dataSync, analog_clock_layout, widgetViewHelper, R.id.align_top);
        RemoteImageView align_bottom = LayoutHelpers.createImageView(R.id.align_top, dataSync, align_top, widgetViewHelper, R.id.align_bottom);
        RemoteImageView align_start = LayoutHelpers.createImageView(R.id.align_bottom, dataSync, align_bottom, widgetViewHelper, R.id.align_start);
        RemoteImageView align_end = LayoutHelpers.createImageView(R.id.align_start, dataSync, align_start, widgetViewHelper, R.id.align_end);
        dataSync.put(R.id.align_end, align_end);

        // 黄金钟表盘相关
        PositionedFeature clockDial = new PositionedFeature(widgetViewHelper, R.id.analog_clock);
        dataSync.put(R.id.analog_clock, clockDial);

        parent_view.setGravity(gravity);
        parent_view.setPadding(padding, padding, padding, padding);
        // Three cases pick the parent_layout click binding. With the feature enabled it gets a
        // plain click intent; with no launch value it gets the widget's PendingIntent; with a
        // launch value it gets a plain click intent again.
        if (isFeatureEnabled()) {
            Intent intent = new Intent();
            parent_view.remoteViews.bindClick(parent_view.viewId, intent);
        } else if (TextUtils.isEmpty(launch)) {
            PendingIntent pendingIntent = getPendingIntent();
            parent_view.setClickIntent(pendingIntent);
        } else {
            Intent intent = new Intent();
            parent_view.remoteViews.bindClick(parent_view.viewId, intent);
        }


        // Runs after every branch above, binding another plain click intent to parent_layout
        // whichever case ran.
        Intent intent = new Intent();
        parent_view.remoteViews.bindClick(parent_view.viewId, intent);
        return widgetViewHelper;
    }
}
