/*
 * Renders a two-by-two card clock: a rendered background plus time, date and week text views that
 * share one text color and get their sizes from a single configured font size. buildLayout
 * produces the RemoteViews for the home screen, createPreview inflates a matching View for the
 * in-app preview, and onReceive handles the clicks that buildLayout wires up. A click on the clock
 * text or the date area opens a stored launch target when one is set and falls back to the editor
 * otherwise. A click on the card itself opens the editor.
 */
package com.jalnezo.widget.clock;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.clock.databinding.AppwidgetClockCardFixBinding;

import unnamed.WidgetMeta;
import unnamed.TemplateLaunchFeature;
import unnamed.WidgetRemoteViews;
import unnamed.LaunchFeature;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.TextClockFormatView;
import unnamed.SquareFeature;
import unnamed.JsonBundle;
import unnamed.SquareGravityFeature2;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.RenderContext;
import unnamed.FontColor;
import unnamed.DesignBackgroundTabs;
import unnamed.TimezoneFeature;

@WidgetMeta(needHeight = 2, widgetId = 46,
        needWidth = 2, searchId = 1046,
        previewViewApi = 24, previewWidth = 4, previewHeight = 2,
        widgetName = "桌面时间#6", widgetDescription = "")
@FeatureRegistration(DesignBackgroundTabs.class)
public class CardClockWidget extends WidgetBase {
    public CardClockWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Dispatches on the id of the clicked view, and ids other than these three are ignored. The
     * clock text reads key launch_0 and the date area reads launch_1, so each tappable area keeps
     * its own target. An empty or missing string sends the user to the editor instead.
     */
    @Override
    public void onReceive(Context context, Intent intent, int clickViewId) {
        JsonBundle widgetConfigData = getWidgetConfigData();
        if (clickViewId == R.id.parent_layout) {
            openEditor(context, null);
        } else if (clickViewId == R.id.clock_tv) {
            String timeLaunch = widgetConfigData.getWithDefault("launch_0", String.class, null);
            if (!TextUtils.isEmpty(timeLaunch)) {
                ColorUtils.launch(context, timeLaunch);
            } else {
                openEditor(context, null);
            }
        } else if (clickViewId == R.id.date_area_layout) {
            String dataLaunch = widgetConfigData.getWithDefault("launch_1", String.class, null);
            if (!TextUtils.isEmpty(dataLaunch)) {
                ColorUtils.launch(context, dataLaunch);
            } else {
                openEditor(context, null);
            }
        }
    }

