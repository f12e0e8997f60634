/*
 * Renders a fixed-size widget that shows a weekday and an hour and minute clock through
 * RemoteViews, and routes taps on its weekday and time areas. buildLayout reads colours, radius,
 * gravity, time format and timezone from the widget's JsonBundle config, wraps each layout view in
 * a feature object, and returns the filled WidgetViewHelper. onConfigChanged registers
 * dateChangedReceiver so that a date change triggers redraw(), and logDestroy unregisters it.
 * Clicks reach onReceive by view id. There they either launch the target stored under launch_0 or
 * launch_1, or open the editor when that key is empty.
 */
package com.jalnezo.widget.clock;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.IdRes;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import unnamed.WidgetMeta;
import unnamed.ReceiverRegistry;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.TextClockFormatView;
import unnamed.AppConfig;
import unnamed.SquareGravityFeature;
import unnamed.RoundRadiusTransform2;
import unnamed.JsonBundle;
import unnamed.TimezoneFeature;
import unnamed.RemoteImageView;
import unnamed.PositionedFeature;
import unnamed.ColorHelper;
import unnamed.TextFieldItem;
import unnamed.BgRadiusFeature;
import unnamed.AppNameTextView;
import unnamed.StringUtils;
import com.bumptech.glide.Glide;
import unnamed.ColorUtils;
import unnamed.AlphaColorHelper;
import unnamed.BasePositionedFeature;
import unnamed.TemplateColorFeature;
import unnamed.FeatureRegistration;
import unnamed.DesignTextTabsFragment;

/**
 * The widget needs 2×1 cells, previews at 2×1 and cannot be resized in either direction. Its
 * previewViewApi is Nougat (API 24).
 */
@WidgetMeta(previewWidth = 2, previewHeight = 1, searchId = 1075, widgetId = 75, widgetName = "星期与时间", widgetDescription = "",
        needWidth = 2, needHeight = 1, previewViewApi = Build.VERSION_CODES.N, canHorResize = false, canVerResize = false)
@FeatureRegistration(DesignTextTabsFragment.class)
public class WeekClockWidget extends WidgetBase {

    public WeekClockWidget(Context base, int widgetId) {
        super(base, widgetId);
    }

    // On a date change this calls redraw(), so the weekday text built in buildLayout is
    // not left showing the previous day.
    public final ReceiverRegistry.ReceiverCallback dateChangedReceiver = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {    //日期变化
                redraw();
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent, @IdRes int viewId) {
        // A missing key yields the null default, and TextUtils.isEmpty treats null and "" alike,
        // so an unset or blank target opens the editor instead of launching.
        final JsonBundle config = getWidgetConfigData();
        if (viewId == R.id.week_wrap) {
            String launch0 = config.getWithDefault("launch_0", String.class, null);
            if (TextUtils.isEmpty(launch0)) {
                openEditor(context, null);
            } else {
                ColorUtils.launch(context, launch0);
            }
        } else if (viewId == R.id.time_wrap) {
            // The time area follows the same rule with key launch_1. Any view id other than
            // week_wrap and time_wrap is ignored.
            String launch1 = config.getWithDefault("launch_1", String.class, null);
            if (TextUtils.isEmpty(launch1)) {
                openEditor(context, null);
            } else {
                ColorUtils.launch(context, launch1);
            }
        }
    }

