/*
 * Robolectric tests of the four-quadrant to-do widget, driven through the HomeScreen helper, which
 * places a widget in a slot and waits for or redraws its views. The first test checks the VIP gate
 * on the design page, then moves a placed widget's stored end time back until the tip appears and
 * opens purchase. The other two insert a quadrant to-do straight through the quadrant DAO and
 * follow it into the slot's list, the title editor and the add and edit dialogs. Night mode is
 * always switched off in a finally block, so a failing assertion does not leave later tests
 * drawing at night.
 */
package com.jalnezo.widget.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivityImpl;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.todo.activity.QuadrantTitleEditActivity;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.ChipConfig;
import unnamed.JsonBundle;
import unnamed.WidgetConfigData;
import unnamed.WidgetSettings;

/**
 * The four-quadrant to-do is a VIP kind: a non-VIP user can't add it from the design page, and a
 * placed one shows the VIP tip once its first day is over. Within that day its quadrants list
 * their to-dos and a quadrant's title can be renamed.
 */
@RunWith(RobolectricTestRunner.class)
public class QuadrantWidgetTest {

    @Test
    public void aNonVipUserIsRefusedTheQuadrant() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<WidgetDesignActivity> design = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent(app, WidgetDesignActivity.class).putExtra("_widgetId", 101)).setup();
        // Every activity the page started on its own is drained here, so the assertNull after the
        // add call can only see one that the add call started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the design page's own start (storage permission request)
        }
        // Without VIP, adding shows a dialog whose msg text is the need-VIP string, and no
        // activity is started.
        design.get().addWidgetToDesktop();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.msg);
        assertEquals(app.getString(R.string.choose_widget_need_vip), message.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());

        HomeScreen home = new HomeScreen().place(QuadrantWidget.class, new JsonBundle());
        // Right after placing, the widget is still within its first day, so the tip is hidden.
        assertEquals(View.GONE, home.await(R.id.wrap_vip_tips).findViewById(R.id.wrap_vip_tips).getVisibility());
        WidgetSettings placed = AppWidgetCenter.instance.widgetStore.getWidget(home.widget.widgetId);
        // The stored end time is moved back two days (2 × 86,400,000 ms) and written back with
        // updateWidget, so the redraw below takes the widget as past its first day.
        placed.endTime -= 2 * 86400000L;
        AppWidgetCenter.instance.widgetStore.updateWidget(placed);
        assertEquals(View.VISIBLE, home.refresh(R.id.wrap_vip_tips).findViewById(R.id.wrap_vip_tips).getVisibility());
        // the tip offers the purchase
        while (shadowOf(app).getNextStartedActivity() != null) {
            // activities started before the tap
        }
        home.shown(R.id.wrap_vip_tips).performClick();
        assertEquals(PurchaseActivityImpl.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A to-do of a quadrant is listed in that quadrant only, its row read on the card (no colour picked) by day
     * and at night (the app's Dark mode on), struck through once done; the quadrant's title is renamed from its
     * title page, which lists its to-dos.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aQuadrantListsItsTodoAndItsTitleIsRenamed() throws Exception {
        WidgetTodoDatabase.instance = null;
        HomeScreen home = new HomeScreen().place(QuadrantWidget.class, new JsonBundle());
        home.await(R.id.left_top_title);
        QuadrantWidget widget = (QuadrantWidget) home.widget;
        // The quadrant to-do uses generic fields: title is its id, subtitle the widget's serialId,
        // url the to-do text and width the quadrant number.
        WidgetConfigData item = new WidgetConfigData();
        item.title = "q1";
        item.subtitle = widget.serialId;
        item.url = "call the bank";
        item.width = 1;
        WidgetTodoDatabase.getInstance().getQuadrantTodoDao().insert(item);

        ChipConfig chip = new ChipConfig();
        // An empty ChipConfig carries no stored order, so the default applies: right_top shows
        // quadrant 0 and left_top shows quadrant 1, which is why this width-1 to-do lists under
        // left_top and nowhere else.
        List<WidgetConfigData> rows = ((QuadrantWidget.ItemListFactory) widget.findTab("left_top")).loadItems(chip);
        assertEquals(1, rows.size());
        assertTrue(((QuadrantWidget.ItemListFactory) widget.findTab("right_top")).loadItems(chip).isEmpty());
        try {
            for (boolean night : new boolean[]{false, true}) {
                // By day the first pass reads the row as first drawn. At night the slot is redrawn
                // first so the row takes the night colours.
                Night.set(night);
                if (night) {
                    // the slot drawn again at night
                    home.refresh(R.id.left_top_list);
                }
                // its row as placed, with no colour picked: dark words on the card by day, the night words on the night card
                TextView title = home.row(R.id.left_top_list, 0).findViewById(R.id.todo_item_title);
                assertEquals("call the bank", title.getText().toString());
                // The title must read against whatever is drawn behind it in its root view.
                Readable.assertRead(title.getRootView(), title);
            }
        } finally {
            Night.off();
        }
        // done, a line goes through it
        item.count = 1;
        WidgetTodoDatabase.getInstance().getQuadrantTodoDao().update(item);
        HomeScreen.assertStruck(home.row(R.id.left_top_list, 0));

        // The quadrant extra 1 matches the to-do's width, so the title page lists this to-do.
        QuadrantTitleEditActivity edit = Robolectric.buildActivity(QuadrantTitleEditActivity.class,
                new Intent().putExtra("serial_id", widget.serialId).putExtra("quadrant", 1)).setup().get();
        // its to-do is listed by its text
        TextView listed = edit.binding.recyclerView.getChildAt(0).findViewById(R.id.title);
        assertEquals("call the bank", listed.getText().toString());
        edit.binding.txtEt.setText("calls");
        MenuItem done = edit.binding.toolbar.getMenu().getItem(0);
        // Running the toolbar's first menu item saves the typed title and finishes the page, which
        // the isFinishing check confirms.
        edit.binding.toolbar.getMenu().performIdentifierAction(done.getItemId(), 0);

        assertTrue(edit.isFinishing());
        // After the redraw the left-top title shows the new name.
        View shown = home.refresh(R.id.left_top_title);
        assertEquals("calls", ((TextView) shown.findViewById(R.id.left_top_title)).getText().toString());
    }

    /**
     * At night (the app's Dark mode on, the default night colours) the add dialog's and a to-do's edit dialog's
     * titles and their typed to-do read on their light panels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addAndEditDialogsReadAtNight() throws Exception {
        // The shared database instance is cleared so getInstance starts over, and Night is turned
        // on before placing so the widget and its dialogs draw at night.
        WidgetTodoDatabase.instance = null;
        Night.on();
        try {
            HomeScreen home = new HomeScreen().place(QuadrantWidget.class, new JsonBundle());
            home.await(R.id.left_top_title);
            // Tapping add opens its dialog at once, so it is the latest dialog.
            home.tap(R.id.todo_add);
            Dialog add = ShadowDialog.getLatestDialog();
            ((EditText) add.findViewById(R.id.txt_et)).setText("call the bank");
            for (int id : new int[]{R.id.title, R.id.txt_et}) {
                Readable.assertRead(add.getWindow().getDecorView(), (TextView) add.findViewById(id));
            }
            // This is the same quadrant-1 to-do as in the test above. Its id q1 is what the row
            // notification below passes.
            WidgetConfigData item = new WidgetConfigData();
            item.title = "q1";
            item.subtitle = ((QuadrantWidget) home.widget).serialId;
            item.url = "call the bank";
            item.width = 1;
            WidgetTodoDatabase.getInstance().getQuadrantTodoDao().insert(item);
            // Notifying the widget with the to-do's id on the content layout acts as a tap on its
            // row. That starts SDKFunctionActivity, which is built from the started intent and
            // idled so the edit dialog shows.
            home.widget.onNotify(home.app, new Intent().putExtra("id", "q1"), home.slot, R.id.todo_content_layout, 0);
            Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(home.app).getNextStartedActivity()).setup();
            ShadowLooper.idleMainLooper();
            Dialog edit = ShadowDialog.getLatestDialog();
            for (int id : new int[]{R.id.title, R.id.txt_et}) {
                Readable.assertRead(edit.getWindow().getDecorView(), (TextView) edit.findViewById(id));
            }
        } finally {
            Night.off();
        }
    }
}
