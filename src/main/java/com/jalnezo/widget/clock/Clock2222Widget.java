/*
 * Renders a fixed-size two-by-two analog clock over a colored background, in a light or dark
 * layout chosen by the analog_2222_style option. buildLayout sets up the background render and
 * wraps the parent, square, background and clock views in positioned feature objects keyed by id.
 * It then applies gravity and square visibility and wires one click target on parent_layout.
 * onReceive handles that click by opening the stored launch target or the editor, and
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
import com.jalnezo.widget.clock.databinding.AppwidgetClock2222DarkFixBinding;

import java.util.HashMap;

import unnamed.WidgetMeta;
import unnamed.AnalogStyleSettingPage;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.PositionedFeature;
import unnamed.AppConfig;
import unnamed.SquareFeature;
import unnamed.JsonBundle;
import unnamed.SquareGravityFeature2;
import unnamed.ColorUtils;
import unnamed.BasePositionedFeature;
import unnamed.FeatureRegistration;
import unnamed.RenderContext;
import unnamed.AnalogThemeTabsFragment;

@WidgetMeta(canHorResize = false, canVerResize = false, needHeight = 2, widgetId = 74,
        needWidth = 2, searchId = 1074,
        previewViewApi = 24, previewWidth = 2, previewHeight = 2,
        widgetName = "时钟#2", widgetDescription = "")
@FeatureRegistration(AnalogThemeTabsFragment.class)
public class Clock2222Widget extends WidgetBase {
    public Clock2222Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * A click on parent_layout opens the string under key launch, or the editor when that string
     * is empty or missing. buildLayout reads the same key when wiring the click.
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
        AppwidgetClock2222DarkFixBinding preview = AppwidgetClock2222DarkFixBinding.inflate(LayoutInflater.from(sizeCalculator.context));
        return preview.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        JsonBundle widgetConfigData = sizeCalculator.options;
        // When enabled, analog_2222_style is written as false into the bundle, the same key read
        // below for the layout, so an enabled build picks the dark layout.
        if (sizeCalculator.enabled) {
            widgetConfigData.putValue("analog_2222_style", Boolean.FALSE);
        }
        // Square shape defaults to on.
        boolean enableSquare = SquareFeature.getSquareShape(widgetConfigData, true);
        int gravity = SquareGravityFeature2.getSquareGravity(sizeCalculator.options, Gravity.CENTER_HORIZONTAL);
        // The background color comes from the 1111 style check, not the 2222 key, so it can differ
        // from the layout picked below.
        int numColor = AnalogStyleSettingPage.isAnalog1111Style(widgetConfigData)
                ? Color.WHITE
                : AppConfig.DARK_TEXT_COLOR
        ;

        String hour = AppConfig.PLACEHOLDER_TEXT;

        RenderContext renderContext = new RenderContext(this, sizeCalculator, true, true);
        // The background render uses numColor at alpha 0xFF with the shared widget radius; unlike
        // the 1111 clock, no configured color is consulted.
        renderContext.imageView.setColorAnimated(sizeCalculator, numColor, 0xFF, AppConfig.widgetRadius, true);

        // A missing key reads as false, which selects the dark layout.
        boolean analog2222Style = widgetConfigData.getWithDefault("analog_2222_style", boolean.class, Boolean.FALSE);
        int layoutId = analog2222Style
                ? R.layout.appwidget_clock_2222_light
                : R.layout.appwidget_clock_2222_dark;

        WidgetViewHelper views = new WidgetViewHelper(this, layoutId);

        // children maps each view id to its wrapper. The square wrapper is built by LayoutHelpers
        // from the parent wrapper and this map.
        HashMap children = new HashMap<>();

        PositionedFeature parentGroup = new PositionedFeature(views, R.id.parent_layout);
        BasePositionedFeature square = LayoutHelpers.createPositionedFeature(R.id.parent_layout, children, parentGroup, views, R.id.square);
        children.put(R.id.square, square);
        BasePositionedFeature bgLayout = new PositionedFeature(views, R.id.bg_layout);
        children.put(R.id.bg_layout, bgLayout);
        PositionedFeature clockLayout = new PositionedFeature(views, R.id.analog_clock_layout);
        children.put(R.id.analog_clock_layout, clockLayout);
        PositionedFeature remoteAnalogClock = new PositionedFeature(views, R.id.analog_clock);
        children.put(R.id.analog_clock, remoteAnalogClock);

        // The background container is emptied before the rendered background is added, so it holds
        // only that render.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);
        parentGroup.setGravity(gravity);
        square.setVisibility(enableSquare ? View.VISIBLE : View.GONE);

        // Either the feature flag or a stored launch string routes parent_layout through bindClick
        // so that onReceive runs. With neither, the generic pending intent is used.
        if (isFeatureEnabled()) {
            Intent intent = new Intent();
            parentGroup.remoteViews.bindClick(parentGroup.viewId, intent);
        } else {
            String launch = widgetConfigData.getWithDefault("launch", String.class, null);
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
