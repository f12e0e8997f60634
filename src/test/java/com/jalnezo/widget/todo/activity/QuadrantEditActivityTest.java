/*
 * Robolectric tests of the quadrant order screen, reached the way a user gets there: tap the
 * placed widget to open its design page, then tap the quadrant row. The first test drags the
 * second row to the top by calling ItemTouchHelper's callback directly, leaves with Back, and
 * checks three things: the stored sort order, the to-dos the first slot loads, and the redrawn
 * slot titles. The second checks the toolbar title and the drag handle's label. The design page is
 * paused while the edit screen is in front and resumed and paused after Back, following the
 * lifecycle of going behind a screen and then being left.
 */
package com.jalnezo.widget.todo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Label;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.todo.QuadrantWidget;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.ChipConfig;
import unnamed.JsonBundle;
import unnamed.TabbedDesignFragment;
import unnamed.TodoQuadrantFeature;
import unnamed.WidgetConfigData;

/**
 * The quadrants of a placed four-quadrant to-do are reordered on the edit screen its design page
 * opens (no VIP needed there: only adding the kind from the catalogue asks for VIP). A quadrant
 * dragged to the top and kept with Back takes the widget's first slot (right-top) with its to-dos;
 * tapping a row opens the title editor of that row's own quadrant.
 */
@RunWith(RobolectricTestRunner.class)
public class QuadrantEditActivityTest {

    @Test
    public void aQuadrantDraggedToTheTopTakesTheFirstSlotWithItsTodos() throws Exception {
        HomeScreen home = new HomeScreen().place(QuadrantWidget.class, new JsonBundle());
        home.await(R.id.left_top_title);
        QuadrantWidget widget = (QuadrantWidget) home.widget;
        WidgetConfigData item = new WidgetConfigData();
        item.title = "q1";
        item.subtitle = widget.serialId;
        item.url = "call the bank";
        item.width = 1;
        WidgetTodoDatabase.getInstance().getQuadrantTodoDao().insert(item);

        // Tapping the widget's parent layout starts the design page, and that started intent is
        // used to build it.
        home.shown(R.id.parent_layout).performClick();
        ActivityController<WidgetDesignActivity> design = Robolectric.buildActivity(WidgetDesignActivity.class,
                shadowOf(home.app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(home.app).getNextStartedActivity() != null) {
            // the design page's own start (storage permission request)
        }
        TabbedDesignFragment page = (TabbedDesignFragment) design.get().widgetFragment;
        // The second entry of the first tab is the quadrant-order row. Tapping its wrap starts the
        // edit screen, whose intent is captured before the design page pauses.
        Tap.shown(((TodoQuadrantFeature) page.tabs.get(0).tabs[1]).binding.wrap);
        Intent started = shadowOf(home.app).getNextStartedActivity();
        design.pause();
        QuadrantEditActivity edit = Robolectric.buildActivity(QuadrantEditActivity.class, started).setup().get();
        RecyclerView list = edit.binding.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        // ItemTouchHelper keeps its callback in the private mCallback field. Reading it by
        // reflection lets the test call onMove from position 1 to 0 directly instead of replaying
        // a touch drag.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(edit.itemTouchHelper)).onMove(list,
                list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
        shadowOf(Looper.getMainLooper()).idle();
        // After the move, position 0 holds quadrant 1, so tapping it starts the title editor with
        // quadrant 1.
        Tap.shown(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(1, shadowOf(home.app).getNextStartedActivity().getIntExtra("quadrant", -1));
        edit.onBackPressed();
        design.resume().pause();

        assertTrue(edit.isFinishing());
        JsonBundle stored = AppWidgetCenter.instance.getWidgetOptions(widget.serialId);
        // Order [1, 0, 2, 3] puts quadrant 1 in the first slot and quadrant 0 in the second. So
        // right_top loads the width-1 to-do, right_top's title becomes title_1 and left_top's
        // becomes title_0.
        assertArrayEquals(new int[]{1, 0, 2, 3}, QuadrantWidget.getSortOrder(stored));
        ChipConfig chip = new ChipConfig();
        // Giving the chip the stored options makes loadItems follow the saved order instead of the
        // default.
        chip.options = stored;
        List<WidgetConfigData> rows = ((QuadrantWidget.ItemListFactory) widget.findTab("right_top")).loadItems(chip);
        assertEquals("call the bank", rows.get(0).url);
        String first = edit.getString(R.string.appwidget_todo_quadrant_title_1);
        String second = edit.getString(R.string.appwidget_todo_quadrant_title_0);
        // leaving the design page redraws the placed widget
        home.await(v -> first.equals(HomeScreen.text(v, R.id.right_top_title))
                && second.equals(HomeScreen.text(v, R.id.left_top_title)));
    }

    /** The edit screen's bar names it (not the app), and each row's drag handle says what it does. */
    @Test
    public void barNamesTheScreenAndHandlesSayTheyDrag() {
        // DesignPage opens the design page of the widget just placed, so the row tap below starts
        // the edit screen from there.
        DesignPage design = new DesignPage(new HomeScreen().place(QuadrantWidget.class, new JsonBundle()));
        Tap.shown(design.row(TodoQuadrantFeature.class).binding.wrap);
        QuadrantEditActivity edit = Robolectric.buildActivity(QuadrantEditActivity.class,
                shadowOf(design.activity).getNextStartedActivity()).setup().get();
        assertEquals(edit.getString(R.string.kind_quadrant_order), edit.binding.toolbar.getTitle().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // Position 3 is the last of the four quadrant rows. Its sort handle must carry a drag
        // label.
        View handle = edit.binding.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.sort_btn);
        assertEquals(edit.getString(R.string.kind_drag), Label.over(handle).getText().toString());
    }
}
