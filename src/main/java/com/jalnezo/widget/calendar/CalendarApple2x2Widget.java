/*
 * Renders a 2x2 month-calendar widget. buildLayout registers the layout's views into a lookup map,
 * writes a rotated weekday header and a month label, builds a grid of day cells, and then wires
 * the click target. Day cells come from LunarCalendarHelper.buildMonthGrid, whose null entries
 * become empty cells. Each entry becomes a CalendarDay, and AutoScalingGridWidget lays them out
 * seven per row through CalendarCellRenderer. The same boolean option call drives both the header
 * rotation and the grid's first day, so the two stay aligned. onReceive opens the "launch" target
 * stored in the widget config when one is set.
 */
package com.jalnezo.widget.calendar;

import unnamed.LayoutHelpers;
import unnamed.StringUtils;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.WidgetMeta;
import unnamed.CalendarCellRenderer;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.DimenHelper;
import unnamed.ProgressFeature;
import unnamed.WidgetViewHelper;
import unnamed.DesignWidgetFragment;
import unnamed.LaunchFeature2;
import unnamed.LunarCalendarHelper;
import unnamed.PositionedFeature;
import unnamed.CalendarDay;
import unnamed.SquareFeature;
import unnamed.JsonBundle;
import unnamed.SquareGravityFeature2;
import unnamed.ColorHelper;
import unnamed.DarkModeHelper;
import unnamed.DateTime;
import unnamed.AppNameTextView;
import unnamed.ColorUtils;
import unnamed.BasePositionedFeature;
import unnamed.AlphaColorHelper;
import unnamed.TemplateColorFeature;
import unnamed.FeatureRegistration;
import unnamed.FontAlphaFeature;
import unnamed.AutoScalingGridWidget;
import unnamed.RenderContext;

@WidgetMeta(
        previewWidth = 2, previewHeight = 2,
        searchId = 1099,
        widgetId = 99, previewViewApi = Build.VERSION_CODES.N, tags = {"日历", "日期"},
        widgetName = "日历#2",
        widgetDescription = ""
)
@FeatureRegistration(DesignWidgetFragment.class)
public class CalendarApple2x2Widget extends WidgetBase {

