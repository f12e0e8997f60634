/*
 * Adapter supplying the weekday header cells of a calendar grid, ordered to begin at the
 * calendar's first day of the week. One UTC Calendar is shared by all cells: getView sets its
 * day-of-week field and reads the display name back, so each cell's text depends on that field
 * alone.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DayOfWeekAdapter extends BaseAdapter {
    /**
     * Display style handed to getDisplayName for the visible cell text, chosen once per process
     * from the API level.
     */
    public static final int DAY_NAME_STYLE;
    public final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    /**
     * Field 7 is Calendar.DAY_OF_WEEK, so this is the week length and the adapter's item count.
     */
    public final int daysInWeek = this.calendar.getMaximum(7);
    public final int firstDayOfWeek = this.calendar.getFirstDayOfWeek();

    static {
        int i;
        if (Build.VERSION.SDK_INT >= 26) {
            i = 4;
        } else {
            i = 1;
        }
        DAY_NAME_STYLE = i;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.daysInWeek;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        int i = this.daysInWeek;
        // Positions at or past the week length have no day.
        if (position >= i) {
            return null;
        }
        // Rotates by the first day and wraps. With firstDayOfWeek 2 (Monday) and 7 days, position
        // 0 gives 2 and position 6 gives 8, which wraps to 1 (Sunday).
        int position2 = position + this.firstDayOfWeek;
        if (position2 > i) {
            return Integer.valueOf(position2 - i);
        }
        return Integer.valueOf(position2);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Every item reports the same id.
        return 0;
    }

    @Override // android.widget.Adapter
    @SuppressLint({"WrongConstant"})
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView dayOfWeek = (TextView) convertView;
        if (convertView == null) {
            dayOfWeek = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }
        // Same rotation as getItem, so each cell's text matches its item.
        int position2 = position + this.firstDayOfWeek;
        int i = this.daysInWeek;
        if (position2 > i) {
            position2 -= i;
        }
        this.calendar.set(7, position2);
        Locale locale = dayOfWeek.getResources().getConfiguration().locale;
        dayOfWeek.setText(this.calendar.getDisplayName(7, DAY_NAME_STYLE, locale));
        // The accessibility text uses the long day name in the default locale, while the visible
        // text uses the view's resource locale.
        dayOfWeek.setContentDescription(String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), this.calendar.getDisplayName(7, 2, Locale.getDefault())));
        return dayOfWeek;
    }
}
