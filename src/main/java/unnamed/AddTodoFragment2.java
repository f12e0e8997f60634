package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialogFix;

public class AddTodoFragment2 extends BaseDialogFragment {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        CommAlertDialogFix dialog = new CommAlertDialogFix(getContext(), true);
        String title = dialog.dialog.getContext().getResources().getString(R.string.appwidget_todo_add_todo);
        dialog.binding.title.setText(title);
        dialog.binding.title.setVisibility(View.VISIBLE);
        dialog.binding.firstBtn.setVisibility(View.VISIBLE);
        dialog.binding.firstBtn.setText(R.string.close);
        // One shared close handler instance is reused instead of creating a new one for each
        // dialog.
        DismissDialogListener8 closeListener = DismissDialogListener8.INSTANCE;
        dialog.binding.firstBtn.setVisibility(View.VISIBLE);
        dialog.binding.firstBtn.setOnClickListener(new DialogButtonClickListener6(dialog, closeListener));
        // The back key can cancel the dialog, but touches outside it cannot, so a stray tap does
        // not discard typed text.
        dialog.dialog.setCancelable(true);
        dialog.dialog.setCanceledOnTouchOutside(false);
        dialog.binding.secondlyBtn.setVisibility(View.VISIBLE);
        dialog.binding.secondlyBtn.setText(R.string.add);
        dialog.binding.txtEt.setVisibility(View.VISIBLE);
        // Single-line mode together with IME_ACTION_DONE makes the keyboard show a Done action
        // instead of inserting line breaks.
        dialog.binding.txtEt.setMaxLines(1);
        dialog.binding.txtEt.setSingleLine(true);
        dialog.binding.txtEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        TodoInputConfirmListener confirmListener = new TodoInputConfirmListener(this, dialog);
        dialog.binding.secondlyBtn.setVisibility(View.VISIBLE);
        dialog.binding.secondlyBtn.setOnClickListener(new AlertSecondaryClick(dialog, confirmListener));
        final FinishOnDismissListener2 callback = new FinishOnDismissListener2(AddTodoFragment2.this);
        dialog.dialog.setOnDismissListener(callback);
        dialog.dialog.show();
        KeyboardUtils.showInput(dialog.binding.txtEt);
        // The visible UI lives in the dialog's own window, so the fragment only needs an empty
        // placeholder view.
        return new View(getContext());
    }
}
