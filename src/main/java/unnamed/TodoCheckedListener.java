/*
 * Writes a to-do item's done state to the database when its checkbox changes.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

public final class TodoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ToDoItem item;

    public TodoCheckedListener(ToDoItem toDoItem) {
        this.item = toDoItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ToDoItem toDoItem = this.item;
        // status is 1 when checked and 0 when not.
        toDoItem.status = z ? 1 : 0;
        // The item object itself is changed before the update, so any other holder of that object
        // also sees the new status.
        WidgetTodoDatabase.getInstance().getTodoItemDao().update(toDoItem);
    }
}
