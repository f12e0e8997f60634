package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialogFix;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoMiuiViewEditTodoBinding;

import java.util.Objects;

public final class SaveTodoClickListener implements CommAlertDialogFix.FixButtonClickListener {
    public final EditTodoDialogFragment presenter;

    public final AppwidgetTodoMiuiViewEditTodoBinding binding;

    public final ToDoItemBean item;

    public final CommAlertDialogFix dialog;

    public SaveTodoClickListener(
            EditTodoDialogFragment presenter,
            final AppwidgetTodoMiuiViewEditTodoBinding binding,
            final ToDoItemBean item,
            CommAlertDialogFix dialog
    ) {
        this.presenter = presenter;
        this.binding = binding;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(CommAlertDialogFix dialog1, View view) {
        EditTodoDialogFragment host = presenter;
        AppwidgetTodoMiuiViewEditTodoBinding binding1 = binding;
        ToDoItemBean item1 = item;
        CommAlertDialogFix dialog = this.dialog;
        Objects.requireNonNull(host);
        // The text is not trimmed, so input made only of spaces passes this check and is saved as
        // the title.
        if (TextUtils.isEmpty(binding1.txtEt.getText().toString())) {
            host.showToast(R.string.please_input_context);
        } else {
            item1.setTitle(binding1.txtEt.getText().toString());
            // The title is set on the item before saving, so the store receives the edited text.
            ListTodoWidget.todoStore.saveItem(host.widgetState, item1);
            host.removeWidget();
            dialog.dialog.dismiss();
        }
    }
}
