/*
 * Builds a 2x2 countdown card showing a title, the day count for a target date, and that date as
 * yyyy-MM-dd, all sized from one configured font size. buildLayout reads alignment, square shape,
 * title text, font size and target date from the options. It renders the background through
 * RenderContext and writes the values into the countdown layout. The preview is a fixed drawable.
 * The date-change receiver registered in onConfigChanged and removed in logDestroy redraws the
 * card on each date change.
 */
package com.jalnezo.widget.time;

import unnamed.ColorUtils;
import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppSettings;
import unnamed.ColorHelper;
import unnamed.DesignTabsPage;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.JsonBundle;
import unnamed.ReceiverRegistry;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TargetDateFeature;
import unnamed.TextContentFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(widgetId = 122, widgetName = "倒/正计时#6", tags = {"倒计时", "生日"}, widgetDescription = "", searchId = 1122, previewWidth = 2, previewHeight = 2, needHeight = 2, needWidth = 2)
@FeatureRegistration(DesignTabsPage.class)
public class CountDown6Widget extends WidgetBase {

    public CountDown6Widget(Context context, int appwidgetId) {
        super(context, appwidgetId);
    }

    // Nothing is handled per view; the only click wiring is done on parent_layout in buildLayout.
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {

    }

    @Override
    public void onConfigChanged(JsonBundle jsonBundle) {

        // 注册日期改变广播接收器
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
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
            // Any other action is ignored, so only a date change causes a redraw.
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                // 重新构建布局
                redraw();
            }
        }
    };


    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        // The preview is a fixed image cropped to fill its bounds, so it shows none of the
        // configured options.
        ImageView imageView = new ImageView(sizeCalculator.context);
        imageView.setImageResource(R.drawable.appwidget_time_count_down_6_preview);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        final JsonBundle config = sizeCalculator.options;

        // 默认水平居中对齐
        int gravity = SquareGravityFeature2.getSquareGravity(config, Gravity.CENTER_HORIZONTAL);
        // 是否形状化
        boolean square = SquareFeature.getSquareShape(config, false);



        // The first false is the blur flag passed on to setColorFlag below as the second argument.
        RenderContext context = new RenderContext(this, sizeCalculator, false, true);

        // 设置背景
        context.imageView.setColorFlag(sizeCalculator, false, square ? 1.0F : 0.0F, 0);

        final WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_time_countdown_6);


        // 设置背景
        remoteViews.removeAllViews(R.id.bg_layout);
        remoteViews.addView(R.id.bg_layout, context);


        // 设置对齐
        remoteViews.setInt(R.id.parent_layout, "setGravity", gravity);

        // The shape view is shown only in square mode, the same condition that sets the 1.0F flag
        // on the background.
        remoteViews.setViewVisibility(R.id.shape, square ? View.VISIBLE : View.GONE);


        int textColor = ColorHelper.styleColor(sizeCalculator);
        remoteViews.setTextColor(R.id.time_name_tv, textColor);
        remoteViews.setTextColor(R.id.day_num_tv, textColor);
        remoteViews.setTextColor(R.id.day_tv, textColor);
        remoteViews.setTextColor(R.id.time_detail_tv, textColor);

        // 设置字体大小
        int nameFontSize = FontColor.getFontSize(config, 30);

        remoteViews.setTextViewTextSize(R.id.time_name_tv, TypedValue.COMPLEX_UNIT_DIP, nameFontSize - 14);
        remoteViews.setTextViewTextSize(R.id.day_num_tv, TypedValue.COMPLEX_UNIT_DIP, nameFontSize);
        remoteViews.setTextViewTextSize(R.id.day_tv, TypedValue.COMPLEX_UNIT_DIP, nameFontSize - 14);
        remoteViews.setTextViewTextSize(R.id.time_detail_tv, TypedValue.COMPLEX_UNIT_DIP, nameFontSize - 14);

        // Fixed default target date in epoch milliseconds, passed as the default to readTargetDate
        // below.
        long beginTime = 1704038400000L;
        String timeName = TextContentFeature.getTextContent(config, this.context.getString(R.string.there_is_still_this_year_left));
        remoteViews.setTextViewText(R.id.time_name_tv, timeName);

        // 偏移量
        long offset = beginTime;
        long targetDate = TargetDateFeature.readTargetDate(config, offset);

        // Because beginTime is the default, an unconfigured card counts from that fixed date
        // rather than taking a sentinel branch.
        long diffDays = unnamed.ColorUtils.daysSince(targetDate);
        remoteViews.setTextViewText(R.id.day_num_tv, String.valueOf(diffDays));

        // Formatted in the device's default locale and time zone, so the printed date follows the
        // device clock settings.
        remoteViews.setTextViewText(R.id.time_detail_tv, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(targetDate)));

        // With double click enabled, the tap goes through LayoutHelpers.bindClick; otherwise the
        // whole card fires the widget's pending intent.
        if (AppSettings.isDoubleClickEnabled()) {
            LayoutHelpers.bindClick(remoteViews, R.id.parent_layout);
        } else {
            remoteViews.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
        }

        return remoteViews;
    }

}
