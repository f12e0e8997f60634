package com.jalnezo.widget.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.todo.bean.ToDoItemBean;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import unnamed.AppConfig;
import unnamed.JsonBundle;

/**
 * The to-do list placed on a home-screen slot: a to-do added through the add button's dialog
 * shows as an open row of its list, a tap on its check box finishes it (the row is then struck
 * through), and a tapped to-do is deleted from its edit dialog. Its rows' words are dark on the card
 * by day, the night font colour at night, or the word colour picked for the slot.
 */
@RunWith(RobolectricTestRunner.class)
public class ListTodoWidgetTest {

    /** The title of the slot's only row, as placed, drawn in this colour. */
    private static TextView title(HomeScreen home, int colour) throws Exception {
        View row = home.row(R.id.todo_list, 0);
        // Fails if the list has more or fewer than one row, so the colour check cannot pass on a
        // leftover row.
        assertEquals(1, ((AdapterView<?>) row.getParent()).getCount());
        TextView title = row.findViewById(R.id.todo_item_title);
        assertEquals(colour, title.getCurrentTextColor());
        return title;
    }

    /** A to-do list placed with this style, holding one open to-do. */
    private static HomeScreen withTodo(JsonBundle style) throws Exception {
        HomeScreen home = new HomeScreen().place(ListTodoWidget.class, style, R.id.todo_list);
        ToDoItemBean item = new ToDoItemBean();
        item.setId("t1");
        item.setTitle("water the plants");
        // Saves straight to the store, skipping the add dialog, so tests that are not about adding
        // start with one open to-do whose id is t1.
        ListTodoWidget.todoStore.saveItem(((ListTodoWidget) home.widget).widgetRenderer, item);
        return home;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAddedTodoIsListedAndATapFinishesIt() throws Exception {
        HomeScreen home = new HomeScreen().place(ListTodoWidget.class, new JsonBundle());
        home.await(R.id.todo_list);
        ListTodoWidget widget = (ListTodoWidget) home.widget;

        home.tap(R.id.todo_item_add_btn);
        // The first add dialog is dismissed with first_btn and must close; only the second,
        // confirmed with secondly_btn, adds the to-do.
        Dialog closed = ShadowDialog.getLatestDialog();
        Tap.shown(closed.findViewById(R.id.first_btn));
        assertFalse(closed.isShowing());
        home.tap(R.id.todo_item_add_btn);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.txt_et)).setText("buy milk");
        Tap.shown(add.findViewById(R.id.secondly_btn));

        // with no colour picked, by day the words are dark on the card
        TextView open = title(home, AppConfig.DARK_TEXT_COLOR);
        assertEquals("buy milk", open.getText().toString());
        Readable.assertRead(open.getRootView(), open);
        // The strike line stays hidden while the to-do is open.
        assertEquals(View.GONE, open.getRootView().findViewById(R.id.del_line_tv).getVisibility());

        // The id is read back from the store because the add dialog assigned it.
        String id = ListTodoWidget.todoStore.load(widget.widgetRenderer).get(0).getId();
        // Calls onNotify as a tap on the status icon would; the store must then hold status 1 and
        // the row must be drawn struck through.
        widget.onNotify(RuntimeEnvironment.getApplication(), new Intent().putExtra("id", id),
                home.slot, R.id.todo_item_status_icon, 0);

