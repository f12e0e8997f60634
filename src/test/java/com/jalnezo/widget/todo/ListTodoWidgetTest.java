package com.jalnezo.widget.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.todo.bean.ToDoItemBean;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.AppConfig;
import unnamed.ChipConfig;
import unnamed.JsonBundle;

/**
 * The to-do list placed on a home-screen slot: a to-do added through the add button's dialog
 * shows as an open row of its list, a tap on its check box finishes it (the row is then struck
 * through), and a tapped to-do is deleted from its edit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ListTodoWidgetTest {

    private static View row(ListTodoWidget widget, ChipConfig chip) {
        ListTodoWidget.TodoListFactory factory = (ListTodoWidget.TodoListFactory) widget.findTab("todo");
        List<ToDoItemBean> items = factory.loadItems(chip);
        assertEquals(1, items.size());
        return factory.createItemView(chip, 0, items.get(0)).apply(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void anAddedTodoIsListedAndATapFinishesIt() throws Exception {
        HomeScreen home = new HomeScreen().place(ListTodoWidget.class, new JsonBundle());
        home.await(R.id.todo_list);
        ListTodoWidget widget = (ListTodoWidget) home.widget;

        home.tap(R.id.todo_item_add_btn);
        Dialog closed = ShadowDialog.getLatestDialog();
        Tap.shown(closed.findViewById(R.id.first_btn));
        assertFalse(closed.isShowing());
        home.tap(R.id.todo_item_add_btn);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.txt_et)).setText("buy milk");
        Tap.shown(add.findViewById(R.id.secondly_btn));

        ChipConfig chip = new ChipConfig();
        // the words' colour of a slot by day
        chip.size = AppConfig.DARK_TEXT_COLOR;
        View open = row(widget, chip);
        assertEquals("buy milk", ((TextView) open.findViewById(R.id.todo_item_title)).getText().toString());
        assertEquals(View.GONE, open.findViewById(R.id.del_line_tv).getVisibility());

        String id = ListTodoWidget.todoStore.load(widget.widgetRenderer).get(0).getId();
        widget.onNotify(RuntimeEnvironment.getApplication(), new Intent().putExtra("id", id),
                home.slot, R.id.todo_item_status_icon, 0);

        assertEquals(1, ListTodoWidget.todoStore.findItem(widget.widgetRenderer, id).getStatus());
        View done = row(widget, chip);
        HomeScreen.shown(done, R.id.todo_item_title, "done row", home.cellsWide, 1);
        HomeScreen.assertStruck(done);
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

        widget.onNotify(app, new Intent().putExtra("id", "t2"), home.slot, R.id.todo_item_root_layout, 0);
        Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.first_btn));

        assertNull(ListTodoWidget.todoStore.findItem(widget.widgetRenderer, "t2"));
        assertTrue(ListTodoWidget.todoStore.load(widget.widgetRenderer).isEmpty());
    }
}
