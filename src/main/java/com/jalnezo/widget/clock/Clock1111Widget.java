/*
 * Renders a fixed-size two-by-two clock that shows hours and minutes as separate text clocks over
 * a colored background, in a light or dark layout chosen by the analog 1111 style check.
 * buildLayout reads the options, splits the configured time format into hour and minute parts, and
 * wraps the layout's views in positioned feature objects keyed by id. It then applies background,
 * gravity, square visibility, formats and time zone before wiring the single click target.
 * onReceive handles that click by launching the stored target or opening the editor, and
 * createPreview only inflates the dark preview layout.
 */
package com.jalnezo.widget.clock;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.clock.databinding.AppwidgetClock1111DarkFixBinding;

import java.util.HashMap;

import unnamed.WidgetMeta;
import unnamed.AnalogStyleSettingPage;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.TextClockFormatView;
import unnamed.LaunchFeature2;
import unnamed.PositionedFeature;
import unnamed.AppConfig;
import unnamed.SquareFeature;
import unnamed.JsonBundle;
import unnamed.TimezoneFeature;
import unnamed.SquareGravityFeature2;
import unnamed.ColorFeature;
import unnamed.TextFieldItem;
import unnamed.ThemeTabsFragment;
import unnamed.ColorUtils;
import unnamed.BasePositionedFeature;
import unnamed.FeatureRegistration;
import unnamed.RenderContext;

@WidgetMeta(canHorResize = false, canVerResize = false, needHeight = 2, widgetId = 81,
        needWidth = 2, searchId = 1081,
        previewViewApi = 24, previewWidth = 2, previewHeight = 2,
        widgetName = "时钟#1", widgetDescription = "")