        assertEquals(1, ListTodoWidget.todoStore.findItem(widget.widgetRenderer, id).getStatus());
        HomeScreen.assertStruck(home.row(R.id.todo_list, 0));
    }

    /**
     * At night a row's words take the night font colour and read on the night card, as does the list's title
     * above them; a word colour picked for the slot wins, and reads on the card.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowWordsTakeTheNightFontColourOrThePickedOne() throws Exception {
        // The global night mode is saved and restored in finally, so a failure here does not leave
        // later tests running at night.
        int mode = AppConfig.nightMode;
        try {
            AppConfig.nightMode = Configuration.UI_MODE_NIGHT_YES;
            TextView night = title(withTodo(new JsonBundle()), AppConfig.nightFontColor);
            Readable.assertRead(night.getRootView(), night);
            Readable.assertRead(night.getRootView(), night.getRootView().findViewById(R.id.todo_title));
        } finally {
            AppConfig.nightMode = mode;
        }
        // black, picked on the font tab's palette
        TextView picked = title(withTodo(new JsonBundle().putValue("font_color", Color.BLACK)), Color.BLACK);
        Readable.assertRead(picked.getRootView(), picked);
    }

    /**
     * While the list has rows, Refresh (the empty list's stand-in) is hidden and its word with it, and Add keeps
     * its place right of the title, in the slot and on the design page's preview (which shows two sample rows).
     */
    @Test
    public void rowsHideRefreshWithItsWordAndLeaveAddInPlace() throws Exception {
        HomeScreen home = new HomeScreen().place(ListTodoWidget.class, new JsonBundle(), R.id.todo_list);
        View slot = home.view();
        // Add's place in the empty list, which must stay the same once a row exists.
        Rect empty = at(slot, home.shown(slot, R.id.todo_item_add_btn));
        ToDoItemBean item = new ToDoItemBean();
        item.setId("t3");
        item.setTitle("call the plumber");
        ListTodoWidget.todoStore.saveItem(((ListTodoWidget) home.widget).widgetRenderer, item);
        assertEquals(empty, assertAddBesideTheTitle(home.row(R.id.todo_list, 0).getRootView()));

        WidgetDesignActivity page = new DesignPage(home).activity;
        // The preview fills in asynchronously, so this polls up to 100 times at 50 ms until Add
        // appears in it.
        for (int i = 0; i < 100 && page.binding.wrapWidgetPreview.findViewById(R.id.todo_item_add_btn) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertAddBesideTheTitle(page.binding.wrapWidgetPreview.getChildAt(0));
    }

    /** In the laid-out list with rows, Refresh and its word show nothing; Add stands right of the title, where it returns. */
    private static Rect assertAddBesideTheTitle(View root) {
        assertEquals(View.GONE, root.findViewById(R.id.todo_item_refresh_btn).getVisibility());
        View word = root.findViewById(R.id.todo_item_refresh_btn_word);
        // Zero width or height means the word takes no room, even if its own visibility is not
        // GONE.
        assertTrue("Refresh's word " + word.getWidth() + "x" + word.getHeight(), word.getWidth() == 0 || word.getHeight() == 0);
        Rect add = at(root, root.findViewById(R.id.todo_item_add_btn)), title = at(root, root.findViewById(R.id.todo_title));
        // Add must have width and start at or after the title's right edge.
        assertTrue("Add " + add + " beside the title " + title, add.width() > 0 && title.right <= add.left);
        return add;
    }

    /** Where the view lies in its root. */
    private static Rect at(View root, View view) {
        // The view's own bounds, converted below into the root's coordinates; this needs root to
        // be a ViewGroup and view one of its descendants.
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(view, r);
        return r;
    }

    /**
     * At night (the app's Dark mode on, the default night colours) the add dialog's title, tip and typed lines
     * and the edit dialog's title, to-do and Copy read on their light panels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addAndEditDialogsReadAtNight() throws Exception {
        Night.on();
        try {
            HomeScreen home = withTodo(new JsonBundle());
            home.tap(R.id.todo_item_add_btn);
            Dialog add = ShadowDialog.getLatestDialog();
            ((EditText) add.findViewById(R.id.txt_et)).setText("buy milk");
            for (int id : new int[]{R.id.title, R.id.tips_tv, R.id.txt_et}) {
                Readable.assertRead(add.getWindow().getDecorView(), (TextView) add.findViewById(id));
            }
            // A tap on the row body opens the edit page for t1, the to-do withTodo saved.
            home.widget.onNotify(home.app, new Intent().putExtra("id", "t1"), home.slot, R.id.todo_item_root_layout, 0);
            Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(home.app).getNextStartedActivity()).setup();
            ShadowLooper.idleMainLooper();
            Dialog edit = ShadowDialog.getLatestDialog();
            View content = edit.findViewById(R.id.content_layout);
            for (TextView words : new TextView[]{edit.findViewById(R.id.title), content.findViewById(R.id.txt_et), content.findViewById(R.id.copy)}) {
                Readable.assertRead(edit.getWindow().getDecorView(), words);
            }
        } finally {
            Night.off();
        }
    }

    /** The edit dialog's Delete, red words on its own button, reads by day and at night. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEditDialogsDeleteReadsByDayAndAtNight() throws Exception {
        HomeScreen home = withTodo(new JsonBundle());
        try {
            // Day and then night run on the same placed widget, each opening a new edit dialog and
            // checking the latest one.
            for (boolean night : new boolean[]{false, true}) {
                Night.set(night);
                home.widget.onNotify(home.app, new Intent().putExtra("id", "t1"), home.slot, R.id.todo_item_root_layout, 0);
                Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(home.app).getNextStartedActivity()).setup();
                ShadowLooper.idleMainLooper();
                Dialog edit = ShadowDialog.getLatestDialog();
                Readable.assertReadOnItsGround(edit.getWindow().getDecorView(), edit.findViewById(R.id.first_btn));
            }
        } finally {
            Night.off();
        }
    }

    @Test
    public void aTappedTodoIsDeletedFromItsEditDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = new HomeScreen().place(ListTodoWidget.class, new JsonBundle());
        home.await(R.id.todo_list);
        ListTodoWidget widget = (ListTodoWidget) home.widget;
        ToDoItemBean item = new ToDoItemBean();
        item.setId("t2");
        item.setTitle("old errand");
        ListTodoWidget.todoStore.saveItem(widget.widgetRenderer, item);

        // Opens t2's edit dialog, and first_btn there deletes it; the store must then hold neither
        // t2 nor any other to-do.
        widget.onNotify(app, new Intent().putExtra("id", "t2"), home.slot, R.id.todo_item_root_layout, 0);
        Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.first_btn));

        assertNull(ListTodoWidget.todoStore.findItem(widget.widgetRenderer, "t2"));
        assertTrue(ListTodoWidget.todoStore.load(widget.widgetRenderer).isEmpty());
    }
}
