package com.jalnezo.widget.todo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.todo.bean.ToDoItemBean;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.ChipConfig;
import unnamed.JsonBundle;

/**
 * The to-do list placed on a home-screen slot: an added to-do shows as an open row of its list,
 * and a tap on its check box finishes it (the row is then struck through).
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

        ToDoItemBean item = new ToDoItemBean();
        item.setId("t1");
        item.setTitle("buy milk");
        ListTodoWidget.todoStore.saveItem(widget.widgetRenderer, item);

        ChipConfig chip = new ChipConfig();
        View open = row(widget, chip);
        assertEquals("buy milk", ((TextView) open.findViewById(R.id.todo_item_title)).getText().toString());
        assertEquals(View.GONE, open.findViewById(R.id.del_line_tv).getVisibility());

        widget.onNotify(RuntimeEnvironment.getApplication(), new Intent().putExtra("id", "t1"),
                home.slot, R.id.todo_item_status_icon, 0);

        assertEquals(1, ListTodoWidget.todoStore.findItem(widget.widgetRenderer, "t1").getStatus());
        assertEquals(View.VISIBLE, row(widget, chip).findViewById(R.id.del_line_tv).getVisibility());
    }
}
