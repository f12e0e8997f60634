package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Today's events for the calendar widgets, read from the system calendar provider.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarUtilTest {

    /** A calendar provider that answers every query with the rows it holds and remembers the URI. */
    public static class FakeCalendarProvider extends ContentProvider {
        static MatrixCursor rows;
        static Uri lastUri;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            lastUri = uri;
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void dataSourcePicksInstancesForManufacturerAndEventsOtherwise() {
        assertEquals(CalendarContract.Instances.CONTENT_URI, CalendarUtil.getCalendarUri("mfr"));
        assertEquals(CalendarContract.Events.CONTENT_URI, CalendarUtil.getCalendarUri("android"));
    }

    @Test
    public void permissionIsReadFromTheGrantedSet() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(CalendarUtil.hasCalendarPermission(app));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        assertTrue(CalendarUtil.hasCalendarPermission(app));
    }

    @Test
    public void instancesAreQueriedForTodayAndMappedToEvents() {
        Robolectric.setupContentProvider(FakeCalendarProvider.class, CalendarContract.AUTHORITY);
        MatrixCursor rows = new MatrixCursor(new String[]{"event_id", "title", "begin", "end", "eventLocation", "description", "allDay"});
        rows.addRow(new Object[]{1L, "站会", 1000L, 2000L, "会议室", "", 0});
        rows.addRow(new Object[]{2L, "生日", 3000L, null, null, null, 1});
        FakeCalendarProvider.rows = rows;

        List<CalendarEvent> events = CalendarUtil.queryEvents(RuntimeEnvironment.getApplication(),
                CalendarContract.Instances.CONTENT_URI);

        // The instances table needs the day's range appended as two path segments.
        List<String> segments = FakeCalendarProvider.lastUri.getPathSegments();
        assertEquals("instances", segments.get(0));
        long begin = Long.parseLong(segments.get(segments.size() - 2));
        long end = Long.parseLong(segments.get(segments.size() - 1));
        assertEquals(24L * 60 * 60 * 1000, end - begin);

        assertEquals(2, events.size());
        assertEquals("站会", events.get(0).title);
        assertFalse(events.get(0).allDay);
        assertEquals(2000L, events.get(0).endTime);
        // A missing end time is taken as the start.
        assertEquals(3000L, events.get(1).endTime);
        assertTrue(events.get(1).allDay);
    }
}
