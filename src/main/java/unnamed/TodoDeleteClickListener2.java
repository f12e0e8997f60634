package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

public final class TodoDeleteClickListener2 implements View.OnClickListener {
    public final TodoItemAdapter adapter;
    public final ToDoItem item;

    @Override
    public final void onClick(View v) {
        WidgetTodoDatabase.getInstance().getTodoItemDao().delete(item);
        adapter.reloadItems(item.serialId, item.calendarTime);
        // reloadItems swaps the list and toggles the empty view but does not notify, so this call
        // is what redraws the rows.
        adapter.notifyDataSetChanged();
        AppWidgetCenter.instance.notifyWidgetBySerialId(adapter.key);
    }

    public TodoDeleteClickListener2(TodoItemAdapter adapter, ToDoItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
