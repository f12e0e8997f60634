/*
 * Renders a day-counter card with a progress bar. buildLayout reads the target date, title, total
 * days and progress colour from the widget options. It shows the day count from
 * ColorUtils.daysSince and fills the bar with the days still left out of the total. createPreview
 * inflates a view version with a fixed default date and title, and uses white text on a
 * translucent white background when the size calculator is not enabled. onConfigChanged registers
 * dateChangedReceiver for the date-change broadcast and logDestroy unregisters it, so between
 * those calls the card is redrawn on each date change.
 */
package com.jalnezo.widget.time;

import unnamed.ColorUtils;
import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.time.databinding.AppwidgetTimeCardPreviewBinding;

import unnamed.ColorHelper;
import unnamed.ColorFeature;
import unnamed.FeatureRegistration;
import unnamed.ProgressBarColorFeature2;
import unnamed.ReceiverRegistry;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.StringUtils;
import unnamed.TargetDateFeature;
import unnamed.TextContentFeature;
import unnamed.AppSettings;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.JsonBundle;
import unnamed.DesignTabsFragment16;

@WidgetMeta(widgetId = 45 , widgetName = "倒/正计时#4", tags = "倒计时", widgetDescription = "",  searchId = 1045, previewWidth = 2, previewHeight = 2, needHeight = 2, needWidth = 2)
@FeatureRegistration(DesignTabsFragment16.class)
public class CardTimeWidget extends WidgetBase {


    public CardTimeWidget(Context context, int appwidgetId) {
        super(context, appwidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {

    }

    /**
     * jsonBundle is not read here; buildLayout takes the options from the size calculator, so this
     * method only registers dateChangedReceiver for ACTION_DATE_CHANGED.
     */
    @Override
    public void onConfigChanged(JsonBundle jsonBundle) {

        // 注册日期改变广播接收器
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        ReceiverRegistry.instance.register(filter, dateChangedReceiver);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        // Pairs with the registration in onConfigChanged; without it the callback stays registered
        // after the widget is destroyed.
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    /**
     * 注册监听器，每日重新设置下
     */
    public final ReceiverRegistry.ReceiverCallback dateChangedReceiver = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a date-change action triggers redraw, so the shown day count moves forward once
            // the date rolls over.
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                // 重新构建布局
                redraw();
            }
        }
    };


    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        int textColor = ColorHelper.styleColor(sizeCalculator);
        int bgColor = ColorFeature.getBgColor(sizeCalculator.options, sizeCalculator.color);
        // When disabled, the configured colours are replaced by white text on 0x40FFFFFF, which is
        // white at alpha 0x40, about a quarter opacity.
        if (!sizeCalculator.enabled) {
            textColor = Color.WHITE;
            bgColor = 0x40FFFFFF;
        }


        AppwidgetTimeCardPreviewBinding viewBinding = AppwidgetTimeCardPreviewBinding.inflate(LayoutInflater.from(sizeCalculator.context));

        AppwidgetTimeCardPreviewBinding view = viewBinding;
        view.parentLayout.setBackgroundColor(bgColor);
        // Uses the same fixed default date that buildLayout falls back to when no target date is
        // read, so the preview matches an unconfigured card.
        view.dayNumTv.setText(String.valueOf(unnamed.ColorUtils.daysSince(1570723200000L)));

        view.dayNumTv.setTextColor(textColor);
        view.dayTv.setTextColor(textColor);
        view.timeNameTv.setText(context.getString(R.string.we_are_in_this_together));
        view.timeNameTv.setTextColor(textColor);

        return view.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        final JsonBundle config = sizeCalculator.options;

        // 默认水平居中对齐
        int gravity = SquareGravityFeature2.getSquareGravity(config, Gravity.CENTER_HORIZONTAL);
        // 是否形状化
        boolean square = SquareFeature.getSquareShape(config, false);


        RenderContext context = new RenderContext(this, sizeCalculator, false, true);

        // 设置背景
        context.imageView.setColorFlag(sizeCalculator, false, square ? 1.0F : 0.0F, 0);

        final WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_time_card);

        // 设置背景
        remoteViews.removeAllViews(R.id.bg_layout);
        remoteViews.addView(R.id.bg_layout, context);

        // 设置对齐
        remoteViews.setInt(R.id.parent_layout, "setGravity", gravity);
        remoteViews.setViewVisibility(R.id.shape, square ? View.VISIBLE : View.GONE);


        int textColor = ColorHelper.styleColor(sizeCalculator);

        remoteViews.setTextColor(R.id.day_num_tv, textColor);
        remoteViews.setTextColor(R.id.day_tv, textColor);
        remoteViews.setTextColor(R.id.time_name_tv, textColor);


        String timeName = TextContentFeature.getTextContent(config, this.context.getString(R.string.we_are_in_this_together));
        remoteViews.setTextViewText(R.id.time_name_tv, timeName);

        // Long.MIN_VALUE is passed as the default and checked below to detect that no target date
        // was read.
        long offset = Long.MIN_VALUE;
        long targetDate = TargetDateFeature.readTargetDate(config, offset);
        // Starts at 1 and keeps that value if daysSince throws, since the catch only logs.
        long diffDays = 1;
        try {
            if (targetDate == Long.MIN_VALUE) {
                diffDays = unnamed.ColorUtils.daysSince(1570723200000L);
            } else {
                diffDays = unnamed.ColorUtils.daysSince(targetDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        remoteViews.setTextViewText(R.id.day_num_tv, String.valueOf(diffDays));

        // 默认总天数
        int totalTime = (int) TargetDateFeature.readTotalDay(config);
        // Days left out of the configured total, e.g. totalTime 100 and diffDays 30 give 70; the
        // call below casts it to int.
        long diff = totalTime - diffDays;

        // 配置进度条
        remoteViews.setProgressBar(BlockTimeWidget.ProgressStyle.showProgress(remoteViews, ProgressBarColorFeature2.getProgressBarColor(config)),
                totalTime, (int) diff, StringUtils.now() > targetDate);

        // With double click enabled, the tap goes through LayoutHelpers.bindClick; otherwise a tap
        // fires the widget's pending intent directly.
        if (AppSettings.isDoubleClickEnabled()) {
            LayoutHelpers.bindClick(remoteViews, R.id.parent_layout);
        } else {
            remoteViews.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
        }

        return remoteViews;
    }


}
