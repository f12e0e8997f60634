/*
 * Renders a 2x2 month calendar widget with a month title, a formatted date and year, a weekday
 * header, a day grid and buttons for the previous, current and next month. The shown year and
 * month are kept through widgetRenderer under the keys "year" and "month", with the month 0-based
 * as in Calendar.MONTH. onReceive changes those values on button clicks and calls redraw.
 * buildLayout then reads them back through getYearMonthBundle, falling back to the current date,
 * to build the remote views. buildLayout reads the style options first, wraps the template's
 * views, fills in the header and the grid built from lunarHelper.buildMonthGrid, and finally binds
 * the click intents.
 */
package com.jalnezo.widget.calendar;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.ChinaTimeUtils;
import unnamed.CalendarDay;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DateFormatter;
import unnamed.DateTime;
import unnamed.DesignTabsFragment5;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.FontAlphaFeature;
import unnamed.PositionedFeature;
import unnamed.LaunchFeature2;
import unnamed.LunarCalendarHelper;
import unnamed.ProgressFeature;
import unnamed.ProgressSeekbarFeature;
import unnamed.RenderContext;
import unnamed.RemoteImageView;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.AppNameTextView;
import unnamed.StringUtils;
import unnamed.BasePositionedFeature;
import unnamed.TemplateColorFeature;
import unnamed.BooleanFeature;
import unnamed.DarkModeHelper;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature;
import unnamed.AutoScalingGridWidget;
import unnamed.CalendarCellFactory;

/**
 * searchId is the constant expression 1090 + 25, which evaluates to 1115.
 */
@WidgetMeta(previewViewApi = Build.VERSION_CODES.N,
        tags = {"日历","日期"},
        previewHeight = 2,
        previewWidth = 2,
        widgetName = "日历#3",
        widgetDescription = "",
        widgetId = 115,
        searchId = 1090 + 25)
@FeatureRegistration(DesignTabsFragment5.class)
public class Calendar1Style2x2Widget extends WidgetBase {


    public Calendar1Style2x2Widget(Context context, int widgetId) {
        super(context, widgetId);
    }

    // Indexed 0 to 6 starting at Sunday; this is not the numbering of Calendar.DAY_OF_WEEK, which
    // starts at 1. Indexes 0 and 6 are the ones buildLayout colors as weekend days.
    public static String[] weekDayLabels = {"日","一","二","三","四","五","六"};
    // Header cells in display order; at position i buildLayout puts the label at (i + startWeek) %
    // 7, so this order is fixed and only the labels rotate.
    public static int[] weekTextIds = {
        R.id.week_tv_1,
        R.id.week_tv_2,
        R.id.week_tv_3,
        R.id.week_tv_4,
        R.id.week_tv_5,
        R.id.week_tv_6,
        R.id.week_tv_7
    };

