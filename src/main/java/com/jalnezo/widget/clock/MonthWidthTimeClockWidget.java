/*
 * Builds the 2x1 month-and-time widget: the English short month name and day of month on a red
 * trapezoid, beside hour and minute views that share one time zone and split format. The month
 * text is computed once per build. For this reason onConfigChanged registers a date-changed
 * callback that calls redraw, and logDestroy unregisters that same callback. Two click areas,
 * week_wrap and time_wrap, are tied to the config keys "launch_0" and "launch_1" in both onReceive
 * and buildLayout. In dark mode, colours are written into the config before it is read.
 */
package com.jalnezo.widget.clock;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import unnamed.StringUtils;
import unnamed.AlphaColorHelper;
import unnamed.AppConfig;
import unnamed.AppNameTextView;
import unnamed.BgRadiusFeature;
import unnamed.ColorHelper;
import unnamed.DesignSettingFragment;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import com.bumptech.glide.Glide;
import unnamed.JsonBundle;
import unnamed.ColorUtils;
import unnamed.LayoutHelpers;
import unnamed.ReceiverRegistry;
import unnamed.RemoteImageView;
import unnamed.RoundRadiusTransform2;
import unnamed.SquareGravityFeature;
import unnamed.TemplateColorFeature;
import unnamed.TextClockFormatView;
import unnamed.TextFieldItem;
import unnamed.TimezoneFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

@WidgetMeta(searchId = 1076,
        widgetId = 76,
        widgetName = "月份与时间",
        widgetDescription = "",
        needWidth = 2,
        needHeight = 1,
        canHorResize = false,
        canVerResize = false,
        previewWidth = 2,
        previewHeight = 1,
        previewViewApi = 24)
