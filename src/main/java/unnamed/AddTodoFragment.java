/*
 * Builds and shows a multiline input dialog for adding a to-do item, then returns an empty
 * placeholder view so the fragment draws nothing of its own. The first button closes the dialog
 * through the shared close listener. The second button hands the dialog to a save listener bound
 * to this fragment. Dismissal by any route goes to a listener that also holds this fragment. The
 * keyboard is requested only after show(), once the dialog is on screen.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;

/**
 * 添加待办的对话框Fragment
 */
public class AddTodoFragment extends BaseDialogFragment {
    public static final int DEFAULT_FLAG;

    static {

        // Assigned once here; this file does not read it.
        DEFAULT_FLAG = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        MultilineInputDialog dialog = new MultilineInputDialog(getContext());
        // The title string is resolved through the dialog's own context rather than the
        // fragment's.
        String title = dialog.dialog.getContext().getResources().getString(R.string.appwidget_todo_add_todo);
        dialog.binding.title.setText(title);
        dialog.binding.title.setVisibility(View.VISIBLE);
        dialog.binding.tipsTv.setText(R.string.appwidget_todo_multiline_tips);
        dialog.binding.tipsTv.setVisibility(View.VISIBLE);
        dialog.binding.firstBtn.setVisibility(View.VISIBLE);
        dialog.binding.firstBtn.setText(R.string.close);
        DismissDialogListener3 closeListener = DismissDialogListener3.INSTANCE;
        dialog.binding.firstBtn.setVisibility(View.VISIBLE);
        dialog.binding.firstBtn.setOnClickListener(new MultilineFirstButtonClickListener(dialog, closeListener));
        // The back key may cancel the dialog, but taps outside it are ignored, so a stray touch
        // does not drop typed text.
        dialog.dialog.setCancelable(true);
        dialog.dialog.setCanceledOnTouchOutside(false);
        dialog.binding.secondlyBtn.setVisibility(View.VISIBLE);
        dialog.binding.secondlyBtn.setText(R.string.add);
        TodoSaveListener saveListener = new TodoSaveListener(this, dialog);
        dialog.binding.secondlyBtn.setVisibility(View.VISIBLE);
        dialog.binding.secondlyBtn.setOnClickListener(new ItemClickListener5(dialog, saveListener));
        FinishOnDismissListener5 dismissListener = new FinishOnDismissListener5(this);
        // Set before show(), so this listener also sees the first dismissal.
        dialog.dialog.setOnDismissListener(dismissListener);

        dialog.dialog.show();
        //显示键盘
        KeyboardUtils.showInput(dialog.binding.txtEt);


        // The dialog lives in its own window, so the fragment only needs a bare, empty view.
        return new View(getContext());
    }
}
