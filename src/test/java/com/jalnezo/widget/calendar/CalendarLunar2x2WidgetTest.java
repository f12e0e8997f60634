/*
 * Checks the lunar 2x2 calendar against a com.nlf.calendar Lunar built for the current date. The
 * checks cover the day clock's format, the lunar month and day, the week line, and the first 宜 and
 * 忌 rows. assertFirstRowsRead is public and static so the same checks can run on any laid-out
 * view, such as the design preview. The last test taps the container and expects an intent for a
 * calendar app.
 */
package com.jalnezo.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Readable;
import com.nlf.calendar.Lunar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CalendarLunar2x2WidgetTest {

    /**
     * The placed widget shows today's day of month, the lunar date, the week line whole below it (once the
     * slot is at the 2x2 cells the kind is named for) and the day's first 宜 item; there the first 宜 row and
     * the first 忌 row each show their label and read whole beside it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void showsTodayWithTheLunarDate() throws Exception {
        HomeScreen home = new HomeScreen().place(CalendarLunar2x2Widget.class, new JsonBundle());
        home.await(R.id.month);

        // Lunar is built from now inside the test, so the expected strings are computed apart from
        // the widget.
        Lunar lunar = new Lunar(new Date());
        // the day of month is a clock showing the day ("d")
        assertEquals("d", String.valueOf(((TextClock) home.view().findViewById(R.id.day_of_month)).getFormat24Hour()));
        // The expected label joins the lunar month in Chinese, 月, and the lunar day in Chinese.
        assertEquals(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese(), home.text(R.id.month));
        // Set before view() so the slot is laid out at 2x2 cells and the week line's wholeness is
        // judged at that size.
        home.cellsWide = home.cellsHigh = 2;
        View root = home.view();
        Readable.assertWhole(root, (TextView) home.shown(root, R.id.week));
        assertEquals(lunar.getDayYi().get(0), HomeScreen.text(root, R.id.yi_tv1));
        // the slot at its cells on the launcher's screen
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(root, new ViewGroup.LayoutParams(root.getWidth(), root.getHeight()));
        // Idles so the activity lays out and draws the attached slot before its rows are checked.
        ShadowLooper.idleMainLooper();
        assertFirstRowsRead(root);
    }

    /**
     * The first 宜 row and the first 忌 row of the laid-out view on a screen (a slot or the design preview):
     * each label is seen, and each of the row's words, from the day's first, is whole and read.
     */
    public static void assertFirstRowsRead(View root) {
        Lunar lunar = new Lunar(new Date());
        // Each row lists its label image first and then its three word views; index 1 holds the
        // day's first item.
        int[][] rows = {{R.id.yi_img1, R.id.yi_tv1, R.id.yi_tv2, R.id.yi_tv3}, {R.id.ji_img1, R.id.ji_tv1, R.id.ji_tv2, R.id.ji_tv3}};
        String[] first = {lunar.getDayYi().get(0), lunar.getDayJi().get(0)};
        for (int r = 0; r < rows.length; r++) {
            Readable.assertSeen(root, root.findViewById(rows[r][0]));
            assertEquals(first[r], HomeScreen.text(root, rows[r][1]));
            for (int i = 1; i < rows[r].length; i++) {
                TextView words = root.findViewById(rows[r][i]);
                // Later words may be hidden when the day has fewer items; only the visible ones
                // must be whole and read.
                if (words.getVisibility() == View.VISIBLE) {
                    Readable.assertWhole(root, words);
                    Readable.assertRead(root, words);
                }
            }
        }
    }

    /** A tap on the day's 宜/忌 opens the phone's calendar app. */
    @Test
    public void tapOnTheDaysItemsOpensTheCalendarApp() throws Exception {
        HomeScreen home = new HomeScreen().place(CalendarLunar2x2Widget.class, new JsonBundle(), R.id.yi_tv1);
        // The tap goes to the container, which holds the day's items.
        home.tap(R.id.container);
        assertTrue(shadowOf(home.app).getNextStartedActivity().hasCategory(Intent.CATEGORY_APP_CALENDAR));
    }
}
