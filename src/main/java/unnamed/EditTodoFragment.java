package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoMiuiViewEditTodoBinding;

public class EditTodoFragment extends BaseDialogFragment {
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A missing id falls back to an empty string and goes through the same lookup.
        String id = extras.getWithDefault("id", String.class, "");
        ToDoItemBean item = ListTodoWidget.todoStore.findItem(widgetState, id);
        if (item == null) {
            showToast(R.string.data_exception);
            // finishAndRemoveTask finishes the task's activities and also removes the task from
            // recents.
            getActivity().finishAndRemoveTask();
        } else {
            CommAlertDialog alertDialog = new CommAlertDialog(getContext(), false);

            AppwidgetTodoMiuiViewEditTodoBinding binding = AppwidgetTodoMiuiViewEditTodoBinding.inflate(LayoutInflater.from(getContext()));
            binding.txtEt.setText(item.getTitle());
            binding.txtEt.setSingleLine(true);
            binding.txtEt.setMaxLines(1);
            // 复制按钮
            binding.copy.setOnClickListener(new CopyTodoClick(this, binding));

            Dialog dialog = alertDialog.dialog;
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            alertDialog.setTitle(R.string.edit_todo);
            alertDialog.setContentView2(binding.getRoot());
            // Every dismissal reaches this listener, including back and outside touches, which are
            // enabled above.
            dialog.setOnDismissListener(new FinishOnDismissListener6(this));
            alertDialog.setFirstButtonStyle(CommAlertDialog.BtnStyle.DELETE);
            alertDialog.setFirstButton(R.string.delete, new DeleteTodoClickListener(this, item, alertDialog));
            alertDialog.setSecondButton(R.string.edit, new EditTodoConfirmListener(this, binding, item, alertDialog));

            dialog.show();
        }
        // In both branches the fragment's own view is an empty placeholder; the content is shown
        // in the dialog's separate window.
        return new View(getContext());
    }
}
