package com.jalnezo.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarUtilTest;
import unnamed.HolidayCountDown;
import unnamed.HolidayProvider;
import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CalendarWidgetsTest {

    /** The phone's calendar: one meeting today, 10:00 to 11:00. */
    public static class TodayCalendarProvider extends CalendarUtilTest.FakeCalendarProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Calendar begin = Calendar.getInstance();
            begin.set(Calendar.HOUR_OF_DAY, 10);
            begin.set(Calendar.MINUTE, 0);
            MatrixCursor rows = new MatrixCursor(new String[]{"event_id", "title", "begin", "end", "eventLocation", "description", "allDay"});
            rows.addRow(new Object[]{1L, "站会", begin.getTimeInMillis(), begin.getTimeInMillis() + 3600_000L, "会议室", "", 0});
            return rows;
        }
    }

    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    static List<String> texts(View slot, int id) {
        View part = slot.findViewById(id);
        return part == null ? new ArrayList<>() : texts(part, new ArrayList<>());
    }

    /** The 4x2 calendar shows the month with today in it and today's events from the phone's calendar. */
    @Test
    public void monthViewWithTodaysEvents() throws Exception {
        // the framework's clock (DateUtils.isToday) reads Robolectric's; set it to the JVM's
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        HomeScreen home = new HomeScreen();
        shadowOf(home.app).grantPermissions(Manifest.permission.READ_CALENDAR);
        Robolectric.setupContentProvider(TodayCalendarProvider.class, CalendarContract.AUTHORITY);
        home.place(Calendar4x2Widget.class, new JsonBundle());
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        View shown = home.await(v -> texts(v, R.id.calendar_event_layout).contains("站会")
                && texts(v, R.id.wrap_calendar).contains(today));
        assertTrue(texts(shown, R.id.calendar_event_layout).toString(), texts(shown, R.id.calendar_event_layout).contains("10:00 - 11:00"));
        // a tap on the events opens the phone's calendar app
        home.tap(R.id.calendar_event_layout);
        assertTrue(shadowOf(home.app).getNextStartedActivity().hasCategory(Intent.CATEGORY_APP_CALENDAR));
    }

    /**
     * The 2x2 calendar's day, weekday and month read whole at its cells, by day, at night and at night with a
     * white background and black words picked; a tap on its events opens the phone's calendar app.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words drawn
    public void eventsOf2x2OpenTheCalendarApp() throws Exception {
        // the light pair is the one the Night colours page's swatches give: a white card and black words
        Runnable[] times = {() -> { }, Night::on, () -> Night.on(Color.WHITE, Color.BLACK)};
        try {
            for (Runnable time : times) {
                time.run();
                HomeScreen home = new HomeScreen();
                shadowOf(home.app).grantPermissions(Manifest.permission.READ_CALENDAR);
                Robolectric.setupContentProvider(TodayCalendarProvider.class, CalendarContract.AUTHORITY);
                home.place(Calendar2x2Widget.class, new JsonBundle());
                View root = home.await(v -> texts(v, R.id.container).contains("站会"));
                // the launcher's window shows the slot: its day and weekday clocks tick
                root.findViewById(R.id.day_of_month).onVisibilityAggregated(true);
                root.findViewById(R.id.week).onVisibilityAggregated(true);
                for (int id : new int[]{R.id.day_of_month, R.id.week, R.id.month}) {
                    TextView words = (TextView) HomeScreen.shown(root, id, "slot " + home.slot, home.cellsWide, home.cellsHigh);
                    Readable.assertWhole(root, words);
                    Readable.assertRead(root, words);
                }
                home.tap(R.id.container);
                assertTrue(shadowOf(home.app).getNextStartedActivity().hasCategory(Intent.CATEGORY_APP_CALENDAR));
            }
        } finally {
            Night.off();
        }
    }

    /**
     * Calendar #2's month grid, at its own cells and at 2x2: every day number and today's mark show with a size,
     * and today's number reads on its mark, by day, at night and at night with a light pair picked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words drawn
    public void appleCalendarShowsItsDaysAndTodaysMark() throws Exception {
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        Night.eachLight(() -> {
            HomeScreen home = new HomeScreen().place(CalendarApple2x2Widget.class, new JsonBundle());
            View root = home.await(v -> texts(v, R.id.wrap_calendar).contains(today));
            for (int cells : new int[]{home.cellsWide, 2}) {
                HomeScreen.shown(root, R.id.wrap_calendar, "slot " + home.slot, cells, cells);
                for (TextView day : days(root, new ArrayList<>())) {
                    String number = day.getText().toString();
                    assertTrue(number + " at " + cells + "x" + cells + ": " + day.getWidth() + "x" + day.getHeight(),
                            number.isEmpty() || day.getWidth() > 0 && day.getHeight() > 0);
                    if (number.equals(today)) {
                        View mark = ((View) day.getParent()).findViewById(R.id.calendar_day_bg_img);
                        assertTrue("today's mark " + mark.getWidth() + "x" + mark.getHeight(), mark.getWidth() > 0 && mark.getHeight() > 0);
                        Readable.assertRead(root, day);
                    }
                }
            }
        });
    }

    /** The grid's day numbers (calendar_day_tv) under the view. */
    private static List<TextView> days(View view, List<TextView> out) {
        if (view.getId() == R.id.calendar_day_tv) {
            out.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            days(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The style-1 calendar's next and previous buttons page its month forward and back. */
    @Test
    public void style1PagesMonths() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(Calendar1Style2x2Widget.class, new JsonBundle(), R.id.month_tv);
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 10);
        String thisMonth = (month.get(Calendar.MONTH) + 1) + home.app.getString(R.string.month);
        month.add(Calendar.MONTH, 1);
        home.tap(R.id.next_btn);
        home.awaitText(R.id.month_tv, (month.get(Calendar.MONTH) + 1) + home.app.getString(R.string.month));
        home.tap(R.id.pre_btn);
        home.awaitText(R.id.month_tv, thisMonth);
    }

    /** The pure 4x2 calendar shows this month's grid with today in it, and today's day on its panel. */
    @Test
    public void pureMonthView() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(CalendarPure4x2Widget.class, new JsonBundle());
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        View slot = home.await(v -> texts(v, R.id.parent_layout).contains(today));
        // the launcher's window shows the slot: the panel's day clock ticks (on Robolectric's clock, set to the JVM's)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        slot.findViewById(R.id.day_tc).onVisibilityAggregated(true);
        assertEquals(today, ((TextView) home.shown(slot, R.id.day_tc)).getText().toString());
        // a tap on today's panel opens the phone's calendar app
        home.tap(R.id.calendar_today_layout);
        assertTrue(shadowOf(home.app).getNextStartedActivity().hasCategory(Intent.CATEGORY_APP_CALENDAR));
    }

    /** The holiday calendar counts down to the coming public holidays (or says none are left this year). */
    @Test
    public void holidayCountdown() throws Exception {
        List<HolidayCountDown> coming = new HolidayProvider().getUpcoming();
        HomeScreen home = new HomeScreen();
        home.place(CalendarHolidayWidget.class, new JsonBundle());
        if (coming.isEmpty()) {
            home.await(v -> texts(v, R.id.parent_layout).contains("今年已无假期"));
        } else {
            HolidayCountDown next = coming.get(0);
            View shown = home.await(v -> texts(v, R.id.parent_layout).contains(next.holiday.name));
            assertTrue(texts(shown, R.id.parent_layout).contains(String.valueOf(next.countDown)));
        }
    }

    /** A tap on the holiday calendar's month opens the target chosen for it (here the Wi-Fi settings entry). */
    @Test
    public void holidayCalendarOpensItsChosenTarget() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(CalendarHolidayWidget.class, new JsonBundle().putValue("launch", "quickStart://7"), R.id.wrap_calendar);
        home.tap(R.id.calendar_layout);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(home.app).getNextStartedActivity().getAction());
    }
}
