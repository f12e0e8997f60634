package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialogFix;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;

public final class DeleteTodoClickListener implements CommAlertDialogFix.FixButtonClickListener {
    public final EditTodoDialogFragment owner;
    public final ToDoItemBean todoItem;
    public final CommAlertDialogFix dialog;

    @Override
    public final void onClick(CommAlertDialogFix dialog, View view) {
        BaseDialogFragment fragment = owner;
        ToDoItemBean todo = this.todoItem;
        CommAlertDialogFix savedDialog = this.dialog;

        // Deletes before dismissing, while the fragment context is still held.
        ListTodoWidget.todoStore.removeItem(fragment.context, todo.getId());
        fragment.dismiss();
        savedDialog.dialog.dismiss();
    }

    public DeleteTodoClickListener(EditTodoDialogFragment owner, ToDoItemBean todoItem, CommAlertDialogFix dialog) {
        this.owner = owner;
        this.todoItem = todoItem;
        this.dialog = dialog;
    }
}
