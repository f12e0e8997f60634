/*
 * Tests the to-do calendar widget on a HomeScreen, reading its grid through the calendar tab's
 * CalendarViewsFactory.loadItems and finding cells by their valid flag, day text or
 * DateUtils.isToday. The add-and-delete test opens the day page from the intent that onNotify
 * starts, adds and deletes a to-do there, and re-reads the factory's cells after each change. The
 * night and design-row tests pin the default time zone to Asia/Shanghai, sync Robolectric's
 * SystemClock with the real clock and restore both zone and night mode in finally. They also
 * scroll the GridView to today and lay it out at the slot's cell size before reading a cell.
 */
package com.jalnezo.widget.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.calendar.CalendarWidgetsTest;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import unnamed.CalendarItem;
import unnamed.ChipConfig;
import unnamed.JsonBundle;

/**
 * The to-do calendar placed on a home-screen slot: tapping a day's cell opens that day's to-dos,
 * a to-do added there flags the day on the calendar and counts in the header until its delete button takes it off.
 */
@RunWith(RobolectricTestRunner.class)
public class CardCalendarWidgetTest {

    /** The cell of the 10th of the month shown. */
    private static CalendarItem tenth(CardCalendarWidget widget) {
        // Each call reloads the cells, so calling it again after a change shows the new to-do
        // counts.
        List<?> cells = ((CardCalendarWidget.CalendarViewsFactory) widget.findTab("calendar")).loadItems(new ChipConfig());
        for (Object cell : cells) {
            CalendarItem item = (CalendarItem) cell;
            // Cells with valid false belong to other months; skipping them makes the match the
            // shown month's 10th and not a padding day with the same number.
            if (item.valid && "10".equals(item.dayText)) {
                return item;
            }
        }
        throw new AssertionError("no cell for the 10th");
    }

    @Test
    public void aTodoAddedOnADayFlagsTheDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Drops the database instance held from an earlier test before placing the widget.
        WidgetTodoDatabase.instance = null;
        HomeScreen home = new HomeScreen().place(CardCalendarWidget.class, new JsonBundle());
        home.await(R.id.calendar_event_count_tv);
        CardCalendarWidget widget = (CardCalendarWidget) home.widget;
        CalendarItem day = tenth(widget);
        assertEquals(0, day.todoCount);

