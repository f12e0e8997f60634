/*
 * Click handler that flips a MaterialCalendar between its year and day selector views by reading
 * the current selector and setting the other one.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public class CalendarSelectorToggleListener implements View.OnClickListener {

    public final MaterialCalendar calendar;

    public CalendarSelectorToggleListener(MaterialCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onClick(View v) {
        // Only YEAR and DAY are toggled, so any other selector value leaves the calendar
        // unchanged.
        MaterialCalendar.CalendarSelector current = this.calendar.calendarSelector;
        if (current == MaterialCalendar.CalendarSelector.YEAR) {
            this.calendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
        } else if (current == MaterialCalendar.CalendarSelector.DAY) {
            this.calendar.setSelector(MaterialCalendar.CalendarSelector.YEAR);
        }

    }
}
