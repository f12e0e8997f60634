/*
 * Tests the check-in widget's sort screen. Two habits are stored in a set order, and the widget's
 * design page is opened from a tap on the placed widget. The test moves to the check-in tab and
 * starts the sort screen from that tab's sort button. There it moves the second habit above the
 * first through the touch callback and confirms. The widget's adapter must then load the moved
 * habit first.
 */
package com.jalnezo.widget.check.in.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.check.in.CheckInWidget;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.CheckInItemRow;
import unnamed.ChipConfig;
import unnamed.JsonBundle;
import unnamed.SortItemTouchCallback;
import unnamed.TabbedDesignFragment;

/**
 * The check-in widget's habits are reordered on the sort screen of the widget's design page: a
 * habit dragged to the top is the widget's first row.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckSortActivityTest {

    /**
     * Stores a habit with an explicit sort value; h1 at 1 and h2 at 2 start with read above walk.
     */
    private static void habit(String uid, String title, int sort) {
        CheckInItem item = new CheckInItem();
        item.uid = uid;
        item.title = title;
        item.sort = sort;
        CheckInDatabase.getDatabase().getCheckInDao().insertItem(item);
    }

    @Test
    public void aHabitDraggedToTheTopIsTheWidgetsFirstRow() throws Exception {
        HomeScreen home = new HomeScreen().place(CheckInWidget.class, new JsonBundle());
        home.await(R.id.check_in_list);
        habit("h1", "read", 1);
        habit("h2", "walk", 2);

        // A tap on the widget's parent layout queues the start of the design page, which is built
        // from that intent next.
        home.shown(R.id.parent_layout).performClick();
        WidgetDesignActivity design = Robolectric.buildActivity(WidgetDesignActivity.class,
                shadowOf(home.app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every queued activity start, discarding each one, so that the next
        // getNextStartedActivity returns the sort screen's.
        while (shadowOf(home.app).getNextStartedActivity() != null) {
            // the design page's own start (storage permission request)
        }
        TabbedDesignFragment page = (TabbedDesignFragment) design.widgetFragment;
        // swiped to the check-in tab (a tap on the tab scrolls there in frames Robolectric never draws)
        page.binding.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        Tap.shown(page.tabs.get(2).getView().findViewById(R.id.sort_btn));
        CheckSortActivity sort = Robolectric.buildActivity(CheckSortActivity.class,
                shadowOf(home.app).getNextStartedActivity()).setup().get();
        // The sort screen's first content child holds the list at index 0 and the confirm control
        // at index 1.
        ViewGroup screen = (ViewGroup) ((ViewGroup) sort.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = (RecyclerView) screen.getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Calls the callback's onMove directly, moving position 1 (walk) onto position 0, as a
        // finished drag would; this reorders the sort screen's adapter.
        new SortItemTouchCallback(sort, sort.adapter).onMove(list,
                list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
        // The confirm control saves the new order and finishes the screen, which the isFinishing
        // check below relies on.
        Tap.shown(screen.getChildAt(1));

        assertTrue(sort.isFinishing());
        // Reloads the rows through the widget's own adapter, so the check covers the stored order,
        // not the sort screen's list.
        List<CheckInItemRow> rows = ((CheckInWidget.CheckInListAdapter) home.widget.findTab("check_in"))
                .loadItems(new ChipConfig());
        assertEquals(2, rows.size());
        assertEquals("walk", rows.get(0).item.title);
    }
}
