package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialogFix;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;

/**
 * Delete button of both to-do edit dialogs: EditTodoDialogFragment's CommAlertDialogFix and
 * EditTodoFragment's CommAlertDialog.
 */
public final class DeleteTodoClickListener implements CommAlertDialogFix.FixButtonClickListener, CommAlertDialog.ButtonClickListener {
    /**
     * Typed as BaseDialogFragment so either edit fragment can be held; both overloads read its
     * widgetState.
     */
    public final BaseDialogFragment owner;
    public final ToDoItemBean todoItem;
    public final CommAlertDialogFix dialog;

    @Override
    public final void onClick(CommAlertDialogFix dialog, View view) {
        BaseDialogFragment fragment = owner;
        ToDoItemBean todo = this.todoItem;
        CommAlertDialogFix savedDialog = this.dialog;

        // Deletes before dismissing, while the fragment's widget store is still held.
        ListTodoWidget.todoStore.removeItem(fragment.widgetState, todo.getId());
        fragment.removeWidget();
        savedDialog.dialog.dismiss();
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        ListTodoWidget.todoStore.removeItem(owner.widgetState, todoItem.getId());
        owner.removeWidget();
        dialog.dialog.dismiss();
    }

    public DeleteTodoClickListener(EditTodoDialogFragment owner, ToDoItemBean todoItem, CommAlertDialogFix dialog) {
        this.owner = owner;
        this.todoItem = todoItem;
        this.dialog = dialog;
    }

    /**
     * This variant stores no dialog; its onClick overload dismisses the dialog it receives.
     */
    public DeleteTodoClickListener(EditTodoFragment owner, ToDoItemBean todoItem, CommAlertDialog dialog) {
        this.owner = owner;
        this.todoItem = todoItem;
        this.dialog = null;
    }
}
