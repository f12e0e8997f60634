/*
 * Converts the held Date with the lunar calendar library and appends 月 to the Chinese month name.
 */
package unnamed;

import com.nlf.calendar.Lunar;

import java.util.Date;

/**
 * The lunar month of a date, e.g. "腊月", shown under the month of the month-view calendar.
 */
public class DateFormatter {
    public final Date date;

    public DateFormatter(Date date) {
        this.date = date;
    }

    public String format() {
        return Lunar.fromDate(date).getMonthInChinese() + "月";
    }
}
