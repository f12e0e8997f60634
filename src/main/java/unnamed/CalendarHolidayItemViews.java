/*
 * Wraps the three views of one holiday-calendar cell in typed helpers over a single
 * WidgetViewHelper. Callers then set text and images through these helpers rather than by view id.
 * It uses the same cell layout as CalendarGridAdapter.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.calendar.CalendarHolidayWidget;

/**
 * Views of one day cell of the holiday calendar: day number, holiday or lunar text, and the mark
 * behind today.
 */
public class CalendarHolidayItemViews {
    public final WidgetViewHelper root;
    public final AppNameTextView dayText;
    public final AppNameTextView holidayText;
    public final RemoteImageView todayMark;

    public CalendarHolidayItemViews(WidgetViewHelper root) {
        this.root = root;
        this.todayMark = new RemoteImageView(root, R.id.calendar_day_bg_img);
        this.dayText = new AppNameTextView(root, R.id.calendar_day_tv);
        this.holidayText = new AppNameTextView(root, R.id.calendar_lunar_tv);
    }

    /**
     * Each call inflates a fresh cell layout for the given widget, so every call returns an
     * independent set of views.
     */
    public static CalendarHolidayItemViews inflate(CalendarHolidayWidget widget) {
        return new CalendarHolidayItemViews(new WidgetViewHelper(widget, R.layout.appwidget_calendar_holiday_card_cell));
    }
}
