package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoMiuiViewEditTodoBinding;

public final class CopyTodoClick implements View.OnClickListener {
    public final EditTodoFragment fragment;
    public final AppwidgetTodoMiuiViewEditTodoBinding binding;

    @Override
    public final void onClick(View view) {
        EditTodoFragment fragment = this.fragment;
        AppwidgetTodoMiuiViewEditTodoBinding binding = this.binding;
        // The field is read at click time rather than at construction, so whatever the user has
        // typed so far is copied; the fragment's context is used to reach the clipboard.
        ColorUtils.copyToClipboard(fragment.getContext(), binding.txtEt.getText().toString());
        fragment.showToast(R.string.copied);
    }

    public CopyTodoClick(EditTodoFragment fragment, AppwidgetTodoMiuiViewEditTodoBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