    @Override
    public void onReceive(Context context, Intent intent,int viewId) {
        if (viewId == R.id.pre_btn) {
            Calendar calendar = Calendar.getInstance();
            // The day is pinned to 10 before year and month are set, because every month has a
            // 10th. Otherwise, on the 31st a stored February would become February 31, which
            // lenient Calendar rolls into March, and the -1 below would land in February instead
            // of January.
            calendar.set(Calendar.DAY_OF_MONTH, 10);
            // set default value for calendar
            calendar.set(Calendar.YEAR, widgetRenderer.getInt("year", calendar.get(Calendar.YEAR)));
            calendar.set(Calendar.MONTH, widgetRenderer.getInt("month", calendar.get(Calendar.MONTH)));
            // add month month - 1
            calendar.add(Calendar.MONTH, -1);
            // save to sp
            widgetRenderer.putInt("year", calendar.get(Calendar.YEAR));
            // Both fields are read back after add, so a move across a year boundary is stored:
            // month 0 of year Y minus one becomes month 11 of year Y-1.
            widgetRenderer.putInt("month", calendar.get(Calendar.MONTH));
            // refresh widget
            redraw();
        } else if (viewId == R.id.next_btn) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 10);
            // set default value for calendar
            calendar.set(Calendar.YEAR, widgetRenderer.getInt("year", calendar.get(Calendar.YEAR)));
            calendar.set(Calendar.MONTH, widgetRenderer.getInt("month", calendar.get(Calendar.MONTH)));
            // add month month + 1
            calendar.add(Calendar.MONTH, +1);
            // save to sp
            widgetRenderer.putInt("year", calendar.get(Calendar.YEAR));
            // Month 11 of year Y plus one is stored as month 0 of year Y+1.
            widgetRenderer.putInt("month", calendar.get(Calendar.MONTH));
            // refresh widget
            redraw();
        } else if (viewId == R.id.cur_btn) {
            // Resets the stored year and month to the device's current ones. No day pinning is
            // needed because only these two fields are copied.
            Calendar calendar = Calendar.getInstance();
            widgetRenderer.putInt("year", calendar.get(Calendar.YEAR));
            widgetRenderer.putInt("month", calendar.get(Calendar.MONTH));
            // refresh widget
            redraw();
        } else {
            // A null or empty "launch" value leaves the click unhandled, since TextUtils.isEmpty
            // treats both the same.
            String url = getWidgetConfigData().
                    getWithDefault(
                            "launch", String.class ,null);
            if (!TextUtils.isEmpty(url)) {
                ColorUtils.launch(context,url);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        ScalableImageView iv = new ScalableImageView(renderer.context);
        iv.setScalableType(ScalableType.CENTER_CROP);
        // renderer.enabled chooses the night preview image.
        if (renderer.enabled) {
            iv.setImageResource(R.drawable.appwidget_calendar_img_preview_1_style_2x2_night);
        } else {
            iv.setImageResource(R.drawable.appwidget_calendar_img_preview_1_style_2x2);
        }
        return iv;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        int textColor = ColorHelper.styleColor(renderer);
        int rawAlpha = FontAlphaFeature.loadFontAlpha(renderer.options, 255);
        // Weekend header color: the alpha argument is rawAlpha capped at 153, so the default 255
        // becomes 153 while 100 stays 100.
        int weekDayTextColor = StringUtils.withAlpha(textColor, Math.min(rawAlpha, 153));
        int fontScale = ProgressFeature.readProgress(renderer.options, 11);
        // Derived from the header size: the default 11 gives 6. Only CalendarCellFactory receives
        // it, while the header cells below use fontScale itself.
        int weekDayTextSize = fontScale - 5;
        int titleTextSize = DimenHelper.getProgress(renderer.options, 18);
        int dateTextSize = ProgressSeekbarFeature.readProgress(renderer.options, 8);
        int scanAccentColor = TemplateColorFeature.loadColorWithAlpha(renderer.options, renderer.context.getColor(R.color.colorAccent), 255);
        boolean vipEnabled = BooleanFeature.getBoolean0(renderer.options, true);
        boolean squareEnabled = SquareFeature.getSquareShape(renderer.options, false);
        // Despite its name, this holds a Gravity value (default TOP|LEFT), which is applied to the
        // root layout at the setGravity call below.
        int squareTransparency = SquareGravityFeature.getSquareGravity(renderer.options, Gravity.TOP | Gravity.LEFT);

        RenderContext renderContext = new RenderContext(
                this, renderer, false, true
        );
        renderContext.imageView.resetColor(renderer);

        WidgetViewHelper template = new WidgetViewHelper(this, R.layout.appwidget_calendar_style_1_2x2);
        // Maps view IDs to their wrappers. LayoutHelpers receives the cache together with the
        // previous ID and wrapper at each step of a chain, and the last wrapper of each chain is
        // put here explicitly.
        HashMap nodeCache = new HashMap<>();
        PositionedFeature root = new PositionedFeature(template, R.id.parent_layout);
        BasePositionedFeature square = LayoutHelpers.createPositionedFeature(R.id.parent_layout, nodeCache, root, template, R.id.square);
        nodeCache.put(R.id.square, square);
        BasePositionedFeature bgLayout = new PositionedFeature(template, R.id.bg_layout);
        nodeCache.put(R.id.bg_layout, bgLayout);
        PositionedFeature actionLayout = new PositionedFeature(template, R.id.action_layout);
        nodeCache.put(R.id.action_layout, actionLayout);
        AppNameTextView monthText = new AppNameTextView(template, R.id.month_tv);
        AppNameTextView extraText = LayoutHelpers.createTextView(R.id.month_tv, nodeCache, monthText, template, R.id.extra_tv);
        nodeCache.put(R.id.extra_tv, extraText);
        RemoteImageView preBtn = new RemoteImageView(template, R.id.pre_btn);
        RemoteImageView curBtn = LayoutHelpers.createImageView(R.id.pre_btn, nodeCache, preBtn, template, R.id.cur_btn);
        RemoteImageView nextBtn = LayoutHelpers.createImageView(R.id.cur_btn, nodeCache, curBtn, template, R.id.next_btn);
        nodeCache.put(R.id.next_btn, nextBtn);
        PositionedFeature weekLayout = new PositionedFeature(template, R.id.week_layout);
        nodeCache.put(R.id.week_layout, weekLayout);
        // weekText is reassigned along the chain, so only the week_tv_7 wrapper is stored by this
        // method. The header texts are later set directly on template through weekTextIds.
        AppNameTextView weekText = new AppNameTextView(template, R.id.week_tv_1);
        weekText = LayoutHelpers.createTextView(R.id.week_tv_1, nodeCache, weekText, template, R.id.week_tv_2);
        weekText = LayoutHelpers.createTextView(R.id.week_tv_2, nodeCache, weekText, template, R.id.week_tv_3);
        weekText = LayoutHelpers.createTextView(R.id.week_tv_3, nodeCache, weekText, template, R.id.week_tv_4);
        weekText = LayoutHelpers.createTextView(R.id.week_tv_4, nodeCache, weekText, template, R.id.week_tv_5);
        weekText = LayoutHelpers.createTextView(R.id.week_tv_5, nodeCache, weekText, template, R.id.week_tv_6);
        weekText = LayoutHelpers.createTextView(R.id.week_tv_6, nodeCache, weekText, template, R.id.week_tv_7);
        nodeCache.put(R.id.week_tv_7, weekText);
        BasePositionedFeature calendarWrap = new PositionedFeature(template, R.id.wrap_calendar);
        nodeCache.put(R.id.wrap_calendar, calendarWrap);
        // The container is cleared before renderContext is added, so bg_layout ends up with that
        // single child.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);
        root.setGravity(squareTransparency);
        boolean squareVisible = squareEnabled;
        square.setVisibility(squareVisible ? View.VISIBLE : View.GONE);
        monthText.setTextColor(textColor);
        monthText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
        extraText.setTextColor(textColor);
        extraText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dateTextSize);
        Bundle bundle = getYearMonthBundle();
        // The stored month is 0-based, so 1 is added for display and for createCalendar: a stored
        // 0 shows as "1" followed by the month string.
        int month = bundle.getInt("month") + 1;
        int year = bundle.getInt("year");
        // The 10th at midnight in the stored month; it is used only to build the date line through
        // DateFormatter.
        Calendar dateCalendar =  ChinaTimeUtils.createCalendar(year, month, 10,
                0, 0, 0);
        monthText.setText(month +context.getString(R.string.month));
        String dateText = new DateFormatter(dateCalendar.getTime()).format() +"\n" + year +context.getString(R.string.year);
        extraText.setText(dateText);
        preBtn.setColorFilterValue(textColor);
        preBtn.setImageAlpha(rawAlpha);
        curBtn.setColorFilterValue(textColor);
        curBtn.setImageAlpha(rawAlpha);
        nextBtn.setColorFilterValue(textColor);
        nextBtn.setImageAlpha(rawAlpha);

        Date now = new Date();
        Calendar calendar = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
        calendar.setTime(now);
        calendar.set(Calendar.MILLISECOND, 0);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth =  calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        int currentSecond = calendar.get(Calendar.SECOND);

        // Only month numbers are compared: the current-month button is hidden when the shown month
        // equals the current CHINA_ZONE month and is visible otherwise.
        if (currentMonth == month) {
            curBtn.setVisibility(View.GONE);
        } else {
            curBtn.setVisibility(View.VISIBLE);
        }

        // 启用时一周从星期一开始
        int startWeek = 0;
        if (DarkModeHelper.readBoolean(renderer.options, false)) {
            startWeek = 1;
        }
        int w = 0;
        // With startWeek 1, position 0 gets label 1 ("一") and position 6 wraps to label 0 ("日").
        // Labels 0 and 6 get the weaker weekend color wherever they fall.
        for (int i = 0; i < 7; i++) {
            w = (i + startWeek) % 7;
            template.setTextViewText(weekTextIds[i], weekDayLabels[w]);
            template.setTextViewTextSize(weekTextIds[i], TypedValue.COMPLEX_UNIT_DIP, fontScale);
            if (w == 0 || w == 6) {
                template.setTextColor(weekTextIds[i], weekDayTextColor);
            } else {
                template.setTextColor(weekTextIds[i], textColor);
            }
        }

        // generate calendar list
        List<CalendarDay> dayList = new ArrayList<>();
        Bundle yearMonthBundle = getYearMonthBundle();
        int yearToday = yearMonthBundle.getInt("year");
        // Still 0-based here, hence the +1 passed to buildMonthGrid.
        int monthToday = yearMonthBundle.getInt("month");
        LunarCalendarHelper lunarHelper = new LunarCalendarHelper();
        int firstWeek = 0;
        if (DarkModeHelper.readBoolean(renderer.options, false)) {
            firstWeek = 1;
        }
        // generate calendar [year month]
        List<DateTime> monthDays = lunarHelper.buildMonthGrid(yearToday, monthToday + 1, firstWeek);
        // loop calendar
        for (int i = 0; i < monthDays.size(); i++) {
            DateTime dayObj = monthDays.get(i);
            CalendarDay model;
            // A null grid entry becomes a blank cell with empty labels, timestamp 0 and a false
            // flag. Real days carry their number, the festival name and the epoch milliseconds of
            // their calendar.
            if (dayObj != null) {
                long timestamp = dayObj.calendar.getTime().getTime();
                int yearPerDay = dayObj.year;
                int monthPerDay = dayObj.month;
                int dayPerDay = dayObj.day;
                String festivalLabel = lunarHelper.getFestivalName(yearPerDay, monthPerDay, dayPerDay);
                String solarLabel = StringUtils.appendToString(new StringBuilder(), dayPerDay, "");
                model = new CalendarDay(solarLabel, festivalLabel, timestamp, 0, true);
            } else {
                model = new CalendarDay("", "", 0, 0, false);
            }
            dayList.add(model);
        }

        // number of grid rows
        int columnHeight = dayList.size() / 7;
        if (dayList.size() % 7 != 0) {
            columnHeight += 1;
        }

        // Today's marker for the cells uses the default time zone, while the month comparison
        // above uses CHINA_ZONE.
        Calendar todayCal = Calendar.getInstance();
        DateTime todayValueObj = new DateTime(todayCal);
        CalendarCellFactory config = new CalendarCellFactory(
                this, fontScale, textColor,
                weekDayTextSize, todayValueObj,
                scanAccentColor, weekDayTextColor, vipEnabled);

        // The grid uses 7 columns and columnHeight rows and is filled with every entry of dayList
        // in order.
        AutoScalingGridWidget grid = new AutoScalingGridWidget<>(this, config, 7, columnHeight);
        grid.fillItems(dayList);
        calendarWrap.removeAllViews();
        calendarWrap.remoteViews.addView(calendarWrap.viewId, grid);

        // root view launch url
        root.setClickIntent(getPendingIntent());
        if (isFeatureEnabled()) {
            Intent launchIntent = new Intent();
            root.remoteViews.bindClick(root.viewId, launchIntent);
        } else {
            if (TextUtils.isEmpty(LaunchFeature2.getLaunchFromHolder(renderer))) {
                root.setClickIntent(getPendingIntent());
            } else {
                Intent launchIntent = new Intent();
                root.remoteViews.bindClick(root.viewId, launchIntent);
            }
        }

        // set date button intent
        Intent calendarIntent = new Intent();
        // pre button intent
        Intent intent = LayoutHelpers.bindClick(preBtn.remoteViews, preBtn.viewId, calendarIntent);
        // cur button intent
        intent = LayoutHelpers.bindClick(curBtn.remoteViews, curBtn.viewId, intent);
        // next button intent
        nextBtn.remoteViews.bindClick(nextBtn.viewId, intent);
        // The template carries every change made through the wrappers above.
        return template;
    }



    // Returns the stored year and the 0-based month, each falling back to the current value of the
    // default Calendar when nothing is stored. buildLayout calls this twice, once for the title
    // and once for the grid.
    public final Bundle getYearMonthBundle() {
        Calendar curCalendar = Calendar.getInstance();
        Bundle data = new Bundle();
        data.putInt("year", widgetRenderer.getInt("year", curCalendar.get(Calendar.YEAR)));
        data.putInt("month", widgetRenderer.getInt("month", curCalendar.get(Calendar.MONTH)));
        return data;
    }
}
