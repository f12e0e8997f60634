/*
 * Drives the calendar widget kinds through a simulated home screen and their design pages. Tests
 * register TodayCalendarProvider under the calendar authority, place a kind, and await a placed
 * view whose visible words, gathered by texts, contain what they expect. Design tests find a row
 * by its label and tap a swatch or step button as a finger would. They then leave the page, await
 * the slot's change and check that neighbouring parts stay as they were. Every test that turns
 * Night on turns it off in finally, so later tests start by day.
 */
package com.jalnezo.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import unnamed.BindableFeature;
import unnamed.CalendarUtilTest;
import unnamed.ColorPalette;
import unnamed.HolidayCountDown;
import unnamed.HolidayProvider;
import unnamed.JsonBundle;
import unnamed.SettingsEditor;
import unnamed.TabbedDesignFragment;
import unnamed.WidgetBase;

@RunWith(RobolectricTestRunner.class)
public class CalendarWidgetsTest {

    /** The phone's calendar: one meeting today, 10:00 to 11:00. */
    public static class TodayCalendarProvider extends CalendarUtilTest.FakeCalendarProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query, whatever its URI, projection, selection or sort, is answered with this
            // single row. Only the hour and minute are set, so seconds and milliseconds follow the
            // clock, which still reads as 10:00.
            Calendar begin = Calendar.getInstance();
            begin.set(Calendar.HOUR_OF_DAY, 10);
            begin.set(Calendar.MINUTE, 0);
            MatrixCursor rows = new MatrixCursor(new String[]{"event_id", "title", "begin", "end", "eventLocation", "description", "allDay"});
            // End is begin plus 3,600,000 ms, one hour, which gives 10:00 - 11:00; allDay 0 marks
            // a timed event.
            rows.addRow(new Object[]{1L, "站会", begin.getTimeInMillis(), begin.getTimeInMillis() + 3600_000L, "会议室", "", 0});
            return rows;
        }
    }

    /**
     * Walks depth-first in child order. A TextView counts when its own visibility is VISIBLE,
     * whatever its parents' visibility, and subclasses such as clocks count too.
     */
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
        // A missing part gives an empty list, so await predicates stay false instead of throwing
        // while the slot is still being built.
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
        // The day of month without padding, for example 7, not 07.
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // The await keeps the view only once both the event and today's number show, so the
        // assertion below reads a fully filled slot.
        View shown = home.await(v -> texts(v, R.id.calendar_event_layout).contains("站会")
                && texts(v, R.id.wrap_calendar).contains(today));
        // The message prints the event texts, so a failure shows which time line was drawn.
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
        // One try covers all three passes. Each pass sets its own mode, and finally switches Night
        // off however far the loop got.
        try {
            for (Runnable time : times) {
                time.run();
                // A new screen and provider registration per pass, so each placement draws under
                // the mode just set.
                HomeScreen home = new HomeScreen();
                shadowOf(home.app).grantPermissions(Manifest.permission.READ_CALENDAR);
                Robolectric.setupContentProvider(TodayCalendarProvider.class, CalendarContract.AUTHORITY);
                home.place(Calendar2x2Widget.class, new JsonBundle());
                View root = home.await(v -> texts(v, R.id.container).contains("站会"));
                // the launcher's window shows the slot: its day and weekday clocks tick
                root.findViewById(R.id.day_of_month).onVisibilityAggregated(true);
                root.findViewById(R.id.week).onVisibilityAggregated(true);
                for (int id : new int[]{R.id.day_of_month, R.id.week, R.id.month}) {
                    // Laid out at the kind's cells; the slot label names the slot in failure
                    // messages.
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
    @Config(qualifiers = "xhdpi") // a phone's density: a thin "11" at 1 px a dp has too few pixels to tell
    public void appleCalendarShowsItsDaysAndTodaysMark() throws Exception {
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        Night.eachLight(() -> {
            HomeScreen home = new HomeScreen().place(CalendarApple2x2Widget.class, new JsonBundle());
            View root = home.await(v -> texts(v, R.id.wrap_calendar).contains(today));
            // The first pass uses the kind's own width in both directions; the second pass uses
            // 2x2.
            for (int cells : new int[]{home.cellsWide, 2}) {
                HomeScreen.shown(root, R.id.wrap_calendar, "slot " + home.slot, cells, cells);
                for (TextView day : days(root, new ArrayList<>())) {
                    String number = day.getText().toString();
                    // && binds tighter than ||: blank cells with empty text are exempt, and every
                    // numbered cell must have both a width and a height.
                    assertTrue(number + " at " + cells + "x" + cells + ": " + day.getWidth() + "x" + day.getHeight(),
                            number.isEmpty() || day.getWidth() > 0 && day.getHeight() > 0);
                    if (number.equals(today)) {
                        // Today's mark is looked up in the same cell as its number.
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
        // Matches by id alone and recurses into every child, hidden or not.
        if (view.getId() == R.id.calendar_day_tv) {
            out.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            days(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The month grids hold this month's weeks (Sunday first) and no blank row after them. */
    @Test
    public void monthGridsHoldTheMonthsWeeksOnly() throws Exception {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // getDayOfWeek runs from Monday 1 to Sunday 7, so % 7 counts the blank cells before the
        // 1st in a Sunday-first grid. Adding the month's length and 6, then dividing by 7, rounds
        // up to whole weeks. A 31-day month starting Wednesday gives (3 + 31 + 6) / 7 = 5 weeks,
        // 35 cells; a 28-day month starting Sunday gives (0 + 28 + 6) / 7 = 4 weeks, 28 cells.
        int cells = (first.getDayOfWeek().getValue() % 7 + first.lengthOfMonth() + 6) / 7 * 7;
        for (Class<? extends WidgetBase> kind : Arrays.asList(Calendar1Style2x2Widget.class, Calendar4x2Widget.class,
                CalendarApple2x2Widget.class, CalendarHolidayWidget.class)) {
            HomeScreen home = new HomeScreen().place(kind, new JsonBundle(), R.id.grid_layout);
            // An equal child count means no extra blank row follows the last week.
            assertEquals(kind.getSimpleName(), cells, ((ViewGroup) home.view().findViewById(R.id.grid_layout)).getChildCount());
        }
    }

    /** The style-1 calendar's next and previous buttons page its month forward and back. */
    @Test
    public void style1PagesMonths() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(Calendar1Style2x2Widget.class, new JsonBundle(), R.id.month_tv);
        Calendar month = Calendar.getInstance();
        // Pinned to the 10th so the month arithmetic below never starts from a day the next month
        // lacks.
        month.set(Calendar.DAY_OF_MONTH, 10);
        // The label is the 1-based month number followed by the month string resource.
        String thisMonth = (month.get(Calendar.MONTH) + 1) + home.app.getString(R.string.month);
        // December rolls over to January of the next year, so 1 is the expected number.
        month.add(Calendar.MONTH, 1);
        home.tap(R.id.next_btn);
        home.awaitText(R.id.month_tv, (month.get(Calendar.MONTH) + 1) + home.app.getString(R.string.month));
        home.tap(R.id.pre_btn);
        // Paging back must return exactly to the starting label.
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
        // Holidays are read from HolidayProvider inside the test, so the expectation follows the
        // date the test runs on.
        List<HolidayCountDown> coming = new HolidayProvider().getUpcoming();
        HomeScreen home = new HomeScreen();
        home.place(CalendarHolidayWidget.class, new JsonBundle());
        // An empty list expects the none-left words instead of a holiday.
        if (coming.isEmpty()) {
            home.await(v -> texts(v, R.id.parent_layout).contains("今年已无假期"));
        } else {
            HolidayCountDown next = coming.get(0);
            View shown = home.await(v -> texts(v, R.id.parent_layout).contains(next.holiday.name));
            // The countdown must show as its own plain number among the texts.
            assertTrue(texts(shown, R.id.parent_layout).contains(String.valueOf(next.countDown)));
        }
    }

    /** A tap on the holiday calendar's month opens the target chosen for it (here the Wi-Fi settings entry). */
    @Test
    public void holidayCalendarOpensItsChosenTarget() throws Exception {
        HomeScreen home = new HomeScreen();
        // The launch value in the config chooses where a tap goes.
        home.place(CalendarHolidayWidget.class, new JsonBundle().putValue("launch", "quickStart://7"), R.id.wrap_calendar);
        home.tap(R.id.calendar_layout);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(home.app).getNextStartedActivity().getAction());
    }

    /**
     * Calendar #2's rows, each set on its design page as a user does, change in the slot what their labels name and
     * nothing else: the month's colour the month behind the grid (today's mark stays), today's background colour
     * the mark (the month stays), the month's size the month's size.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // today's mark drawn
    public void appleCalendarRowsChangeWhatTheirLabelsName() throws Exception {
        HomeScreen home = new HomeScreen().place(CalendarApple2x2Widget.class, new JsonBundle());
        // Waits until today's number is in the grid so the baseline mark can be sampled.
        View root = home.await(v -> todaysNumber(v) != null);
        // The baseline colour of today's mark, compared again after the month colour changes.
        int mark = todaysMark(home, root);
        // The baseline month size; the size step later must move away from it.
        float monthSize = month(root).getTextSize();

        DesignPage design = new DesignPage(home);
        // Swatch 2's colour as parsed from the palette; the slot's month must take exactly this
        // colour.
        int black = pick(row(design, home.app.getString(R.string.design_month_font_color)), 2);
        // Each change is made on a fresh design page, and the page is left before the slot is
        // awaited.
        design.leave();
        root = home.await(v -> month(v).getCurrentTextColor() == black);
        // An unchanged mark proves the month colour row reached only the month.
        assertEquals(mark, todaysMark(home, root));

        design = new DesignPage(home);
        int red = pick(row(design, home.app.getString(R.string.design_today_bg_color)), 5);
        design.leave();
        root = home.await(v -> todaysNumber(v) != null && todaysMark(home, v) == red);
        // The month colour set earlier must survive the change of the mark colour.
        assertEquals(black, month(root).getCurrentTextColor());

        design = new DesignPage(home);
        // The month size row's value is converted as dp here, while the calendar size rows go
        // through sp.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                stepUp(row(design, home.app.getString(R.string.design_month_font_size)), 5), home.app.getResources().getDisplayMetrics());
        design.leave();
        // Guards against a step that changes nothing, which would let the await pass trivially.
        assertNotEquals(monthSize, size, 0);
        // Exact float comparison: the slot's text size must equal the converted value itself.
        home.await(v -> month(v).getTextSize() == size);
    }

    /**
     * The holiday calendar's rows, each set on its design page as a user does, change in the slot what their labels
     * name and nothing else: the calendar's size the day numbers (the holiday words keep theirs), the month's colour
     * the month behind the grid (today's mark stays), today's background colour the mark (the month stays).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // today's mark drawn
    public void holidayCalendarRowsChangeWhatTheirLabelsName() throws Exception {
        HomeScreen home = new HomeScreen().place(CalendarHolidayWidget.class, new JsonBundle());
        View root = home.await(v -> todaysNumber(v) != null);
        float daySize = todaysNumber(root).getTextSize();
        // The holiday words' size is recorded to show that the calendar size row leaves them
        // alone.
        float holidaySize = lunarOf(todaysNumber(root)).getTextSize();
        int mark = todaysMark(home, root);

        DesignPage design = new DesignPage(home);
        float size = sp(home, stepUp(row(design, home.app.getString(R.string.design_calendar_font_size)), 4));
        design.leave();
        assertNotEquals(daySize, size, 0);
        root = home.await(v -> todaysNumber(v) != null && todaysNumber(v).getTextSize() == size);
        assertEquals(holidaySize, lunarOf(todaysNumber(root)).getTextSize(), 0);

        design = new DesignPage(home);
        int black = pick(row(design, home.app.getString(R.string.design_month_font_color)), 2);
        design.leave();
        root = home.await(v -> month(v).getCurrentTextColor() == black);
        assertEquals(mark, todaysMark(home, root));

        design = new DesignPage(home);
        int red = pick(row(design, home.app.getString(R.string.design_today_bg_color)), 5);
        design.leave();
        root = home.await(v -> todaysNumber(v) != null && todaysMark(home, v) == red);
        assertEquals(black, month(root).getCurrentTextColor());
    }

    /**
     * The 4x2 calendar's rows, each set on its design page as a user does, change in the slot what their labels name
     * and nothing else: the calendar's size the day numbers (the lunar dates keep theirs), the accent colour today's
     * number; at night, with the default night colours, today's number is the night accent whatever was picked.
     */
    @Test
    public void calendar4x2RowsChangeWhatTheirLabelsName() throws Exception {
        HomeScreen home = new HomeScreen().place(Calendar4x2Widget.class, new JsonBundle());
        View root = home.await(v -> todaysNumber(v) != null);
        float daySize = todaysNumber(root).getTextSize();
        float lunarSize = lunarOf(todaysNumber(root)).getTextSize();

        DesignPage design = new DesignPage(home);
        float size = sp(home, stepUp(row(design, home.app.getString(R.string.design_calendar_font_size)), 4));
        // Size and accent are both set in one visit before leaving, so the slot's update carries
        // both changes.
        int black = pick(row(design, home.app.getString(R.string.design_accent_color)), 2);
        design.leave();
        assertNotEquals(daySize, size, 0);
        // Waiting on the colour and then checking the size shows that both changes landed
        // together.
        root = home.await(v -> todaysNumber(v) != null && todaysNumber(v).getCurrentTextColor() == black);
        assertEquals(size, todaysNumber(root).getTextSize(), 0);
        assertEquals(lunarSize, lunarOf(todaysNumber(root)).getTextSize(), 0);
        try {
            Night.on();
            // Refresh redraws the slot under night colours; the await then expects the night
            // accent whatever swatch was picked.
            home.refresh(R.id.wrap_calendar);
            // Masking with 0xFFFFFF drops the alpha, so only red, green and blue are compared.
            home.await(v -> todaysNumber(v) != null && (todaysNumber(v).getCurrentTextColor() & 0xFFFFFF) == 0xDC4D0E);
        } finally {
            Night.off();
        }
    }

    /**
     * The 2x2 calendar's accent colour row, set on its design page as a user does, colours the month; at night, with
     * the default night colours, the month is the night accent whatever was picked.
     */
    @Test
    public void calendar2x2AccentColoursTheMonthAndTheNightAccentAtNight() throws Exception {
        HomeScreen home = new HomeScreen().place(Calendar2x2Widget.class, new JsonBundle(), R.id.month);
        DesignPage design = new DesignPage(home);
        int black = pick(row(design, home.app.getString(R.string.design_accent_color)), 2);
        design.leave();
        home.await(v -> ((TextView) v.findViewById(R.id.month)).getCurrentTextColor() == black);
        try {
            Night.on();
            home.refresh(R.id.month);
            home.await(v -> (((TextView) v.findViewById(R.id.month)).getCurrentTextColor() & 0xFFFFFF) == 0xDC4D0E);
        } finally {
            Night.off();
        }
    }

    /**
     * The pure 4x2 calendar's rows, each set on its design page as a user does, change in the slot what their labels
     * name and nothing else: the calendar's size the day numbers, the lunar dates' size not them, the accent colour
     * the year and month; at night, with the default night colours, the year and month are the night accent whatever
     * was picked.
     */
    @Test
    public void pureCalendarRowsChangeWhatTheirLabelsName() throws Exception {
        HomeScreen home = new HomeScreen().place(CalendarPure4x2Widget.class, new JsonBundle());
        View root = home.await(v -> todaysNumber(v) != null);
        float daySize = todaysNumber(root).getTextSize();

        DesignPage design = new DesignPage(home);
        float size = sp(home, stepUp(row(design, home.app.getString(R.string.design_calendar_font_size)), 4));
        design.leave();
        assertNotEquals(daySize, size, 0);
        home.await(v -> todaysNumber(v) != null && todaysNumber(v).getTextSize() == size);

        design = new DesignPage(home);
        // The lunar size is stepped as well. The later check that day numbers keep the earlier
        // size shows this row leaves them alone.
        stepUp(row(design, home.app.getString(R.string.design_lunar_font_size)), 4);
        int black = pick(row(design, home.app.getString(R.string.design_accent_color)), 2);
        design.leave();
        root = home.await(v -> ((TextView) v.findViewById(R.id.year_month_tc)).getCurrentTextColor() == black);
        assertEquals(size, todaysNumber(root).getTextSize(), 0);
        try {
            Night.on();
            home.refresh(R.id.year_month_tc);
            home.await(v -> (((TextView) v.findViewById(R.id.year_month_tc)).getCurrentTextColor() & 0xFFFFFF) == 0xDC4D0E);
        } finally {
            Night.off();
        }
    }

    /**
     * The design page's row that shows this label, found as a user finds it: the page's tabs swiped to in turn (as
     * {@link DesignPage#row} does) until a row on one shows the label.
     */
    public static View row(DesignPage design, String label) {
        // The fragment must be a TabbedDesignFragment; otherwise the cast throws.
        TabbedDesignFragment page = (TabbedDesignFragment) design.activity.widgetFragment;
        for (int tab = 0; tab < page.tabs.size(); tab++) {
            // Switching without smooth scrolling and then idling lets the tab's rows bind; a row
            // whose binding is still null is skipped below.
            page.binding.viewPager.setCurrentItem(tab, false);
            ShadowLooper.idleMainLooper();
            for (SettingsEditor row : page.tabs.get(tab).tabs) {
                // The label must equal a whole visible text in the row; the first match in tab
                // order wins.
                if (row instanceof BindableFeature && ((BindableFeature<?>) row).binding != null
                        && texts(((BindableFeature<?>) row).binding.getRoot(), new ArrayList<>()).contains(label)) {
                    return ((BindableFeature<?>) row).binding.getRoot();
                }
            }
        }
        // Thrown when no tab holds a row with that exact label.
        throw new AssertionError("no row labelled " + label + " on the design page");
    }

    /** Taps the swatch at this place of the row's colour list, as a finger does; the swatch's colour. */
    public static int pick(View row, int swatch) {
        // getChildAt counts laid-out children, so the index matches the swatch's place only while
        // the list sits at its start.
        RecyclerView swatches = row.findViewById(R.id.color_picker).findViewById(R.id.recyclerView);
        Tap.shown(swatches.getChildAt(swatch));
        // The expected colour comes from ColorPalette.colorNames at the same index, so the list
        // must keep that order.
        return Color.parseColor(ColorPalette.colorNames.get(swatch));
    }

    /** Taps the row's step-up button this many times, as a finger does, and lets the bar deliver; the value it shows. */
    public static int stepUp(View row, int times) {
        ControlSeekbar bar = row.findViewById(R.id.templateSeekbar);
        for (int i = 0; i < times; i++) {
            // Each tap goes through Tap.shown, so a step button that is off screen or unsized
            // fails the test.
            Tap.shown(bar.binding.wrapSeekbarUp);
        }
        // Advances the main looper by 400 ms so the bar's delayed delivery runs before its
        // progress is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The progress is in the row's own unit; the caller converts it as dp or sp.
        return bar.binding.indicatorSeekBar.getProgress();
    }

    /**
     * The colour the laid-out view draws at the middle of the mark in this day's cell (the cell's words hidden).
     */
    public static int markUnder(View root, TextView day) {
        ViewGroup cell = (ViewGroup) day.getParent();
        View mark = cell.findViewById(R.id.calendar_day_bg_img);
        // The mark's rect is moved into root coordinates so its centre can be read from the root's
        // drawing.
        Rect at = new Rect(0, 0, mark.getWidth(), mark.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(mark, at);
        // root must be laid out with a non-zero size, since createBitmap rejects zero.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        List<View> words = new ArrayList<>();
        for (int i = 0; i < cell.getChildCount(); i++) {
            if (cell.getChildAt(i) instanceof TextView && cell.getChildAt(i).getVisibility() == View.VISIBLE) {
                words.add(cell.getChildAt(i));
                // INVISIBLE keeps the layout but hides the words, so the number's glyph does not
                // colour the sampled centre.
                cell.getChildAt(i).setVisibility(View.INVISIBLE);
            }
        }
        root.draw(new Canvas(frame));
        // Only the views hidden here are made visible again; ones that were already hidden stay
        // hidden.
        for (View w : words) {
            w.setVisibility(View.VISIBLE);
        }
        // The ARGB colour of the pixel at the mark's centre.
        return frame.getPixel(at.centerX(), at.centerY());
    }

    /** The colour of today's mark in the slot's view, laid out at the kind's cells. */
    private static int todaysMark(HomeScreen home, View root) {
        // The return value is unused; the call lays the view out at the kind's cells before
        // sampling.
        home.shown(root, R.id.wrap_calendar);
        return markUnder(root, todaysNumber(root));
    }

    /** Today's number in the slot's month grid, or null while the grid does not show it. */
    private static TextView todaysNumber(View root) {
        // Compared as unpadded text, so 7 matches 7 and never 07.
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        for (TextView day : days(root, new ArrayList<>())) {
            if (day.getText().toString().equals(today)) {
                return day;
            }
        }
        return null;
    }

    /** The lunar date (or holiday) under a day's number in its cell. */
    private static TextView lunarOf(TextView day) {
        // Looked up in the same cell as the day's number.
        return ((View) day.getParent()).findViewById(R.id.calendar_lunar_tv);
    }

    /** The month behind the grid. */
    private static TextView month(View root) {
        return root.findViewById(R.id.month_tv);
    }

    /** A text size in sp, in pixels. */
    private static float sp(HomeScreen home, int size) {
        // Scales by density and font scale: at xhdpi (density 2) with font scale 1, 14 sp gives 28
        // px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, home.app.getResources().getDisplayMetrics());
    }
}
