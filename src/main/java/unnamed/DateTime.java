/*
 * Date-time value holding year, month, day, hour, minute and second alongside a Calendar. It can
 * be built from explicit fields, the current time, a Date, a Calendar or a Julian day; the field
 * and Julian-day paths create the calendar through ChinaTimeUtils.createCalendar. The Date and
 * Calendar paths clear milliseconds before reading, so fields and calendar agree to the second.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public class DateTime {

    /**
     * Month counts from 1, unlike Calendar.MONTH which counts from 0, so the Date and Calendar
     * constructors add 1.
     */
    public final int year, month, day, hour, minute, second;
    public final Calendar calendar;

    public static DateTime of(int year, int month, int day, int hour, int minute, int second) {
        return new DateTime(year, month, day, hour, minute, second);
    }


    public DateTime() {
        this(new Date());
    }

    public DateTime(int year, int month, int day, int hour, int minute, int second) {
        calendar = ChinaTimeUtils.createCalendar(year, month, day, hour, minute, second);
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public DateTime(final Date date) {
        // Uses the ChinaTimeUtils.CHINA_ZONE zone, so the fields are that zone's wall-clock time,
        // not the device's.
        Calendar calendar = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        this.calendar = calendar;
        year = this.calendar.get(Calendar.YEAR);
        month = this.calendar.get(Calendar.MONTH) + 1;
        day = this.calendar.get(Calendar.DAY_OF_MONTH);

        hour = this.calendar.get(Calendar.HOUR_OF_DAY);
        minute = this.calendar.get(Calendar.MINUTE);
        second = this.calendar.get(Calendar.SECOND);
    }

    public DateTime(final Calendar calendar) {
        // The caller's calendar is kept as is, not copied, and its milliseconds are set to zero in
        // place.
        calendar.set(Calendar.MILLISECOND, 0);
        this.calendar = calendar;
        year = this.calendar.get(Calendar.YEAR);
        month = this.calendar.get(Calendar.MONTH) + 1;
        day = this.calendar.get(Calendar.DAY_OF_MONTH);
        hour = this.calendar.get(Calendar.HOUR_OF_DAY);
        minute = this.calendar.get(Calendar.MINUTE);
        second = this.calendar.get(Calendar.SECOND);
    }

    // Converts a Julian day to a calendar date and time, with the Gregorian correction from JD 2299161 on
    public DateTime(double julianDay) {
        // Julian days start at noon, so adding 0.5 makes the integer part the civil day and the
        // fraction the time since midnight.
        double shifted = julianDay + 0.5;
        int dayNumber = (int) shifted;
        double wholeDays = dayNumber;
        double dayFraction = shifted - wholeDays;
        // Worked example: JD 2451545.0 gives shifted 2451545.5, dayNumber 2451545 and fraction
        // 0.5; centuries becomes 15, so dayNumber grows by 15 + 1 - 3 to 2451558.
        if (dayNumber >= 2299161) {
            int centuries = (int) ((wholeDays - 1867216.25) / 36524.25);
            dayNumber += centuries + 1 - (int) (centuries * 1.0 / 4.0);
        }
        // Continuing, 2451558 + 1524 = 2453082, giving yearValue 6715, dayOfYear 429, monthValue
        // 14 and dayValue 429 - 428 = 1.
        dayNumber += 1524;
        int yearValue = (int) ((dayNumber - 122.1) / 365.25);
        int dayOfYear = dayNumber - (int) (yearValue * 365.25);
        int monthValue = (int) (dayOfYear * 1.0 / 30.601);
        int dayValue = dayOfYear - (int) (monthValue * 30.601);
        // The month index here runs from 4 to 15 starting at March, so 14 and 15 become January
        // and February of the next year; the example's 14 becomes month 1 of 6715 - 4715 = 2000.
        if (monthValue > 13) {
            monthValue -= 13;
            yearValue -= 4715;
        } else {
            monthValue--;
            yearValue -= 4716;
        }
        // The example's fraction 0.5 yields 12 hours, 0 minutes and 0 seconds, so JD 2451545.0 is
        // 2000-01-01 12:00:00.
        double hours = dayFraction * 24.0;
        int hourValue = (int) hours;
        double minutes = (hours - hourValue) * 60.0;
        int minuteValue = (int) minutes;
        int secondValue = (int) Math.round((minutes - minuteValue) * 60.0);
        // Rounding the seconds can give 60; that is carried into the minute, and a resulting 60
        // minutes into the hour.
        if (secondValue > 59) {
            secondValue -= 60;
            minuteValue++;
        }
        if (minuteValue > 59) {
            minuteValue -= 60;
            hourValue++;
        }
        this.calendar = ChinaTimeUtils.createCalendar(yearValue, monthValue, dayValue, hourValue, minuteValue, secondValue);
        this.year = yearValue;
        this.month = monthValue;
        this.day = dayValue;
        this.hour = hourValue;
        this.minute = minuteValue;
        this.second = secondValue;
    }

    @Override
    public String toString() {
        return formatDate();
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this returns 0 for Sunday through 6
     * for Saturday.
     */
    public int getWeekIndex() {
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public DateTime plusDays(int days) {
        // A fresh calendar is rebuilt from the fields so the stored one is not changed;
        // Calendar.add then rolls over month and year ends.
        Calendar calendar = ChinaTimeUtils.createCalendar(year, month, day, hour, minute, second);
        if (days != 0)
            calendar.add(Calendar.DAY_OF_MONTH, days);
        return new DateTime(calendar);
    }

    public String formatDate() {
        // Date only, zero-padded, such as 2000-01-01; toString returns the same text.
        return String.format("%04d-%02d-%02d", year, month, day);
    }

    public String formatDateTime() {
        return formatDate() + " " + String.format("%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * Despite its name this returns a com.nlf.calendar.Lunar built from the calendar's instant,
     * not a SQL date.
     */
    public com.nlf.calendar.Lunar toSqlDate() {
        return new com.nlf.calendar.Lunar(calendar.getTime());
    }
}
