/*
 * Builds the RemoteViews for one cell of an auto-scaling calendar grid. Each call inflates fresh
 * item views from the widget and fills a day line and a secondary line using the colour and sp
 * sizes fixed at construction. It then tints a today marker or makes it invisible by comparing the
 * cell with the configured day. A null data item yields a null view.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.jalnezo.widget.calendar.CalendarHolidayWidget;

public final class CalendarHolidayRemoteViewFactory implements AutoScalingGridWidget.ItemViewFactory {
    public final CalendarHolidayWidget widget;
    public final int textColor;
    public final int textSize;
    public final int secondaryTextSize;
    public final boolean showHoliday;
    public final DateTime config;
    public final JsonBundle settings;

    public CalendarHolidayRemoteViewFactory(CalendarHolidayWidget widget, int textColor, int textSize, int secondaryTextSize, boolean showHoliday, DateTime config, JsonBundle settings) {
        this.widget = widget;
        this.textColor = textColor;
        this.textSize = textSize;
        this.secondaryTextSize = secondaryTextSize;
        this.showHoliday = showHoliday;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public final RemoteViews createItemView(int position, Object data) {
        // data must be a CalendarDay or null, and any other type throws ClassCastException.
        CalendarDay item = (CalendarDay) data;
        WidgetViewHelper views;
        if (item == null) {
            views = null;
        } else {
            CalendarHolidayItemViews itemViews = CalendarHolidayItemViews.inflate(widget);
            itemViews.dayText.setText(item.dayText);
            AppNameTextView dayText = itemViews.dayText;
            dayText.remoteViews.setTextColor(dayText.viewId, this.textColor);
            // The size follows the user's font scale.
            dayText.remoteViews.setTextViewTextSize(dayText.viewId, TypedValue.COMPLEX_UNIT_SP, this.textSize);
            // The secondary line is filled from item.lunarText.
            itemViews.holidayText.setText(item.lunarText);
            AppNameTextView holidayText = itemViews.holidayText;
            holidayText.remoteViews.setTextColor(holidayText.viewId, this.textColor);
            holidayText.remoteViews.setTextViewTextSize(holidayText.viewId, TypedValue.COMPLEX_UNIT_SP, this.secondaryTextSize);
            // A hidden holiday line takes no space.
            itemViews.holidayText.setVisibility(this.showHoliday ? View.VISIBLE : View.GONE);
            // mark the cell of the current day
            if (item.isCurrentMonth && StringUtils.concat(new StringBuilder(), this.config.day, "").equals(item.dayText)) {
                // The colour and alpha are read from the settings, with -16777216 and 128 passed
                // as the fallback values.
                itemViews.todayMark.setTintColor(AlphaColorHelper.loadColor(this.settings, -16777216));
                itemViews.todayMark.setImageAlpha(AlphaColorHelper.loadAlpha(this.settings, 128));
            } else {
                // An alpha of 0 hides the marker image, but the view itself stays in the layout.
                itemViews.todayMark.setImageAlpha(0);
            }
            views = itemViews.root;
        }
        return views;
    }
}
