/*
 * Tests the history widget against a Backend class rule that each test loads with a canned
 * today_on_history response before placing the widget on a HomeScreen. One test polls until the
 * widget's cached items fill, then records data_update_time and checks that a same-day
 * refreshData(false) leaves it unchanged. The other serves an empty response so the tip row shows,
 * picks an icon colour on the design page, and waits for that colour's SRC_ATOP tint on the dot
 * and both lines.
 */
package com.jalnezo.widget.today.on.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import com.jalnezo.widget.Backend;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.List;

import unnamed.AlphaColorHelper;
import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class TodayOnHistoryWidgetTest {

    /**
     * One back end for the whole class; because it is shared, each test puts its own response
     * before placing the widget.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** Placed, the widget fetches today's events from the back end once; a second refresh the same day uses the cache. */
    @Test
    public void fetchesOncePerDay() throws Exception {
        // the framework's clock (DateUtils.isToday) shows today's date, as on a phone
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        LocalDate today = LocalDate.now();
        // The key is month/day without zero padding, for example 3/7 on the seventh of March,
        // built from today's date so the widget finds an entry for today.
        backend.put("today_on_history", "{\"" + today.getMonthValue() + "/" + today.getDayOfMonth()
                + "\": [{\"date\": \"\", \"eid\": \"e1\", \"title\": \"Sample event of today\"}]}");
        HomeScreen home = new HomeScreen().place(TodayOnHistoryWidget.class, new JsonBundle());
        TodayOnHistoryWidget widget = (TodayOnHistoryWidget) home.widget;
        // The items arrive asynchronously, so this polls up to 100 times at 50 ms (about 5 s),
        // running the main looper on each pass.
        for (int i = 0; i < 100 && widget.getCachedItems().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        List<Item> items = widget.getCachedItems();
        assertFalse("nothing fetched", items.isEmpty());
        assertTrue(items.get(0).title, items.get(0).title.startsWith("Sample event of"));

        // The stored fetch time; if refreshData(false) fetched again on the same day it would
        // change, so equality shows the cache was used.
        long fetched = widget.widgetRenderer.getLong("data_update_time", 0);
        widget.refreshData(false);
        // Sleeping and then idling gives a fetch that was wrongly started time to finish before
        // the comparison.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(fetched, widget.widgetRenderer.getLong("data_update_time", 0));
    }

    /**
     * With no event of today to list, the icon colour picked on the design page's icon tab tints the tip row's
     * dot and lines; the tip's words keep their colour.
     */
    @Test
    public void iconColourTintsTheDotAndLines() throws Exception {
        backend.put("today_on_history", "{}");
        HomeScreen home = new HomeScreen().place(TodayOnHistoryWidget.class, new JsonBundle(), R.id.history_title);
        // The tip text colour before the change, so the test can check that the icon colour leaves
        // it alone.
        int words = ((TextView) home.shown(R.id.history_title)).getCurrentTextColor();
        DesignPage design = new DesignPage(home);
        int icon = DesignPage.pick(design.row(AlphaColorHelper.class).binding.colorPicker, 3);
        design.leave();
        // The tint the widget must apply, compared with equals against each ImageView's filter.
        PorterDuffColorFilter tint = new PorterDuffColorFilter(icon, PorterDuff.Mode.SRC_ATOP);
        home.await(v -> tint.equals(((ImageView) v.findViewById(R.id.round_img)).getColorFilter())
                && tint.equals(((ImageView) v.findViewById(R.id.line_start_img)).getColorFilter())
                && tint.equals(((ImageView) v.findViewById(R.id.line_end_img)).getColorFilter()));
        assertEquals(words, ((TextView) home.shown(R.id.history_title)).getCurrentTextColor());
    }
}