    /**
     * Mirrors buildLayout with a real inflated View so the preview follows the same color and font
     * rules. The RenderContext is built with the same flags as in buildLayout, and the view it
     * applies becomes the background.
     */
    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        JsonBundle widgetConfigData = sizeCalculator.options;
        RenderContext renderContext = new RenderContext(this, sizeCalculator, false, true);
        AppwidgetClockCardFixBinding preview = AppwidgetClockCardFixBinding.inflate(LayoutInflater.from(sizeCalculator.context));
        int textColorInt = ColorHelper.styleColor(sizeCalculator);
        int fontSize = FontColor.getFontSize(widgetConfigData, 14);
        // Time text is 10 larger and week text 2 smaller than the base size: with the default 14
        // this gives 24, 14 and 12 dip for time, date and week.
        int timeFontSize = fontSize + 10;
        int weekFontSize = fontSize - 2;
        // When the style is not enabled, the background tint and the text color are forced to
        // fixed values, which replace the color from ColorHelper.
        if (sizeCalculator.enabled) {
            renderContext.imageView.setTintColor(sizeCalculator.color);
        } else {
            renderContext.imageView.setTintColor(0x30FFFFFF);
            textColorInt = Color.WHITE;
        }
        // The container is cleared first so it ends up holding only the single rendered background
        // view.
        preview.bgLayout.removeAllViews();
        preview.bgLayout.addView(renderContext.apply(sizeCalculator.context, null));
        preview.clockTv.setTextColor(textColorInt);
        preview.clockTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, timeFontSize);
        preview.dateTv.setTextColor(textColorInt);
        preview.dateTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        preview.weekTv.setTextColor(textColorInt);
        preview.weekTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, weekFontSize);
        return preview.getRoot();
    }

    /**
     * Builds the RemoteViews in a fixed order: background, container gravity and square marker,
     * text colors and sizes, time zone and time format, then click handling.
     */
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        JsonBundle widgetConfigData = sizeCalculator.options;
        // Square shape defaults to off here, so the square view stays GONE unless the option is
        // set.
        boolean enableSquare = SquareFeature.getSquareShape(widgetConfigData, false);
        int gravity = SquareGravityFeature2.getSquareGravity(sizeCalculator.options, Gravity.CENTER_HORIZONTAL);

        int textColorInt = ColorHelper.styleColor(sizeCalculator);
        int fontSize = FontColor.getFontSize(widgetConfigData, 14);
        int timeFontSize = fontSize + 10;
        int weekFontSize = fontSize - 2;

        TimezoneFeature.getTimezoneSetting(widgetConfigData);
        String timeFormat = TextClockFormatView.readFormat(widgetConfigData, "HH:mm");

        RenderContext renderContext = new RenderContext(this, sizeCalculator, false, true);
        // The background render takes its color from sizeCalculator through resetColor rather than
        // from an explicit tint as in the preview.
        renderContext.imageView.resetColor(sizeCalculator);

        WidgetViewHelper views = new WidgetViewHelper(this, R.layout.appwidget_clock_card);

        // bg_layout is emptied before the render is added so the container holds only the rendered
        // background.
        views.removeAllViews(R.id.bg_layout);
        views.addView(R.id.bg_layout,  renderContext);
        views.setInt(R.id.parent_layout, "setGravity", gravity);
        views.setViewVisibility(R.id.square, enableSquare ? View.VISIBLE : View.GONE);

        views.setTextColor(R.id.clock_tv, textColorInt);
        views.setTextViewTextSize(R.id.clock_tv, TypedValue.COMPLEX_UNIT_DIP, timeFontSize);
        views.setTextColor(R.id.date_tv, textColorInt);
        views.setTextViewTextSize(R.id.date_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
        views.setTextColor(R.id.week_tv, textColorInt);
        views.setTextViewTextSize(R.id.week_tv, TypedValue.COMPLEX_UNIT_DIP, weekFontSize);

        // The same time zone string goes to all three text views so time, date and weekday stay in
        // one zone; only clock_tv also receives the configured format, which defaults to HH:mm.
        String timezoneSetting = TimezoneFeature.getTimezoneSetting(widgetConfigData);
        views.setTimeZoneText(R.id.clock_tv, timezoneSetting);
        views.setTimeZoneText(R.id.date_tv, timezoneSetting);
        views.setTimeZoneText(R.id.week_tv, timezoneSetting);

        views.setTimeFormat(R.id.clock_tv, timeFormat);

        // With the feature flag on, all three areas go through bindClick so taps reach onReceive
        // with their view id. Otherwise the card gets the generic pending intent, and each text
        // area gets it too unless a launch target is stored, in which case LayoutHelpers.bindClick
        // wires that area.
        if (isFeatureEnabled()) {
            views.bindClick(R.id.parent_layout, new Intent());
            views.bindClick(R.id.clock_tv, new Intent());
            views.bindClick(R.id.date_area_layout, new Intent());
        } else {
            views.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
            String launch = TemplateLaunchFeature.getLaunchTarget(widgetConfigData);
            if (TextUtils.isEmpty(launch)) {
                views.setOnClickPendingIntent(R.id.clock_tv, getPendingIntent());
            } else {
                LayoutHelpers.bindClick(views, R.id.clock_tv);
            }
            String timeLaunch = LaunchFeature.readLaunchTarget(widgetConfigData);
            if (TextUtils.isEmpty(timeLaunch)) {
                views.setOnClickPendingIntent(R.id.date_area_layout, getPendingIntent());
            } else {
                LayoutHelpers.bindClick(views, R.id.date_area_layout);
            }
        }

        return views;
    }
}
