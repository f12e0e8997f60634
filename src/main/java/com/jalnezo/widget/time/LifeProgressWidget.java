/*
 * Draws four progress rows (life, year, month and day), each pairing a bar with a text of what is
 * left. buildLayout wraps the layout's views in node objects kept in viewsHash by view id and
 * renders a background with blur allowed. It then computes each row from the current time in
 * ChinaTimeUtils.CHINA_ZONE and from the configured life start and end dates. Each bar is raised
 * to at least 15, and all eight texts share one colour and one font size. A date-change receiver
 * registered in onConfigChanged and removed in logDestroy redraws the widget on each date change.
 */
package com.jalnezo.widget.time;

import unnamed.ColorUtils;
import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.nlf.calendar.util.SolarUtil;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.ChinaTimeUtils;
import unnamed.ColorHelper;
import unnamed.DateTime;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.PositionedFeature;
import unnamed.LifeDateFeature;
import unnamed.ProgressNode;
import unnamed.ReceiverRegistry;
import unnamed.RemoteImageView;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TimerBackgroundFontTabs;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.RenderContext;
import unnamed.JsonBundle;

@WidgetMeta(widgetId = 127, widgetName = "人生进度条", tags = "倒计时", widgetDescription = "",  searchId = 1127, previewWidth = 2, previewHeight = 2, needHeight = 2, needWidth = 2)
@FeatureRegistration(TimerBackgroundFontTabs.class)
public class LifeProgressWidget extends WidgetBase {