@FeatureRegistration(ThemeTabsFragment.class)
public class Clock1111Widget extends WidgetBase {
    public Clock1111Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Only parent_layout is handled: a non-empty launch string is opened, and anything else opens
     * the editor.
     */
    @Override
    public void onReceive(Context context, Intent intent, int clickViewId) {
        JsonBundle widgetConfigData = getWidgetConfigData();
        if (clickViewId == R.id.parent_layout) {
            String launch = widgetConfigData.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(launch)) {
                ColorUtils.launch(context, launch);
            } else {
                openEditor(context, null);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        AppwidgetClock1111DarkFixBinding preview = AppwidgetClock1111DarkFixBinding.inflate(LayoutInflater.from(sizeCalculator.context));
        return preview.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        JsonBundle widgetConfigData = sizeCalculator.options;
        // When enabled, the option bundle gets analog_1111_style set to false before the style
        // checks below are made.
        if (sizeCalculator.enabled) {
            widgetConfigData.putValue("analog_1111_style", Boolean.FALSE);
        }
        // Square shape defaults to on here, unlike the card clock.
        boolean enableSquare = SquareFeature.getSquareShape(widgetConfigData, true);
        int gravity = SquareGravityFeature2.getSquareGravity(sizeCalculator.options, Gravity.CENTER_HORIZONTAL);
        // The background color falls back to white for the 1111 style and to
        // AppConfig.DARK_TEXT_COLOR otherwise. It is then passed, with alpha 0xFF and the shared
        // widget radius, to the background render.
        int numColor = ColorFeature.getBgColor(widgetConfigData, AnalogStyleSettingPage.isAnalog1111Style(widgetConfigData) ? Color.WHITE : AppConfig.DARK_TEXT_COLOR);

        String hour = AppConfig.PLACEHOLDER_TEXT;
        String timeFormat = TextClockFormatView.readFormat(widgetConfigData, "HH:mm");
        // The format is split on ":"; for the default "HH:mm" this gives "HH" for the hour views
        // and "mm" for the minute views. A format without ":" falls back to the default "HH:mm".
        String[] split = timeFormat.split(":");
        // Example: H:mm:ss splits into three parts, and only H and mm are used, so seconds are not
        // shown.
        if (split.length < 2) {
            split = "HH:mm".split(":");
        }
        String timeZoneSetting = TimezoneFeature.getTimezoneSetting(widgetConfigData);

        RenderContext renderContext = new RenderContext(this, sizeCalculator, true, true);
        renderContext.imageView.setColorAnimated(sizeCalculator, numColor, 0xFF, AppConfig.widgetRadius, true);

        // The light and dark layouts are both addressed with the same ids below.
        int layoutId = AnalogStyleSettingPage.isAnalog1111Style(widgetConfigData)
                ? R.layout.appwidget_clock_1111_light
                : R.layout.appwidget_clock_1111_dark;
        WidgetViewHelper views = new WidgetViewHelper(this, layoutId);

        // children maps each view id to the wrapper built for it. The square wrapper is created by
        // LayoutHelpers with the parent wrapper and this map, then registered like the others.
        HashMap children = new HashMap<>();

        PositionedFeature parentGroup = new PositionedFeature(views, R.id.parent_layout);
        BasePositionedFeature square = LayoutHelpers.createPositionedFeature(R.id.parent_layout, children, parentGroup, views, R.id.square);
        children.put(R.id.square, square);
        BasePositionedFeature bgLayout = new PositionedFeature(views, R.id.bg_layout);
        children.put(R.id.bg_layout, bgLayout);
        PositionedFeature clockLayout = new PositionedFeature(views, R.id.analog_clock_layout);
        children.put(R.id.analog_clock_layout, clockLayout);
        PositionedFeature splitItem = new PositionedFeature(views, R.id.split);
        children.put(R.id.split, splitItem);
        TextFieldItem hourItem = new TextFieldItem(views, R.id.hour);
        children.put(R.id.hour, hourItem);
        TextFieldItem hourNextItem = new TextFieldItem(views, R.id.hour_next);
        children.put(R.id.hour_next, hourNextItem);
        TextFieldItem mmItem = new TextFieldItem(views, R.id.minute);
        children.put(R.id.minute, mmItem);
        TextFieldItem minuteNextItem = new TextFieldItem(views, R.id.minute_next);
        children.put(R.id.minute_next, minuteNextItem);
        PositionedFeature remoteAnalogClock = new PositionedFeature(views, R.id.analog_clock);
        children.put(R.id.analog_clock, remoteAnalogClock);


        // The background container is emptied and then given the rendered background through the
        // wrapper's remoteViews and viewId.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);
        parentGroup.setGravity(gravity);
        square.setVisibility(enableSquare ? View.VISIBLE : View.GONE);

        // Each hour view and its next view share split[0], and each minute view and its next view
        // share split[1].
        views.setTimeFormat(R.id.hour, split[0]);
        views.setTimeFormat(R.id.hour_next, split[0]);
        views.setTimeFormat(R.id.minute, split[1]);
        views.setTimeFormat(R.id.minute_next, split[1]);

        // The time zone setting reaches the four digit items through setText on their wrappers.
        hourItem.setText(timeZoneSetting);
        hourNextItem.setText(timeZoneSetting);
        mmItem.setText(timeZoneSetting);
        minuteNextItem.setText(timeZoneSetting);

        // When the feature is on or a launch target exists, parent_layout is wired with an empty
        // Intent through bindClick so onReceive decides what to do. Only with the feature off and
        // no target does it get the generic pending intent.
        if (isFeatureEnabled()) {
            Intent intent = new Intent();
            parentGroup.remoteViews.bindClick(parentGroup.viewId, intent);
        } else {
            String launch = LaunchFeature2.getLaunch(widgetConfigData);
            if (TextUtils.isEmpty(launch)) {
                parentGroup.setClickIntent(getPendingIntent());
            } else {
                Intent intent = new Intent();
                parentGroup.remoteViews.bindClick(parentGroup.viewId, intent);
            }
        }

        return views;
    }
}