    public CalendarApple2x2Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int id) {
        // Reads the stored launch target; a null or empty value means nothing is launched.
        String launch = getWidgetConfigData().getWithDefault("launch", String.class, null);
        if (!TextUtils.isEmpty(launch)) {
            ColorUtils.launch(context, launch);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator r) {
        // The preview is a fixed image cropped to fill its bounds, and r.enabled selects the
        // drawable named for the night variant.
        ScalableImageView imageView = new ScalableImageView(r.context);
        imageView.setScalableType(ScalableType.CENTER_CROP);
        if (r.enabled) {
            imageView.setImageResource(R.drawable.appwidget_calendar_img_preview_apple_2x2_night);
        } else {
            imageView.setImageResource(R.drawable.appwidget_calendar_img_preview_apple_2x2);
        }
        return imageView;
    }

    // Index 0 is Sunday and index 6 is Saturday, which is the order buildLayout relies on when it
    // colours weekend headers.
    public static String[] weekDayNames = new String[]{"日", "一", "二", "三", "四", "五", "六"};
    // Header views in left-to-right order; position i receives weekDayNames[(i + startIndex) % 7].
    public static int[] weekTextIds = {
            R.id.week_tv_1,
            R.id.week_tv_2,
            R.id.week_tv_3,
            R.id.week_tv_4,
            R.id.week_tv_5,
            R.id.week_tv_6,
            R.id.week_tv_7,
    };

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator r) {
        JsonBundle options = r.options;
        boolean hasShape = SquareFeature.getSquareShape(options, true);
        int color = ColorHelper.styleColor(r); // 文本颜色
        // Weekend text reuses the text colour with its alpha capped at 153, so a loaded alpha of
        // 255 gives 153 while 100 stays 100.
        int weekEndColor = StringUtils.withAlpha(color, Math.min(FontAlphaFeature.loadFontAlpha(options, 255), 153)); // 周末颜色
        int sizeProgress = ProgressFeature.readProgress(options, 11);
        int monthSize = DimenHelper.getProgress(options, 80);
        int monthColor = AlphaColorHelper.loadColorWithAlpha(options, 0x607D8B, 26);
        int todayBgColor = TemplateColorFeature.loadColorWithAlpha(options, r.context.getColor(R.color.colorAccent), 0xFF);
        Calendar calendar = Calendar.getInstance();
        DateTime today = new DateTime(calendar);
        int layoutId = R.layout.appwidget_calendar_apple_2x2;
        WidgetViewHelper u = new WidgetViewHelper(CalendarApple2x2Widget.this, layoutId);
        HashMap<Integer, BasePositionedFeature> d = new HashMap<>();
        // The parent is not put into d directly; the helper call below receives it together with
        // its id and the shape view.
        PositionedFeature parent = new PositionedFeature(u, R.id.parent_layout);
        BasePositionedFeature shape = LayoutHelpers.createPositionedFeature(R.id.parent_layout, d, parent, u, R.id.shape);
        d.put(R.id.shape, shape);
        BasePositionedFeature bg = new PositionedFeature(u, R.id.bg_layout);
        d.put(R.id.bg_layout, bg);
        PositionedFeature week = new PositionedFeature(u, R.id.week_layout);
        d.put(R.id.week_layout, week);
        // 依次登记周文本控件，并返回下一个 id 的文本控件
        AppNameTextView week2 = LayoutHelpers.createTextView(R.id.week_tv_1, d, new AppNameTextView(u, R.id.week_tv_1), u, R.id.week_tv_2);
        AppNameTextView week3 = LayoutHelpers.createTextView(R.id.week_tv_2, d, week2, u, R.id.week_tv_3);
        AppNameTextView week4 = LayoutHelpers.createTextView(R.id.week_tv_3, d, week3, u, R.id.week_tv_4);
        AppNameTextView week5 = LayoutHelpers.createTextView(R.id.week_tv_4, d, week4, u, R.id.week_tv_5);
        AppNameTextView week6 = LayoutHelpers.createTextView(R.id.week_tv_5, d, week5, u, R.id.week_tv_6);
        AppNameTextView week7 = LayoutHelpers.createTextView(R.id.week_tv_6, d, week6, u, R.id.week_tv_7);
        // The chain ends by creating the month label, which no later call registers, so it is put
        // into d explicitly.
        AppNameTextView month = LayoutHelpers.createTextView(R.id.week_tv_7, d, week7, u, R.id.month_tv);
        d.put(R.id.month_tv, month);
        BasePositionedFeature calendarLayout = new PositionedFeature(u, R.id.wrap_calendar);
        d.put(R.id.wrap_calendar, calendarLayout);
        RenderContext ctx = new RenderContext(CalendarApple2x2Widget.this, r, false, true);
        // Shape presence picks the factor passed in: 1 with a shape, -1 without.
        ctx.imageView.setColorFlag(r, true, hasShape ? 1f : -1, 0);
        // Cleared first so the background holds only the render context added next.
        bg.removeAllViews();
        bg.remoteViews.addView(bg.viewId, ctx);
        parent.setGravity(SquareGravityFeature2.getSquareGravity(options, 1));
        shape.setVisibility(hasShape ? View.VISIBLE : View.GONE);
        // This is the same call on the same options as isStartOnMonday below, so a true value both
        // rotates the header and starts the grid on Monday.
        boolean isSwitchOn = DarkModeHelper.readBoolean(options, false);
        // 设置文本
        int startIndex = isSwitchOn ? 1 : 0;
        // 循环设置文本颜色和内容
        for (int i = 0; i < 7; i++) {
            // ((0 + 1) % 7) => 1
            // ((1 + 1) % 7) => 2
            // ((2 + 1) % 7) => 3
            int index = (i + startIndex) % 7;
            String weekText = weekDayNames[index];
            u.setTextViewText(weekTextIds[i], weekText);
            u.setTextViewTextSize(weekTextIds[i], TypedValue.COMPLEX_UNIT_DIP, sizeProgress);
            // The test uses the day index, not the column. With startIndex 1, column 6 gets index
            // 0 (Sunday) and column 5 gets index 6 (Saturday), so weekend headers keep their tint
            // after rotation.
            if (index == 0 || index == 6) {
                u.setTextColor(weekTextIds[i], weekEndColor);
            } else {
                u.setTextColor(weekTextIds[i], color);
            }
        }
        // The month is zero-padded to two digits, so 3 becomes "03".
        String strMonth = String.format(Locale.getDefault(), "%02d", today.month);
        month.setText(strMonth);
        month.setTextSize(TypedValue.COMPLEX_UNIT_DIP, monthSize);
        month.setTextColor(monthColor);
        // 阴历
        JsonBundle options1 = r.options;
        Calendar calendar1 = Calendar.getInstance();
        // 当月日期数据集合
        List<CalendarDay> monthDayInfoList = new ArrayList<>();
        int year = calendar1.get(Calendar.YEAR);
        int monthValue = calendar1.get(Calendar.MONTH);
        // 判断是否以星期一为起始日
        boolean isStartOnMonday = DarkModeHelper.readBoolean(options1, false);
        // 构建月份日历列表
        LunarCalendarHelper lunarCalendarHelper = new LunarCalendarHelper();
        // The month is passed 1-based (Calendar.MONTH + 1), and the last argument is 1 for a
        // Monday start or 0 for Sunday.
        List<DateTime> monthDateTimeList = lunarCalendarHelper.buildMonthGrid(
                year, monthValue + 1, isStartOnMonday ? 1 : 0
        );

        // 遍历月份日历列表，构建每日数据
        for (DateTime dt : monthDateTimeList) {
            CalendarDay calendarDay;
            if (dt != null) {
                // 获取公历日期
                Date date = dt.calendar.getTime();
                long millis = date.getTime();
                // 获取农历信息
                String lunarStr = lunarCalendarHelper.getFestivalName(dt.year, dt.month, dt.day);
                // 构建显示文本
                StringBuilder dayStrBuilder = new StringBuilder();
                // Cell text is the bare day number, so 7 becomes "7"; the festival name goes into
                // the second field.
                dayStrBuilder.append(dt.day);
                String showText = dayStrBuilder.toString();
                // 构建日期数据对象
                calendarDay = new CalendarDay(showText, lunarStr, millis, 0, true);
            } else {
                // 空数据对象
                calendarDay = new CalendarDay("", "", 0, 0, false);
            }
            // Each grid entry adds exactly one cell, so the list size equals the number of cells.
            monthDayInfoList.add(calendarDay);
        }

        // 确保行数正确
        int rows = monthDayInfoList.size() / 7;
        // Rows round up to whole weeks: 35 cells give 5 rows and 36 give 6.
        int actualRows = monthDayInfoList.size() % 7 == 0 ? rows : rows + 1;

        // 创建网格和单元格渲染器
        CalendarCellRenderer factory = new CalendarCellRenderer(
                this, sizeProgress, today,
                todayBgColor, weekEndColor, color
        );
        // There are seven fixed columns; the renderer receives today, the today background colour
        // and both text colours.
        AutoScalingGridWidget<CalendarDay> grid = new AutoScalingGridWidget<>(
                this, factory, 7, actualRows
        );
        grid.fillItems(monthDayInfoList);
        // 设置网格到布局
        calendarLayout.removeAllViews();
        // The grid becomes the calendar wrapper's only content after the clear above.
        calendarLayout.remoteViews.addView(calendarLayout.viewId, grid);
        // 设置点击事件
        parent.setClickIntent(getPendingIntent());
        // The pending intent set just above stays unless a branch replaces it. With the feature
        // enabled, or with a launch target present, the parent is bound to an empty Intent; with
        // no launch target the same pending intent is set again.
        if (isFeatureEnabled()) {
            Intent intent = new Intent();
            parent.remoteViews.bindClick(parent.viewId, intent);
        } else {
            String launch = LaunchFeature2.getLaunchFromHolder(r);
            if (TextUtils.isEmpty(launch)) {
                parent.setClickIntent(getPendingIntent());
            } else {
                Intent intent = new Intent();
                parent.remoteViews.bindClick(parent.viewId, intent);
            }
        }
        // Returns the helper that every setter above wrote into.
        return u;
    }
}