@FeatureRegistration(DesignSettingFragment.class)
public class MonthWidthTimeClockWidget
        extends WidgetBase {

    public MonthWidthTimeClockWidget(Context contextInfo, int widgetId) {
        super(contextInfo, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        JsonBundle config = getWidgetConfigData();
        // week_wrap maps to "launch_0" and time_wrap to "launch_1". An empty value opens the
        // editor, and clicks on any other view id, parent_layout included, do nothing here.
        if (viewId == R.id.week_wrap) {
            String launch = config.getWithDefault("launch_" + 0, String.class, null);
            if (!TextUtils.isEmpty(launch)) {
                ColorUtils.launch(context, launch);
            } else {
                openEditor(context, null);
            }

        } else if (viewId == R.id.time_wrap) {
            String launch = config.getWithDefault("launch_" + 1, String.class, null);
            if (!TextUtils.isEmpty(launch)) {
                ColorUtils.launch(context, launch);
            } else {
                openEditor(context, null);
            }
        }
    }

    @Override
    public void onConfigChanged(JsonBundle newConfig) {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        // This registers on each config change, and the registration is paired with the unregister
        // call in logDestroy.
        ReceiverRegistry.instance.register(intentFilter, dateChangedListener);
    }

    /**
     * Kept as a single final field so that the object passed to unregister in logDestroy is the
     * exact one that was registered.
     */
    public final ReceiverRegistry.ReceiverCallback dateChangedListener = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                // redraw rebuilds the layout, so the month name and trapezoid are produced again
                // with the new current date.
                redraw();
            }
        }
    };

    @Override
    public void logDestroy() {
        super.logDestroy();
        ReceiverRegistry.instance.unregister(dateChangedListener);
    }

    @Override
    public View createPreview(WidgetSizeCalculator calc) {
        Context context = calc.context;
        ScalableImageView imageView = new ScalableImageView(context);
        imageView.setScalableType(ScalableType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        int resId = R.drawable.appwidget_clock_img_preview_month;
        // When dark mode is on, the preview shows the night drawable instead of the day one.
        if (calc.enabled) {
            resId = R.drawable.appwidget_clock_img_preview_month_night;
        }
        imageView.setImageResource(resId);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calc) {
        JsonBundle config = calc.options;
        //暗色模式
        if (calc.enabled) {
            // In dark mode the night words' colour and the red 0xd03838 are written into the config
            // before anything reads it, so these values replace any stored user colours.
            TemplateColorFeature.saveColor(config, calc.size, 0xff);
            AlphaColorHelper.saveColor(config, 0xd03838, 0xff);
        }
        //创建View
        WidgetViewHelper rv = new WidgetViewHelper(this, R.layout.appwidget_clock_month);
        // pools collects the view wrappers keyed by view id. splitPointTop is only handed to
        // createImageView and never put into the map itself.
        HashMap pools = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(rv, R.id.parent_layout);
        RemoteImageView bgImg = LayoutHelpers.createImageView(R.id.parent_layout, pools, parentLayout, rv, R.id.clock_bg_img);
        RemoteImageView weekBGImg = LayoutHelpers.createImageView(R.id.clock_bg_img, pools, bgImg, rv, R.id.week_bg);
        pools.put(R.id.week_bg, weekBGImg);

        //关联周容器
        PositionedFeature weekWrap = new PositionedFeature(rv, R.id.week_wrap);
        pools.put(R.id.week_wrap, weekWrap);

        AppNameTextView monthEn = new AppNameTextView(rv, R.id.month_en);
        pools.put(R.id.month_en, monthEn);

        TextFieldItem dayOfMonth = new TextFieldItem(rv, R.id.day_of_month);
        pools.put(R.id.day_of_month, dayOfMonth);

        PositionedFeature timeWrap = new PositionedFeature(rv, R.id.time_wrap);
        pools.put(R.id.time_wrap, timeWrap);

        TextFieldItem hourTv = new TextFieldItem(rv, R.id.hour);
        pools.put(R.id.hour, hourTv);

        RemoteImageView splitPointTop = new RemoteImageView(rv, R.id.split_point_top);
        RemoteImageView splitPointBottom = LayoutHelpers.createImageView(R.id.split_point_top, pools, splitPointTop, rv, R.id.split_point_bottom);
        pools.put(R.id.split_point_bottom, splitPointBottom);

        TextFieldItem minuteTv = new TextFieldItem(rv, R.id.minute);
        pools.put(R.id.minute, minuteTv);

        //应用属性
        int radius = BgRadiusFeature.readBgRadius(config, AppConfig.widgetRadius);
        // 背景
        bgImg.setColor(calc, calc.color, 0xff, radius);
        { //显示内容
            int gravity = SquareGravityFeature.getSquareGravity(config, Gravity.CENTER);
            String textFormat = TextClockFormatView.readFormat(config, "HH:mm");
            // Only the presence of ':' is checked. "HH:mm:ss" passes, and its seconds part is
            // never shown.
            if (textFormat.split(":").length < 2) {
                textFormat = "HH:mm";
            }
            String timezone = TimezoneFeature.getTimezoneSetting(config);

            // gravity
            parentLayout.setGravity(gravity);

            // Locale.US keeps the month in English short form, such as "Jan", whatever the device
            // locale is. new Date() makes the value the month at build time.
            String monthEnValue = new SimpleDateFormat("MMM", Locale.US).format(new Date());
            monthEn.setText(monthEnValue);

            int radius2 = UsageStatsUtils.dpToPx(calc.context, radius);

            try {
                // submit().get() blocks the building thread until Glide has decoded the 56dp-high
                // bitmap. If it fails, the stack trace is printed and the view gets no bitmap,
                // though the tint below is still applied.
                weekBGImg.setImageBitmap(Glide.with(calc.context)
                        .asBitmap()
                        .load(R.drawable.appwidget_clock_drawable_month_trapezoid)
                        .override(-1, UsageStatsUtils.dpToPx(calc.context, 56f))
                        // 跳过内存缓存
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(new RoundRadiusTransform2(radius2, 0, 0, radius2))
                        .submit()
                        .get());
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
            // With no stored colour the default is 0xd03838, and in dark mode that same red has
            // just been saved into the config.
            weekBGImg.setTintColor(AlphaColorHelper.loadColorWithAlpha(config, 0xd03838, 0xff));
            // The month name and day of month share one colour, defaulting to opaque white.
            int colorWhite = ColorHelper.blendColorWithAlpha(config, 0xffffff, 0xff);
            monthEn.setTextColor(colorWhite);
            dayOfMonth.setTextColor(colorWhite);

            // The default is the colour in calc.size. In dark mode that value was saved into the
            // config above, so both paths yield it.
            int colorBlue = TemplateColorFeature.loadColorWithAlpha(config, calc.size, 0xff);
            int monthColor;
            // The dots get StringUtils.withAlpha(colorBlue, 0x7f) only when colorBlue's alpha is
            // above 0x7f. An alpha of 0xFF takes that branch, while 0x60 keeps colorBlue as it is.
            if (Color.alpha(colorBlue) > 0x7f) {
                monthColor = StringUtils.withAlpha(colorBlue, 0x7f);
            } else {
                monthColor = colorBlue;
            }

            hourTv.setTextColor(colorBlue);
            minuteTv.setTextColor(colorBlue);

            splitPointTop.setTintColor(monthColor);
            splitPointBottom.setTintColor(monthColor);

            hourTv.remoteViews.setTimeZoneText(hourTv.viewId, timezone);
            minuteTv.remoteViews.setTimeZoneText(minuteTv.viewId, timezone);

            //显示内容
            rv.setTimeFormat(R.id.hour, textFormat.split(":")[0]);
            // A format without ':' was replaced by the default "HH:mm" above, so index 1 exists.
            rv.setTimeFormat(R.id.minute, textFormat.split(":")[1]);
        }

        //添加点击
        if (isFeatureEnabled()) {
            // When isFeatureEnabled() is true, all three areas get fill-in intents. Each
            // LayoutHelpers.bindClick result is passed on to the next binding, and the last area
            // receives it.
            Intent fillInIntent = new Intent();
            fillInIntent = LayoutHelpers.bindClick(parentLayout.remoteViews, parentLayout.viewId, fillInIntent);
            fillInIntent = LayoutHelpers.bindClick(weekWrap.remoteViews, weekWrap.viewId, fillInIntent);
            timeWrap.remoteViews.bindClick(timeWrap.viewId, fillInIntent);
        } else {
            // parent_layout always gets getPendingIntent() here. Each wrap gets a fill-in intent
            // only when its own "launch_" key is set.
            parentLayout.setClickIntent(getPendingIntent());
            String launchWeek = config.getWithDefault("launch_" + 0, String.class, null);
            if (TextUtils.isEmpty(launchWeek)) {
                weekWrap.setClickIntent(getPendingIntent());
            } else {
                Intent fillInIntent = new Intent();
                weekWrap.remoteViews.bindClick(weekWrap.viewId, fillInIntent);
            }

            String launchTime = config.getWithDefault("launch_" + 1, String.class, null);
            if (TextUtils.isEmpty(launchTime)) {
                timeWrap.setClickIntent(getPendingIntent());
            } else {
                Intent fillInIntent = new Intent();
                timeWrap.remoteViews.bindClick(timeWrap.viewId, fillInIntent);
            }
        }
        return rv;
    }

}
