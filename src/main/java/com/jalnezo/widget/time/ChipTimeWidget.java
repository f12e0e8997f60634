/*
 * Shows a one-line chip with the number of days counted from a stored target date, written through
 * a user-editable format pattern. buildLayout reads the date and pattern from the options and
 * fills a ChipRemoteView. onReceive handles taps on the head image by launching the app named in
 * the "launch" option. A date-change receiver is registered in onConfigChanged and removed in
 * logDestroy, so the count is redrawn on each date change.
 */
package com.jalnezo.widget.time;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsChipLeftPreviewBinding;

import java.util.Locale;

import unnamed.ChipRemoteView;
import unnamed.ClockDesignSettings;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DateFormatFeature;
import unnamed.FeatureRegistration;
import unnamed.JsonBundle;
import unnamed.LaunchFeature2;
import unnamed.ReceiverRegistry;
import unnamed.AppSettings;
import unnamed.TargetDateFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;

@WidgetMeta(widgetId = 35, widgetName = "倒/正计时#2", tags = "倒计时", widgetDescription = "", searchId = 1035, previewWidth = 4, previewHeight = 1, needHeight = 1, needWidth = 2)
@FeatureRegistration(ClockDesignSettings.class)
public class ChipTimeWidget extends WidgetBase {

    public ChipTimeWidget(Context context, int appwidgetId) {
        super(context, appwidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // Options are re-read here because this path gets no size calculator. Only head_img taps
        // act, and an empty or absent "launch" value leaves the tap ignored.
        final JsonBundle config = getWidgetConfigData();

        if (viewId == R.id.head_img) {
            String targetApp = config.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(targetApp)) {
                ColorUtils.launch(context, targetApp);
            }
        }
    }

    @Override
    public void onConfigChanged(JsonBundle jsonBundle) {
        // 注册日期改变广播接收器
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        // Registration lasts until logDestroy unregisters the same callback instance.
        ReceiverRegistry.instance.register(filter, dateChangedReceiver);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    /**
     * 注册监听器，每日重新设置下
     */
    public final ReceiverRegistry.ReceiverCallback dateChangedReceiver = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                // 重新构建布局
                redraw();
            }
        }
    };

    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        long currentDayCount = unnamed.ColorUtils.daysSince(1570723200000L);
        // The preview always uses the built-in pattern and the fixed default date, formatted with
        // the device locale.
        String text = String.format(Locale.getDefault(), "在一起已有%d天❤️", currentDayCount);
        CommRemoteviewsChipLeftPreviewBinding previewBinding = ColorHelper.inflateChipLeft(sizeCalculator);

        previewBinding.contentTv.setText(text);

        return previewBinding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        final JsonBundle config = sizeCalculator.options;
        ChipRemoteView appwidgetChipLeftBinding = new ChipRemoteView(this, sizeCalculator);


        // Fallback text that stays in place if reading the date or formatting throws.
        String content = context.getString(R.string.have_been_together_for1024_days);

        long offset = Long.MIN_VALUE;
        long targetDate = TargetDateFeature.readTargetDate(config, offset);

        try {
            // Long.MIN_VALUE means no target date was read, so the fixed default date is counted
            // from instead.
            long diffDays = unnamed.ColorUtils.daysSince(targetDate == Long.MIN_VALUE ? 1570723200000L : targetDate);
            String timeFormat = DateFormatFeature.getTextFormat(sizeCalculator.options, "在一起已有%d天❤️");

            // The pattern gets one long argument, e.g. the default "在一起已有%d天❤️" with 1024 gives
            // "在一起已有1024天❤️". A conversion that cannot take a long, such as %f, throws and leaves
            // the fallback text.
            content = String.format(timeFormat, diffDays);
        } catch (Exception e) {
            e.printStackTrace();
        }

        appwidgetChipLeftBinding.setContent(content);

        // In double-click mode, both the chip and the head image are bound through bindClick with
        // empty intents; otherwise the chip opens the default pending intent.
        if (AppSettings.isDoubleClickEnabled()) {
            Intent intent = new Intent();
            appwidgetChipLeftBinding.bindClick(R.id.chip_layout, intent);
            appwidgetChipLeftBinding.bindClick(R.id.head_img, new Intent());
        } else {
            appwidgetChipLeftBinding.setOnClickPendingIntent(R.id.chip_layout, getPendingIntent());
            // 如果配置了头像点击图，则为绑定点击图像，否则为绑定正常的
            if (!TextUtils.isEmpty(LaunchFeature2.getLaunch(config))) {
                Intent intent = new Intent();
                appwidgetChipLeftBinding.bindClick(R.id.head_img, intent);
            } else {
                appwidgetChipLeftBinding.setOnClickPendingIntent(R.id.head_img, getPendingIntent());
            }
        }

        return appwidgetChipLeftBinding;
    }
}
