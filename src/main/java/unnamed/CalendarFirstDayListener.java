/*
 * Saves the first day of the calendar week under "calendar_first_day" whenever the Monday or
 * Sunday radio button becomes checked.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

public final class CalendarFirstDayListener
        implements RadioGroup.OnCheckedChangeListener {

    public final CalendarFirstDayFeature owner;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkId) {
        CalendarFirstDayFeature feature = this.owner;
        // A null owner throws here at once rather than later inside saveValue.
        Objects.requireNonNull(feature);
        // The values are stored as the lowercase strings "monday" and "sunday", not as numbers, so
        // code that reads this key must compare against the same literals.
        if (checkId == R.id.monday_btn) {
            feature.saveValue("calendar_first_day", "monday");
        } else if (checkId == R.id.sunday_btn) {
            feature.saveValue("calendar_first_day", "sunday");
        }
    }

    public CalendarFirstDayListener(CalendarFirstDayFeature $owner) {
        owner = $owner;
    }
}
