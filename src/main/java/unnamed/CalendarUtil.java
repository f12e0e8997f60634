/*
 * Static helpers only; the private constructor prevents instances. getCalendarUri maps the data
 * source setting to a provider URI, and queryEvents reads today's rows from that URI.
 * registerObserver and unregisterObserver attach and detach a ContentObserver so a widget can
 * reload when events change. Without READ_CALENDAR the provider query throws SecurityException, so
 * check hasCalendarPermission before querying.
 */
package unnamed;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Reads today's events from the system calendar provider for the calendar widgets, and watches it
 * for changes. The "calendar_data_source" setting picks the table: "mfr" reads event instances as
 * the phone's calendar app shows them (recurring events expanded), any other value the raw events.
 */
public final class CalendarUtil {

    private CalendarUtil() {
    }

    public static boolean hasCalendarPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Any value other than "mfr", null included, falls back to the raw events table.
     */
    public static Uri getCalendarUri(String dataSource) {
        if ("mfr".equals(dataSource)) {
            return CalendarContract.Instances.CONTENT_URI;
        }
        return CalendarContract.Events.CONTENT_URI;
    }

    /**
     * The same observer object must later be passed to unregisterObserver, or it stays registered
     * with the resolver.
     */
    public static void registerObserver(Context context, Uri uri, boolean notifyForDescendants, ContentObserver observer) {
        context.getContentResolver().registerContentObserver(uri, notifyForDescendants, observer);
    }

    public static void unregisterObserver(Context context, ContentObserver observer) {
        context.getContentResolver().unregisterContentObserver(observer);
    }

    /**
     * Events that overlap today, earliest first. Empty when the provider gives nothing.
     */
    public static List<CalendarEvent> queryEvents(Context context, Uri uri) {
        // Today's bounds in local time run from midnight to the next midnight, with the end
        // exclusive. Adding one calendar day instead of 24 hours keeps the end correct on
        // daylight-saving days.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long dayStart = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long dayEnd = calendar.getTimeInMillis();

        List<CalendarEvent> events = new ArrayList<>();
        Cursor cursor;
        // The instances table takes its time range as two path segments, begin then end. It
        // returns only instances that overlap that range, with recurring events expanded.
        if (CalendarContract.Instances.CONTENT_URI.equals(uri)) {
            Uri.Builder builder = uri.buildUpon();
            ContentUris.appendId(builder, dayStart);
            ContentUris.appendId(builder, dayEnd);
            cursor = context.getContentResolver().query(builder.build(), new String[]{
                    CalendarContract.Instances.EVENT_ID,
                    CalendarContract.Instances.TITLE,
                    CalendarContract.Instances.BEGIN,
                    CalendarContract.Instances.END,
                    CalendarContract.Instances.EVENT_LOCATION,
                    CalendarContract.Instances.DESCRIPTION,
                    CalendarContract.Instances.ALL_DAY
            }, null, null, CalendarContract.Instances.BEGIN + " ASC");
        } else {
            // AND binds tighter than OR. A row matches when it starts before dayEnd and either
            // ends after dayStart, or has no end and starts today. Deleted rows are excluded.
            cursor = context.getContentResolver().query(uri, new String[]{
                    CalendarContract.Events._ID,
                    CalendarContract.Events.TITLE,
                    CalendarContract.Events.DTSTART,
                    CalendarContract.Events.DTEND,
                    CalendarContract.Events.EVENT_LOCATION,
                    CalendarContract.Events.DESCRIPTION,
                    CalendarContract.Events.ALL_DAY
            }, CalendarContract.Events.DTSTART + " < ? AND (" + CalendarContract.Events.DTEND + " > ? OR "
                    + CalendarContract.Events.DTEND + " IS NULL AND " + CalendarContract.Events.DTSTART + " >= ?)"
                    + " AND " + CalendarContract.Events.DELETED + " = 0",
                    new String[]{String.valueOf(dayEnd), String.valueOf(dayStart), String.valueOf(dayStart)},
                    CalendarContract.Events.DTSTART + " ASC");
        }
        // A null cursor gives back the empty list.
        if (cursor == null) {
            return events;
        }
        try {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order in both branches: 0 id, 1 title, 2
                // start, 3 end, 4 location, 5 description, 6 all-day.
                long start = cursor.getLong(2);
                // A missing end makes the event zero-length at its start time.
                long end = cursor.isNull(3) ? start : cursor.getLong(3);
                events.add(new CalendarEvent(cursor.getLong(0), cursor.getString(1), start, end,
                        cursor.getString(4), cursor.getString(5), cursor.getInt(6) == 1));
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            cursor.close();
        }
        return events;
    }
}
