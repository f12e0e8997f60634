/*
 * Lists this year's remaining days off from the lunar library's HolidayUtil as HolidayCountDown
 * entries, in the order the library returns them. getUpcoming measures each day from the start of
 * today. It skips days marked as work, past days and names already listed, so it keeps the first
 * remaining day of each holiday. The second constructor takes a fixed day instead of now.
 */
package unnamed;

import com.nlf.calendar.Holiday;
import com.nlf.calendar.util.HolidayUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The public holidays still ahead this year (from the lunar library's official holiday table),
 * each with the days left until its first day off. A holiday already under way counts 0.
 */
public class HolidayProvider {

    /**
     * Only its year and date are used; startOfDay works on a clone, so the caller's Calendar is
     * not changed.
     */
    public final Calendar today;

    public HolidayProvider() {
        this(Calendar.getInstance());
    }

    public HolidayProvider(Calendar today) {
        this.today = today;
    }

    public List<HolidayCountDown> getUpcoming() {
        // Parses in the default time zone, as startOfDay does, so both ends of the difference are
        // local midnights.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        long todayStart = startOfDay(today);
        List<HolidayCountDown> result = new ArrayList<>();
        // Names seen so far: each holiday is listed once, by its first remaining day off.
        Set<String> seen = new LinkedHashSet<>();
        for (Holiday holiday : HolidayUtil.getHolidays(today.get(Calendar.YEAR))) {
            // A name enters seen only after one of its days passes the date check, so a holiday
            // whose first days are over is still listed by its next day off.
            if (holiday.isWork() || seen.contains(holiday.getName())) {
                continue;
            }
            Date date;
            try {
                date = format.parse(holiday.getDay());
            } catch (ParseException e) {
                continue;
            }
            // toDays truncates; a day off two days after today gives 2, while a span crossing a
            // daylight-saving change that is one hour short rounds down by a day.
            long days = TimeUnit.MILLISECONDS.toDays(date.getTime() - todayStart);
            // Today counts 0 and stays listed; only earlier days are dropped.
            if (days < 0) {
                continue;
            }
            seen.add(holiday.getName());
            result.add(new HolidayCountDown((int) days,
                    new HolidayEntry(holiday.getDay(), holiday.getName(), false, holiday.getTarget())));
        }
        return result;
    }

    private static long startOfDay(Calendar day) {
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
