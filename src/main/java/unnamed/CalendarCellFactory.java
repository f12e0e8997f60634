/*
 * Builds one RemoteViews cell per calendar day for a 2x2 calendar widget, serving as the item
 * factory the auto-scaling grid calls for each position. Each cell shows the day number, a
 * festival line only for days in the current month, and a tinted background only for today,
 * matched through config.day. Every other day is coloured as a weekday or a weekend day. Colours,
 * text sizes and the lunar toggle are fixed at construction and shared by every cell the factory
 * makes.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.calendar.Calendar1Style2x2Widget;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class CalendarCellFactory implements AutoScalingGridWidget.ItemViewFactory {

    public final Calendar1Style2x2Widget widget;
    public final int dayTextSize;
    public final int weekdayColor;
    public final int lunarTextSize;
    /**
     * Supplies the current day of month, compared as text against each cell's dayText to decide
     * which cell is today.
     */
    public final DateTime config;
    public final int todayColor;
    public final int weekendColor;
    public final boolean showLunar;

    public CalendarCellFactory(Calendar1Style2x2Widget widget, int dayTextSize, int weekdayColor, int lunarTextSize, DateTime config, int todayColor, int weekendColor, boolean showLunar) {
        this.widget = widget;
        this.dayTextSize = dayTextSize;
        this.weekdayColor = weekdayColor;
        this.lunarTextSize = lunarTextSize;
        this.config = config;
        this.todayColor = todayColor;
        this.weekendColor = weekendColor;
        this.showLunar = showLunar;
    }

    @Override
    public final RemoteViews createItemView(int position, Object item) {
        CalendarDay day = (CalendarDay) item;
        WidgetViewHelper cell;
        // A null item yields a null cell, which is returned as is.
        if (day == null) {
            cell = null;
        } else {
            cell = new WidgetViewHelper(widget, R.layout.appwidget_calendar_style_1_2x2_cell);
            HashMap map = new HashMap<>();
            PositionedFeature parentLayout = new PositionedFeature(cell, R.id.parent_layout);
            map.put(R.id.parent_layout, parentLayout);
            RemoteImageView dayBg = new RemoteImageView(cell, R.id.calendar_day_bg_img);
            AppNameTextView dayTv = LayoutHelpers.createTextView(R.id.calendar_day_bg_img, map, dayBg, cell, R.id.calendar_day_tv);
            AppNameTextView lunarTv = LayoutHelpers.createTextView(R.id.calendar_day_tv, map, dayTv, cell, R.id.lunar_tv);
            map.put(R.id.lunar_tv, lunarTv);
            dayTv.setText(day.dayText);
            dayTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dayTextSize);
            // Days outside the current month get empty lunar text instead of a festival name.
            if (day.isCurrentMonth) {
                LunarCalendarHelper lunarCalendar = new LunarCalendarHelper();
                Calendar calendar = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
                calendar.setTime(new Date(day.timeMillis));
                calendar.set(Calendar.MILLISECOND, 0);
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so a timestamp in March reads 2 and becomes month
                // 3 here.
                int month = calendar.get(Calendar.MONTH) + 1;
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                lunarTv.setText(lunarCalendar.getFestivalName(year, month, dayOfMonth));
                // The lunar text reuses weekdayColor, passed to withAlpha with 102 of a possible
                // 255, about 40%.
                lunarTv.setTextColor(StringUtils.withAlpha(weekdayColor, 102));
                // The lunar size is set in sp while the day number uses dip, so only the lunar
                // line follows the system font scale.
                lunarTv.remoteViews.setTextViewTextSize(lunarTv.viewId, TypedValue.COMPLEX_UNIT_SP, lunarTextSize);
            } else {
                lunarTv.remoteViews.setTextViewText(lunarTv.viewId, "");
            }
            // 今天：高亮背景；其他日期：按工作日/周末着色
            if (day.isCurrentMonth && StringUtils.appendToString(new StringBuilder(), config.day, "").equals(day.dayText)) {
                // Both lines get a contrast colour derived from the luminance of todayColor, so
                // they stay readable on the tint.
                int textColor = KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(todayColor));
                dayTv.setTextColor(textColor);
                lunarTv.setTextColor(textColor);
                // The tint is forced opaque and todayColor's own alpha goes to the image alpha
                // instead; for example 0x80FF0000 gives tint 0xFFFF0000 with image alpha 128.
                dayBg.setTintColor(0xff000000 | todayColor);
                dayBg.setImageAlpha(Color.alpha(todayColor));
            } else {
                Calendar calendar = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
                calendar.setTime(new Date(day.timeMillis));
                calendar.set(Calendar.MILLISECOND, 0);
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so after subtracting 1, 0
                // is Sunday and 6 is Saturday, and those two get weekendColor.
                int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                if (weekday != 0 && weekday != 6) {
                    dayTv.remoteViews.setTextColor(dayTv.viewId, weekdayColor);
                } else {
                    dayTv.remoteViews.setTextColor(dayTv.viewId, weekendColor);
                }
                // Alpha 0 hides the background image for every day except today.
                dayBg.setImageAlpha(0);
            }
            // GONE removes the lunar line from the layout whatever text was set above, so the day
            // number keeps the cell to itself.
            lunarTv.setVisibility(showLunar ? View.VISIBLE : View.GONE);
        }
        return cell;
    }
}
