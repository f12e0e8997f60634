/*
 * Builds a 2x1 text clock block with a time line and a date area, each with its own click target.
 * buildLayout sets the background, one shared text color, the time zone of all three text views
 * and the time format of the clock text. It then binds the clock and date area clicks separately.
 * createPreview styles a local preview with either the calculator's colors or fixed white.
 * onReceive maps a click on each area to its own stored launch key.
 */
package com.jalnezo.widget.clock;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.clock.databinding.AppwidgetClockBlockPreviewBinding;

import unnamed.AppConfig;
import unnamed.BlockClockPage;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.JsonBundle;
import unnamed.LaunchFeature;
import unnamed.TemplateLaunchFeature;
import unnamed.TextClockFormatView;
import unnamed.TimezoneFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

/**
 * [颜色支持自定义]
 *
 */
@WidgetMeta(
        needHeight = 1,
        needWidth = 2,
        previewHeight = 1,
        previewWidth = 4,
        previewViewApi = 24,
        searchId = 1000 + 31,
        widgetId = 31,
        widgetName = "桌面时间#5",
        widgetDescription = ""
)
@FeatureRegistration(BlockClockPage.class)
public class BlockClockWidget extends WidgetBase {

    public BlockClockWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // The clock text uses "launch_0" and the date area "launch_1". Each one separately falls
        // back to the editor when its value is null or empty, and other view ids are ignored.
        JsonBundle config = getWidgetConfigData();
        if (viewId == R.id.clock_tv) {
            String launchTarget = config.getWithDefault("launch_0", String.class, null);
            if (!TextUtils.isEmpty(launchTarget)) {
                ColorUtils.launch(context, launchTarget);
            } else {
                openEditor(context, null);
            }
        } else if (viewId == R.id.date_area_layout) {
            String launchTarget = config.getWithDefault("launch_1", String.class, null);
            if (!TextUtils.isEmpty(launchTarget)) {
                ColorUtils.launch(context, launchTarget);
            } else {
                openEditor(context, null);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        AppwidgetClockBlockPreviewBinding previewBinding = AppwidgetClockBlockPreviewBinding.inflate(LayoutInflater.from(calculator.context));
        // The background drawable follows the app-wide AppConfig.bgStyle, not the options in
        // calculator.
        previewBinding.blockBgImg.setImageResource(ColorHelper.getRoundBgRes(AppConfig.bgStyle));
        if (calculator.enabled) {
            // calculator.size is applied as the text color here, and calculator.color tints the
            // background.
            previewBinding.clockTv.setTextColor(calculator.size);
            previewBinding.dateTv.setTextColor(calculator.size);
            previewBinding.weekTv.setTextColor(calculator.size);
            previewBinding.blockBgImg.setColorFilter(calculator.color);
        } else {
            // -1 is 0xFFFFFFFF as an ARGB int, so text and background filter are both opaque
            // white; the image alpha of 48 out of 255 then makes the block background faint.
            int defaultTextColor = -1;
            int defaultIconColor = -1;
            previewBinding.clockTv.setTextColor(defaultTextColor);
            previewBinding.dateTv.setTextColor(defaultTextColor);
            previewBinding.weekTv.setTextColor(defaultTextColor);
            previewBinding.blockBgImg.setColorFilter(defaultIconColor);
            previewBinding.blockBgImg.setImageAlpha(48);
        }
        return previewBinding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle config = calculator.options;
        WidgetViewHelper viewHelper = new WidgetViewHelper(this, R.layout.appwidget_clock_block);
        viewHelper.setBackground(R.id.block_bg_img, calculator);

        // One color computed from calculator serves the time, date and week views.
        int textColor = ColorHelper.styleColor(calculator);
        viewHelper.setTextColor(R.id.clock_tv, textColor);
        viewHelper.setTextColor(R.id.date_tv, textColor);
        viewHelper.setTextColor(R.id.week_tv, textColor);

        // The same zone string goes to all three text views, so time, date and week are shown for
        // one zone.
        String timeZone = TimezoneFeature.getTimezoneSetting(config);
        viewHelper.setTimeZoneText(R.id.clock_tv, timeZone);
        viewHelper.setTimeZoneText(R.id.date_tv, timeZone);
        viewHelper.setTimeZoneText(R.id.week_tv, timeZone);

        // Only clock_tv gets a format; "HH:mm" is the fallback, giving 24-hour time such as 09:05.
        String timeFormat = TextClockFormatView.readFormat(config, "HH:mm");
        viewHelper.setTimeFormat(R.id.clock_tv, timeFormat);

        // In feature mode both areas get an empty Intent. Otherwise each area is decided on its
        // own: the clock reads its target from TemplateLaunchFeature and the date area from
        // LaunchFeature. Either one without a target uses the widget's pending intent.
        if (isFeatureEnabled()) {
            viewHelper.bindClick(R.id.clock_tv, new Intent());
            viewHelper.bindClick(R.id.date_area_layout, new Intent());
        } else {
            String clickTarget = TemplateLaunchFeature.getLaunchTarget(config);
            if (!TextUtils.isEmpty(clickTarget)) {
                LayoutHelpers.bindClick(viewHelper, R.id.clock_tv);
            } else {
                viewHelper.setOnClickPendingIntent(R.id.clock_tv, getPendingIntent());
            }

            String dateAreaClickTarget = LaunchFeature.readLaunchTarget(config);
            if (!TextUtils.isEmpty(dateAreaClickTarget)) {
                LayoutHelpers.bindClick(viewHelper, R.id.date_area_layout);
            } else {
                viewHelper.setOnClickPendingIntent(R.id.date_area_layout, getPendingIntent());
            }
        }

        return viewHelper;
    }
}
