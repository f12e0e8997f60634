/*
 * Turns each CalendarDay into one RemoteViews cell of the 4x2 widget's grid. Colours, text sizes,
 * the highlight flag and today's date are fixed at construction, so a change to any of them needs
 * a new adapter. Every cell sets both texts, both sizes, the lunar visibility, the background
 * alpha and both text colours. Each cell's look therefore depends only on its day and these
 * fields.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.calendar.Calendar4x2Widget;

/**
 * Day cells of the 4x2 calendar's month grid: day number and festival text; today's cell is
 * marked with the accent colour when highlighting is on, otherwise its text takes the accent
 * colour.
 */
public final class CalendarGridAdapter implements AutoScalingGridWidget.ItemViewFactory<CalendarDay> {
    public final Calendar4x2Widget widget;
    public final int textColor;
    public final int textSize;
    public final int lunarTextSize;
    public final boolean todayHighlight;
    public final DateTime today;
    public final int accentColor;

    public CalendarGridAdapter(Calendar4x2Widget widget, int textColor, int textSize, int lunarTextSize,
                               boolean todayHighlight, DateTime today, int accentColor) {
        this.widget = widget;
        this.textColor = textColor;
        this.textSize = textSize;
        this.lunarTextSize = lunarTextSize;
        this.todayHighlight = todayHighlight;
        this.today = today;
        this.accentColor = accentColor;
    }

    @Override
    public RemoteViews createItemView(int index, CalendarDay day) {
        // A null day yields no view for that index.
        if (day == null) {
            return null;
        }
        WidgetViewHelper cell = new WidgetViewHelper(widget, R.layout.appwidget_calendar_holiday_card_cell);
        cell.setTextViewText(R.id.calendar_day_tv, day.dayText);
        cell.setTextViewTextSize(R.id.calendar_day_tv, TypedValue.COMPLEX_UNIT_SP, textSize);
        cell.setTextViewText(R.id.calendar_lunar_tv, day.lunarText);
        cell.setTextViewTextSize(R.id.calendar_lunar_tv, TypedValue.COMPLEX_UNIT_SP, lunarTextSize);
        // Padding cells from other months show only the day number.
        cell.setViewVisibility(R.id.calendar_lunar_tv, day.isCurrentMonth ? View.VISIBLE : View.GONE);
        // Today is matched by day number alone, and only inside the shown month: with today.day
        // equal to 7, only a current-month cell reading "7" matches.
        boolean isToday = day.isCurrentMonth && String.valueOf(today.day).equals(day.dayText);
        int color = textColor;
        if (isToday && todayHighlight) {
            // The filter colour is forced opaque, while the accent's own alpha becomes the image
            // alpha. For an accent of 0x80FF0000 the mark is drawn as 0xFFFF0000 at alpha 128.
            cell.setInt(R.id.calendar_day_bg_img, "setColorFilter", 0xFF000000 | accentColor);
            cell.setInt(R.id.calendar_day_bg_img, "setImageAlpha", Color.alpha(accentColor));
            // The text colour is picked from the accent's luminance so the digits stay readable on
            // the mark.
            color = KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(accentColor));
        } else {
            // Image alpha 0 hides the mark on every cell that is not highlighted.
            cell.setInt(R.id.calendar_day_bg_img, "setImageAlpha", 0);
            if (isToday) {
                color = accentColor;
            }
        }
        cell.setTextColor(R.id.calendar_day_tv, color);
        // The day text and lunar text always share one colour.
        cell.setTextColor(R.id.calendar_lunar_tv, color);
        return cell;
    }
}
