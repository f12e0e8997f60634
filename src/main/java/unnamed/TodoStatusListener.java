/*
 * Applies a checkbox toggle to one to-do item: sets status to 1 when checked or 0 when not, writes
 * the item through the to-do DAO, then notifies the widget matching the item's serialId.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

public final class TodoStatusListener implements CompoundButton.OnCheckedChangeListener {
    public final TodoAdapter adapter;
    public final ToDoItem item;

    public TodoStatusListener(TodoAdapter adapter, ToDoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.item.status = isChecked ? 1 : 0;
        WidgetTodoDatabase.getInstance().getTodoItemDao().update(this.item);
        // The widget that owns the item is told to refresh.
        AppWidgetCenter.instance.notifyWidgetBySerialId(this.item.serialId);
    }
}