    public LifeProgressWidget(Context context, int appwidgetId) {
        super(context, appwidgetId);
    }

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
        // Undoes the registration made in onConfigChanged, after the base teardown has run.
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    /**
     * 注册监听器，每日重新设置下
     */
    public final ReceiverRegistry.ReceiverCallback dateChangedReceiver = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_DATE_CHANGED leads to redraw; other intents are ignored.
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                // 重新构建布局
                redraw();
            }
        }
    };

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        final JsonBundle config = sizeCalculator.options;

        // 默认水平居中对齐
        int gravity = SquareGravityFeature2.getSquareGravity(config, Gravity.CENTER_HORIZONTAL);
        // 是否形状化
        boolean square = SquareFeature.getSquareShape(config, true);

        // Both dates are read as epoch milliseconds and feed only the life row.
        long lifeStart = LifeDateFeature.getLifeStartDate(config);
        long lifeEnd = LifeDateFeature.getLifeEndDate(config);


        // Text defaults to the default word colour at full alpha when nothing is configured.
        final int textColor = ColorHelper.blendColorWithAlpha(sizeCalculator, sizeCalculator.size, 255);
        // The default is 12; this one size is applied to all eight title and value texts at the
        // end.
        int titleFontSize = FontColor.getFontSize(config, 12);

        // Passed as the blur flag to setColorFlag, so the background is always rendered with blur
        // allowed.
        final boolean canBlur = true;

        RenderContext context = new RenderContext(this, sizeCalculator, false, true);

        // 设置模糊背景
        context.imageView.setColorFlag(sizeCalculator, canBlur, square ? 1.0F : 0.0F, 0);

        final WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_time_life_progress);


        // Each node is stored under its view id, and the LayoutHelpers factories receive this map
        // together with the enclosing node, so nodes are created outer first: parent_layout, then
        // square, then bg_layout.
        HashMap viewsHash = new HashMap<>();

        PositionedFeature idViewSquareWrapper = new PositionedFeature(remoteViews, R.id.parent_layout);
        RemoteImageView remoteImageView = LayoutHelpers.createImageView(R.id.parent_layout, viewsHash, idViewSquareWrapper, remoteViews, R.id.square);

        BasePositionedFeature backgroundFeature = LayoutHelpers.createPositionedFeature(R.id.square, viewsHash, remoteImageView, remoteViews, R.id.bg_layout);
        viewsHash.put(R.id.bg_layout, backgroundFeature);

        ProgressNode lifeProgress = new ProgressNode(remoteViews, R.id.life_progress_pb);
        viewsHash.put(R.id.life_progress_pb, lifeProgress);

        AppNameTextView lifeTitle = new AppNameTextView(remoteViews, R.id.life_title_tv);
        // Each value text node is made from its title's id and node, then stored under its own id;
        // the same pattern repeats for year, month and day.
        AppNameTextView lifeTv = LayoutHelpers.createTextView(R.id.life_title_tv, viewsHash, lifeTitle, remoteViews, R.id.life_tv);
        viewsHash.put(R.id.life_tv, lifeTv);

        ProgressNode yearProgress = new ProgressNode(remoteViews, R.id.year_progress_pb);
        viewsHash.put(R.id.year_progress_pb, yearProgress);

        AppNameTextView yearTitle = new AppNameTextView(remoteViews, R.id.year_title_tv);
        AppNameTextView yearTv = LayoutHelpers.createTextView(R.id.year_title_tv, viewsHash, yearTitle, remoteViews, R.id.year_tv);
        viewsHash.put(R.id.year_tv, yearTv);

        ProgressNode monthProgress = new ProgressNode(remoteViews, R.id.month_progress_pb);
        viewsHash.put(R.id.month_progress_pb, monthProgress);
        AppNameTextView monthTitle = new AppNameTextView(remoteViews, R.id.month_title_tv);
        AppNameTextView monthTv = LayoutHelpers.createTextView(R.id.month_title_tv, viewsHash, monthTitle, remoteViews, R.id.month_tv);
        viewsHash.put(R.id.month_tv, monthTv);

        ProgressNode dayProgress = new ProgressNode(remoteViews, R.id.day_progress_pb);
        viewsHash.put(R.id.day_progress_pb, dayProgress);
        AppNameTextView dayTitle = new AppNameTextView(remoteViews, R.id.day_title_tv);
        AppNameTextView dayTv = LayoutHelpers.createTextView(R.id.day_title_tv, viewsHash, dayTitle, remoteViews, R.id.day_tv);
        viewsHash.put(R.id.day_tv, dayTv);


        // 设置背景
        backgroundFeature.removeAllViews();
        // bg_layout is emptied before the rendered context is added, so only one background is
        // present after each build.
        backgroundFeature.remoteViews.addView(backgroundFeature.viewId, context);

        // 设置对齐
        idViewSquareWrapper.setGravity(gravity);

        remoteImageView.setVisibility(square ? View.VISIBLE : View.GONE);

        // 获取时间差 偏移量
        Date date = new Date();

        // All date fields come from the China time zone, not the device zone. Milliseconds are
        // zeroed so the minute arithmetic below starts on a whole second.
        Calendar instance = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
        instance.setTime(date);

        instance.set(Calendar.MILLISECOND, 0);
        int year = instance.get(Calendar.YEAR);
        // Calendar months are 0-based, hence the +1 for DateTime.of and SolarUtil.
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DATE);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        int second = instance.get(Calendar.SECOND);

        // Midnight today and midnight tomorrow bound the minute counts for the day row.
        DateTime tomorrowTime = DateTime.of(year, month, day, 0, 0, 0).plusDays(1);
        DateTime todayTime = DateTime.of(year, month, day, 0, 0, 0);
        int yearDay = SolarUtil.getDaysInYear(year, month, day);
        int yearDays = SolarUtil.getDaysOfYear(year);
        // Integer percent of the year passed, e.g. yearDay 73 of 365 gives 20 percent with 292
        // days left.
        int yearPercent = yearDay * 100 / yearDays;

        int yearNow = yearDays - yearDay;

        // 年份进度条 最低val
        int yearVal = Math.max(15, yearPercent);
        yearProgress.setProgress(yearVal);

        String yearText = MessageFormat.format("{0}天", yearNow);
        yearTv.setText(yearText);

        // 人生进度
        int currentDays = (int) unnamed.ColorUtils.daysBetween(lifeStart, System.currentTimeMillis());
        int totalDays = (int) unnamed.ColorUtils.daysBetween(lifeStart, lifeEnd);
        int lifePercent = currentDays * 100 / totalDays;

        int lifeNow = totalDays - currentDays;

        // 人生进度条 最低val
        int lifeVal = Math.max(15, lifePercent);
        lifeProgress.setProgress(lifeVal);

        String lifeText = MessageFormat.format("{0}天", lifeNow);
        lifeTv.setText(lifeText);

        // 月份进度
        int monthDays = SolarUtil.getDaysOfMonth(year, month);
        // Today's day of month counts as days elapsed, e.g. day 10 of a 30-day month gives 33
        // percent and 20 days left.
        int monthPercent = day * 100 / monthDays;
        int monthNow = monthDays - day;

        // 月份进度条 最低val
        int monthVal = Math.max(15, monthPercent);
        monthProgress.setProgress(monthVal);

        String monthText = MessageFormat.format("{0}天", monthNow);
        monthTv.setText(monthText);

        // 小时进度
        int dayTotalMinute = 60 * 24;

        // Minutes until next midnight; the millisecond difference is cast to int before the
        // division by 60000.
        final int now24Minute = (int) (tomorrowTime.calendar.getTime().getTime() - instance.getTime().getTime()) / 60000;
        // Minutes since midnight turned into a percent with integer division, e.g. 06:00 gives 360
        // * 100 / 1440 = 25.
        int dayPercent = (int) (instance.getTime().getTime() - todayTime.calendar.getTime().getTime()) / 60000 * 100 / dayTotalMinute;


        // Hours left as a float, e.g. 1080 minutes give 18.0, printed with one decimal as 18.0时.
        float hourNow = now24Minute / 60.F;

        // 小时进度条 最低val
        int dayVal = Math.max(15, dayPercent);
        dayProgress.setProgress(dayVal);

        String dayText = String.format(Locale.getDefault(),"%.1f时", hourNow);
        dayTv.setText(dayText);

        // The whole widget is bound for clicks through the parent node with an empty intent,
        // whatever the double-click setting is.
        Intent intent = new Intent();
        idViewSquareWrapper.remoteViews.bindClick(idViewSquareWrapper.viewId, intent);

    lifeTitle.setTextColor(textColor); // 设置普通文本颜色
    yearTitle.setTextColor(textColor); // 设置普通文本颜色
    monthTitle.setTextColor(textColor); // 设置普通文本颜色
    dayTitle.setTextColor(textColor); // 设置普通文本颜色
    lifeTv.setTextColor(textColor); // 设置普通文本颜色
    yearTv.setTextColor(textColor); // 设置普通文本颜色
    monthTv.setTextColor(textColor); // 设置普通文本颜色
    dayTv.setTextColor(textColor); // 设置普通文本颜色
    lifeTitle.setTextSize(titleFontSize); // 设置普通文本大小
    yearTitle.setTextSize(titleFontSize); // 设置普通文本大小
    monthTitle.setTextSize(titleFontSize); // 设置普通文本大小
    dayTitle.setTextSize(titleFontSize); // 设置普通文本大小
    lifeTv.setTextSize(titleFontSize); // 设置普通文本大小
    yearTv.setTextSize(titleFontSize); // 设置普通文本大小
    monthTv.setTextSize(titleFontSize); // 设置普通文本大小
    dayTv.setTextSize(titleFontSize); // 设置普通文本大小

        return remoteViews;
    }

}