    @Override
    public void onConfigChanged(JsonBundle config) {
        // Registers for ACTION_DATE_CHANGED on each config change, always with the same
        // dateChangedReceiver instance that logDestroy passes to unregister.
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        ReceiverRegistry.instance.register(filter, dateChangedReceiver);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        ScalableImageView view = new ScalableImageView(calculator.context);
        view.setScalableType(ScalableType.FIT_CENTER);
        view.setAdjustViewBounds(true);
        // calculator.enabled selects the _night drawable. The same flag makes buildLayout write
        // fixed colours.
        view.setImageResource(calculator.enabled ? R.drawable.appwidget_clock_img_preview_week_night : R.drawable.appwidget_clock_img_preview_week);
        return view;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle config = calculator.options;
        // These writes to config come before every read of config below, so the later
        // loadColorWithAlpha calls with the same config and arguments run after them.
        if (calculator.enabled) {
            TemplateColorFeature.saveColor(config, calculator.size, 255);
            AlphaColorHelper.saveColor(config, 0xFFAD3B, 255);
        }

        // The format is split on ':' and times[0] and times[1] are used for hour and minute. A
        // format with no colon, such as "HH", gives a one-element array, so the default "HH:mm"
        // is used instead.
        String timeFormat = TextClockFormatView.readFormat(config, "HH:mm");
        String[] times = timeFormat.split(":");
        if (times.length < 2) {
            times = "HH:mm".split(":");
        }

        String timeZone = TimezoneFeature.getTimezoneSetting(config);

        WidgetViewHelper rv = new WidgetViewHelper(this, R.layout.appwidget_clock_rect);
        // objs maps view ids to their feature wrappers. createImageView also receives it, together
        // with the id and wrapper of another view: parent_layout for clock_bg_img, clock_bg_img
        // for week_bg, and split_point_top for split_point_bottom.
        Map<Integer, BasePositionedFeature> objs = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(rv, R.id.parent_layout);
        RemoteImageView bgImg = LayoutHelpers.createImageView(R.id.parent_layout, objs, parentLayout, rv, R.id.clock_bg_img);
        RemoteImageView weekBg = LayoutHelpers.createImageView(R.id.clock_bg_img, objs, bgImg, rv, R.id.week_bg);
        objs.put(R.id.week_bg, weekBg);
        BasePositionedFeature weekLayout = new PositionedFeature(rv, R.id.week_wrap);
        objs.put(R.id.week_wrap, weekLayout);
        AppNameTextView week = new TextFieldItem(rv, R.id.week);
        objs.put(R.id.week, week);
        AppNameTextView weekNameEn = new AppNameTextView(rv, R.id.week_en);
        objs.put(R.id.week_en, weekNameEn);
        BasePositionedFeature timeLayout = new PositionedFeature(rv, R.id.time_wrap);
        objs.put(R.id.time_wrap, timeLayout);
        TextFieldItem hour = new TextFieldItem(rv, R.id.hour);
        objs.put(R.id.hour, hour);
        RemoteImageView splitPointTop = new RemoteImageView(rv, R.id.split_point_top);
        RemoteImageView splitPointBottom = LayoutHelpers.createImageView(R.id.split_point_top, objs, splitPointTop, rv, R.id.split_point_bottom);
        objs.put(R.id.split_point_bottom, splitPointBottom);
        TextFieldItem minute = new TextFieldItem(rv, R.id.minute);
        objs.put(R.id.minute, minute);

        // The radius is in dp, with AppConfig.widgetRadius as the fallback. It is converted to
        // pixels as radius2 before it goes to the transform.
        int radius = BgRadiusFeature.readBgRadius(config, AppConfig.widgetRadius);

        bgImg.resetColor(calculator);
        parentLayout.setGravity(SquareGravityFeature.getSquareGravity(config, Gravity.CENTER));


        // Formatted once per build with Locale.US, so it shows an abbreviation such as "Mon"
        // whatever the device locale. Only a rebuild changes it.
        weekNameEn.setText(new SimpleDateFormat("EEE", Locale.US).format(new Date()));

        int radius2 = UsageStatsUtils.dpToPx(calculator.context, radius);
        try {
            int height = UsageStatsUtils.dpToPx(calculator.context, 56.0F);
            // get() blocks until Glide has loaded and transformed the drawable at a height of 56
            // dp in pixels, with radius2 as the first and last radius and 0 as the middle two. On
            // either caught exception the trace is printed and week_bg gets no bitmap here, but
            // the tint below is still set.
            Bitmap bgBitmap = Glide.with(calculator.context).asBitmap().load(R.drawable.appwidget_clock_drawable_rect_trapezoid)
                    .override(-1, height)
                    .transform(new RoundRadiusTransform2(radius2, 0, 0, radius2))
                    .submit().get();
            weekBg.setImageBitmap(bgBitmap);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        weekBg.setTintColor(AlphaColorHelper.loadColorWithAlpha(config, 0xFFAD3B, 255));
        int color = ColorHelper.styleColor(calculator);
        week.setTextColor(color);
        weekNameEn.setTextColor(color);

        int textColor = TemplateColorFeature.loadColorWithAlpha(config, calculator.size, 255);
        int splitPointColor;
        // The split points take the text colour with alpha 127 when its alpha is 128 to 255; for
        // example, alpha 255 goes through withAlpha(textColor, 127). A colour with alpha 127 or
        // less is used unchanged.
        if (Color.alpha(textColor) > 127.5) {
            splitPointColor = StringUtils.withAlpha(textColor, 127);
        } else {
            splitPointColor = textColor;
        }

        hour.setTextColor(textColor);
        minute.setTextColor(textColor);
        splitPointTop.setTintColor(splitPointColor);
        splitPointBottom.setTintColor(splitPointColor);

        //时区
        hour.setText(timeZone);
        minute.setText(timeZone);

        // Only the first two parts are used. For example, "hh:mm:ss" gives "hh" for hour and "mm"
        // for minute, and "ss" is dropped.
        rv.setTimeFormat(R.id.hour, times[0]);
        rv.setTimeFormat(R.id.minute, times[1]);

        // One Intent is passed through the bindings of parent_layout and week_wrap, each call
        // returning the Intent used by the next, and the result is bound to time_wrap.
        if (isFeatureEnabled()) {
            Intent si = new Intent();
            si = LayoutHelpers.bindClick(parentLayout.remoteViews, parentLayout.viewId, si);
            si = LayoutHelpers.bindClick(weekLayout.remoteViews, weekLayout.viewId, si);
            timeLayout.remoteViews.bindClick(timeLayout.viewId, si);
        } else {
            // Each area below follows the same rule as onReceive. With its launch key empty it
            // gets this pending intent; otherwise it gets a click binding with a fresh Intent for
            // its view id.
            parentLayout.setClickIntent(getPendingIntent());

            if (TextUtils.isEmpty(config.getWithDefault("launch_0", String.class, null))) {
                weekLayout.setClickIntent(getPendingIntent());
            } else {
                Intent si = new Intent();
                weekLayout.remoteViews.bindClick(weekLayout.viewId, si);
            }

            if (TextUtils.isEmpty(config.getWithDefault("launch_1", String.class, null))) {
                timeLayout.setClickIntent(getPendingIntent());
            } else {
                Intent si = new Intent();
                timeLayout.remoteViews.bindClick(timeLayout.viewId, si);
            }
        }

        return rv;
    }
}
