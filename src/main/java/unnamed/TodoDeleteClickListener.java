/*
 * Deletes one to-do item when clicked, then refreshes the list and the widget. The row is deleted
 * first, so reloading by the item's serialId no longer includes it. The adapter is then redrawn,
 * and the widget keyed by adapter.keyword is notified.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

public final class TodoDeleteClickListener implements View.OnClickListener {
    public final TodoAdapter adapter;
    public final ToDoItem item;

    public TodoDeleteClickListener(TodoAdapter adapter, ToDoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        TodoAdapter adapter = this.adapter;
        ToDoItem item = this.item;
        WidgetTodoDatabase.getInstance().getTodoItemDao().delete(item);
        adapter.loadItems(item.serialId);
        adapter.notifyDataSetChanged();
        AppWidgetCenter.instance.notifyWidgetBySerialId(adapter.keyword);
    }
}
