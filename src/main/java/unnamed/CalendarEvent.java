/*
 * Holds an event's title, start and end times and all-day flag, and formats them for display, with
 * a placeholder for an empty title.
 */
package unnamed;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日程实体
 */
public class CalendarEvent {
    public String title;
    public long startTime;
    public long endTime;
    public boolean allDay;

    public CalendarEvent() {

    }

    public CalendarEvent(long id, String title, long startTime, long endTime,
                         String eventLocation, String description, boolean allDay) {
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
    }

    public String getDisplayTitle() {
        if (TextUtils.isEmpty(title)) {
            return "(无标题)";
        }
        return title;
    }

    public String getTimeRangeText() {
        if (allDay) {
            return "全天";
        }
        // An end point on another day is clamped to the day boundary: a start before today shows
        // 00:00 and an end after today shows 24:00. For example, yesterday 22:00 to today 01:30
        // gives "00:00 - 01:30".
        String begin = null;
        String end = null;
        if (!DateUtils.isToday(startTime) && startTime < System.currentTimeMillis()) {
            begin = "00:00";
        }
        if (!DateUtils.isToday(endTime) && endTime > System.currentTimeMillis()) {
            end = "24:00";
        }
        if (begin == null) {
            begin = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(startTime));
        }
        if (end == null) {
            end = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(endTime));
        }
        return StringUtils.concat(begin, " - ", end);
    }

}