        // Calls onNotify as a tap on the cell's parent_layout would, with the cell's time; the
        // widget responds by starting the day page, which is picked up on the next line.
        widget.onNotify(app, new Intent().putExtra("time", day.timeMillis), home.slot, R.id.parent_layout, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        // on a phone west of China's time zone the grid's days (midnight in China) are the day before
        TimeZone phone = TimeZone.getDefault();
        // The zone is changed only while the page is built, and the finally restores it so later
        // tests keep the machine's zone; even in New York the page must title the 10th.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        SDKFunctionActivity page;
        try {
            page = Robolectric.buildActivity(SDKFunctionActivity.class, started).setup().get();
        } finally {
            TimeZone.setDefault(phone);
        }
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // The title is assumed to be yyyy-MM-dd, so from index 8 only the day remains: for a title
        // ending in -10 that is 10.
        assertEquals("10", toolbar.getTitle().toString().substring(8));
        toolbar.getMenu().performIdentifierAction(R.id.calendar_todo_add, 0);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.txt_et)).setText("dentist");
        Tap.shown(input.findViewById(R.id.secondly_btn));

        CalendarItem flagged = tenth(widget);
        assertEquals(1, flagged.todoCount);
        // Applies the factory's item view for the flagged cell to an inflated View, so the flag's
        // visibility can be read directly.
        View cell = ((CardCalendarWidget.CalendarViewsFactory) widget.findTab("calendar")).createItemView(new ChipConfig(), 0, flagged).apply(app, null);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.todo_flag_img).getVisibility());
        View shown = home.refresh(R.id.calendar_event_count_tv);
        // The header counts done over total, so one open to-do reads 0/1.
        assertEquals("0/1 待办", ((TextView) shown.findViewById(R.id.calendar_event_count_tv)).getText().toString());

        ListView todos = page.findViewById(R.id.todo_list);
        // Deleting from the page's list must clear the grid's count and show the page's empty
        // text.
        Tap.shown(todos.getChildAt(0).findViewById(R.id.todo_item_del_btn));
        assertEquals(0, tenth(widget).todoCount);
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_tv).getVisibility());
    }

    /** The month buttons page the calendar: up shows the next month, down the one before it. */
    @Test
    public void monthButtonsPageTheCalendar() throws Exception {
        HomeScreen home = new HomeScreen().place(CardCalendarWidget.class, new JsonBundle(), R.id.current_day_tv);
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 10);
        // Calendar.MONTH is zero-based, hence the +1; adding one month to December also rolls the
        // year, which the expected text picks up.
        String now = month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1);
        month.add(Calendar.MONTH, 1);
        home.tap(R.id.calendar_month_up_btn);
        home.awaitText(R.id.current_day_tv, month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1));
        home.tap(R.id.calendar_month_down_btn);
        home.awaitText(R.id.current_day_tv, now);
    }

    /**
     * At night, with the app's Dark mode on, on a phone in China: today's day reads on its mark, and another
     * day on the night card, as placed.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void todayReadsOnItsMarkAtNight() throws Exception {
        TimeZone phone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Night.on();
        try {
            // Robolectric's clock, the one DateUtils reads, at this machine's time
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            WidgetTodoDatabase.instance = null;
            HomeScreen home = new HomeScreen().place(CardCalendarWidget.class, new JsonBundle(), R.id.calendar_list);
            List<?> cells = ((CardCalendarWidget.CalendarViewsFactory) home.widget.findTab("calendar")).loadItems(new ChipConfig());
            int today = 0;
            // Scans for the first valid cell that is today; if no such cell exists, cells.get runs
            // past the end and throws.
            while (!DateUtils.isToday(((CalendarItem) cells.get(today)).timeMillis) || !((CalendarItem) cells.get(today)).valid) {
                today++;
            }
            View root = home.row(R.id.calendar_list, 0).getRootView();
            // the grid scrolled, as a finger does, to today's row
            GridView grid = root.findViewById(R.id.calendar_list);
            // Scrolls the grid to today as a finger would; HomeScreen.shown then lays it out at
            // the slot's cells so today's row is on screen.
            grid.setSelection(today);
            HomeScreen.shown(root, R.id.calendar_list, "the calendar", home.cellsWide, home.cellsHigh);
            int other = grid.getFirstVisiblePosition();
            // The first valid visible cell that is not today, to check a plain day as well.
            while (other == today || !((CalendarItem) cells.get(other)).valid) {
                other++;
            }
            for (int cell : new int[]{today, other}) {
                // Children are indexed from the first visible position, not from the start of the
                // cell list.
                TextView day = grid.getChildAt(cell - grid.getFirstVisiblePosition()).findViewById(R.id.calendar_day_tv);
                assertEquals(((CalendarItem) cells.get(cell)).dayText, day.getText().toString());
                Readable.assertRead(root, day);
            }
        } finally {
            Night.off();
            TimeZone.setDefault(phone);
        }
    }

    /**
     * The calendar's rows, each set on its design page as a user does, change in the slot what their labels name and
     * nothing else, on a phone in China: the calendar's size the day numbers and the weekday header (today's mark
     * stays), today's background colour the mark (the numbers keep their size).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // today's mark drawn
    public void rowsChangeWhatTheirLabelsName() throws Exception {
        TimeZone phone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // Robolectric's clock, the one DateUtils reads, at this machine's time
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            WidgetTodoDatabase.instance = null;
            HomeScreen home = new HomeScreen().place(CardCalendarWidget.class, new JsonBundle(), R.id.calendar_list);
            TextView today = todaysNumber(home);
            float daySize = today.getTextSize();
            // The colour under today's number before any change, compared again after the size
            // change to show the mark stayed.
            int mark = CalendarWidgetsTest.markUnder(today.getRootView(), today);

            DesignPage design = new DesignPage(home);
            // stepUp moves the font-size row up four steps and returns dp; converting to px makes
            // it comparable with getTextSize.
            float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CalendarWidgetsTest.stepUp(
                    CalendarWidgetsTest.row(design, home.app.getString(R.string.design_calendar_font_size)), 4), home.app.getResources().getDisplayMetrics());
            design.leave();
            assertNotEquals(daySize, size, 0);
            // The weekday header's size shows that the new size has been rendered before today's
            // number is read.
            home.await(v -> ((TextView) v.findViewById(R.id.week_tv_1)).getTextSize() == size);
            today = todaysNumber(home);
            assertEquals(size, today.getTextSize(), 0);
            assertEquals(mark, CalendarWidgetsTest.markUnder(today.getRootView(), today));

            design = new DesignPage(home);
            // Picks palette entry 5 for today's background; only the mark may take it, while the
            // number keeps the new size.
            int red = CalendarWidgetsTest.pick(CalendarWidgetsTest.row(design, home.app.getString(R.string.design_today_bg_color)), 5);
            design.leave();
            today = todaysNumber(home);
            assertEquals(red, CalendarWidgetsTest.markUnder(today.getRootView(), today));
            assertEquals(size, today.getTextSize(), 0);
        } finally {
            TimeZone.setDefault(phone);
        }
    }

    /** Today's number in the slot's calendar, the grid scrolled to it as a finger does and laid out at the kind's cells. */
    private static TextView todaysNumber(HomeScreen home) throws Exception {
        List<?> cells = ((CardCalendarWidget.CalendarViewsFactory) home.widget.findTab("calendar")).loadItems(new ChipConfig());
        int today = 0;
        while (!DateUtils.isToday(((CalendarItem) cells.get(today)).timeMillis) || !((CalendarItem) cells.get(today)).valid) {
            today++;
        }
        GridView grid = home.row(R.id.calendar_list, 0).getRootView().findViewById(R.id.calendar_list);
        grid.setSelection(today);
        HomeScreen.shown(grid.getRootView(), R.id.calendar_list, "the calendar", home.cellsWide, home.cellsHigh);
        return grid.getChildAt(today - grid.getFirstVisiblePosition()).findViewById(R.id.calendar_day_tv);
    }
}
