/*
 * Tests the check-in widget's row for one habit. log builds a year's CheckInLog with one marked
 * day. The test stores a habit with a log from last year and one for today, reads the first row of
 * the placed widget, and checks its title, readability, total and icon, that the sync button is
 * hidden, and that a click on the title opens the detail page.
 */
package com.jalnezo.widget.check.in;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Readable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;

import unnamed.JsonBundle;

/**
 * The check-in widget placed on a home-screen slot: a habit checked in today shows as checked,
 * with the days of all its years' logs counted; its title opens the habit's detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInWidgetTest {

    /**
     * Starts from CheckInLog.initLog, a comma-separated string with one piece per month and one
     * character per day, and sets the given day's character to CHECK_IN. month indexes the pieces
     * (0 is the first, as Calendar.MONTH gives it), and day is used directly as the character
     * index. For example, month 0 and day 3 set the fourth character of the first piece. An index
     * past a piece's length throws.
     */
    private static CheckInLog log(String guid, int year, int month, int day) {
        String[] months = CheckInLog.initLog.split(",");
        char[] days = months[month].toCharArray();
        days[day] = CheckInLog.CHECK_IN;
        months[month] = new String(days);
        CheckInLog log = new CheckInLog();
        log.guid = guid;
        log.year = year;
        log.log = String.join(",", months);
        return log;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aHabitCheckedInTodayIsShownCheckedWithItsTotal() throws Exception {
        HomeScreen home = new HomeScreen().place(CheckInWidget.class, new JsonBundle());
        home.await(R.id.check_in_list);
        CheckInItem item = new CheckInItem();
        item.uid = "h1";
        item.title = "read";
        CheckInDatabase.getDatabase().getCheckInDao().insertItem(item);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Two logs in different years: the total counts across years, so 2 is expected, while this
        // year's mark on today's date is what makes the icon checked.
        CheckInDatabase.getDatabase().getCheckInDao().insertLog(log("h1", year - 1, 0, 3));
        CheckInDatabase.getDatabase().getCheckInDao()
                .insertLog(log("h1", year, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)));

        // its row as placed, with no colour picked: dark words on the card
        View row = home.row(R.id.check_in_list, 0);
        // The list holds exactly one row, the inserted habit.
        assertEquals(1, ((AdapterView<?>) row.getParent()).getCount());
        assertEquals("read", ((TextView) row.findViewById(R.id.check_in_title_tv)).getText().toString());
        // Readable checks the title against what lies behind it in the whole rendered widget,
        // hence the root view.
        Readable.assertRead(row.getRootView(), row.findViewById(R.id.check_in_title_tv));
        // with a row, Refresh (shown while the list is empty) is hidden, and its word with it
        assertEquals(View.GONE, row.getRootView().findViewById(R.id.check_in_sync_btn).getVisibility());
        // A width of 0 shows the word takes no space at all, not just that it is invisible.
        assertEquals(0, row.getRootView().findViewById(R.id.check_in_sync_btn_word).getWidth());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.check_count_format, 2),
                ((TextView) row.findViewById(R.id.check_in_detail_tv)).getText().toString());
        ImageView status = row.findViewById(R.id.check_in_status_icon);
        assertEquals(R.drawable.ic_rb_checked_true, shadowOf(status.getDrawable()).getCreatedFromResId());

        // a tap on the row's title area opens the habit's detail page
        HomeScreen.shown(row.getRootView(), R.id.check_in_title_layout, "the habit's row", home.cellsWide, home.cellsHigh);
        // Simulates the list's click on the title area, carrying the habit's uid h1 and position
        // 0.
        home.widget.onNotify(home.app, new Intent().putExtra("check_in_uid", "h1"), R.id.check_in_list,
                R.id.check_in_title_layout, 0);
        assertEquals(CheckInDetailFragment.class.getName(),
                shadowOf(home.app).getNextStartedActivity().getStringExtra("_class_name"));
    }
}
