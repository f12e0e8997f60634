/*
 * Click handler that copies the edit field's text to the clipboard and then shows a copied toast.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoMiuiViewEditTodoBinding;

public final class CopyTextClickListener implements View.OnClickListener {
    public final EditTodoDialogFragment host;
    public final AppwidgetTodoMiuiViewEditTodoBinding binding;

    public CopyTextClickListener(EditTodoDialogFragment host, AppwidgetTodoMiuiViewEditTodoBinding binding) {
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        EditTodoDialogFragment host = this.host;
        AppwidgetTodoMiuiViewEditTodoBinding binding = this.binding;
        // The text is read at click time, so edits typed since the dialog opened are what get
        // copied.
        ColorUtils.copyToClipboard(host.getContext(), binding.txtEt.getText().toString());
        host.showToast(R.string.copied);
    }
}
