/*
 * Handles the dialog that edits the integer stored under init_val. setupInput makes the field
 * numeric and prefills it with the page's current text. Confirm parses the input and saves it
 * through the presenter, while neutral and cancel just close the dialog.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsatec.core.utils.ToastUtils;

public class InitValDialogListener implements EditTextDialogBuilder.EditTextDialogListener {
    public final InitValPresenter presenter;

    public InitValDialogListener(InitValPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        
    }

    @Override
    public void onNeutral(AlertDialog dialog, EditText editText) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(AlertDialog dialog, EditText editText) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(AlertDialog dialog, EditText editText) {
        try {
            String inputStr = editText.getText().toString();
            // Empty or non-numeric text, or a number outside int range, throws here. The catch
            // then shows a toast and leaves the dialog open so the input can be corrected.
            int inputValue = Integer.parseInt(inputStr);
            presenter.saveInt("init_val", inputValue);
            dialog.dismiss();
        } catch (Exception e) {
            ToastUtils.show("输入不合法", Toast.LENGTH_SHORT);
        }
    }

    public void setupInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        TextView textContent = presenter.binding.textContent;
        editText.setText(textContent.getText());
    }
}
