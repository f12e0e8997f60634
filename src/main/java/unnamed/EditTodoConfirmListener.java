/*
 * Confirm-button handler for the to-do edit dialog. Non-empty input is copied into the to-do item
 * as its title. The item is then saved through the shared to-do store under the presenter's widget
 * state, removeWidget is called, and the dialog is dismissed. Empty input only shows a prompt
 * toast and leaves the dialog open.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoMiuiViewEditTodoBinding;

public final class EditTodoConfirmListener implements CommAlertDialog.ButtonClickListener {
	public final EditTodoFragment presenter;
	public final AppwidgetTodoMiuiViewEditTodoBinding binding;
	public final ToDoItemBean toDoItem;
	public final CommAlertDialog dialog;

	@Override
	public final void onClick(final CommAlertDialog dialog, final View view) {
		EditTodoFragment presenter2 = presenter;
		AppwidgetTodoMiuiViewEditTodoBinding appwidgetTodoViewEditTodoBinding = binding;
		ToDoItemBean toDoItemBean = toDoItem;
		// TextUtils.isEmpty rejects only zero-length text, so a title made only of spaces passes
		// and is saved.
		if (!TextUtils.isEmpty(appwidgetTodoViewEditTodoBinding.txtEt.getText().toString())) {
			toDoItemBean.setTitle(appwidgetTodoViewEditTodoBinding.txtEt.getText().toString());
			// The store is updated before the widget is redrawn so the list reads the new title.
			ListTodoWidget.todoStore.saveItem(presenter2.widgetState, toDoItemBean);
			presenter2.removeWidget();
			// Dismissal comes last, so if saveItem or removeWidget throws, the dialog stays on
			// screen with the typed text.
			EditTodoConfirmListener.this.dialog.dialog.dismiss();
			return;
		}
		// Returning without dismissing lets the user type a title and press confirm again.
		presenter2.showToast(R.string.please_input_context);
	}

	public EditTodoConfirmListener(EditTodoFragment editTodoFragment, AppwidgetTodoMiuiViewEditTodoBinding appwidgetTodoViewEditTodoBinding, ToDoItemBean toDoItemBean, CommAlertDialog commAlertDialog) {
		this.presenter = editTodoFragment;
		this.binding = appwidgetTodoViewEditTodoBinding;
		this.toDoItem = toDoItemBean;
		this.dialog = commAlertDialog;
	}
}
