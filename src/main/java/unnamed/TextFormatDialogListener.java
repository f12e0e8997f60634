/*
 * Drives the dialog for editing a text format that must hold a %d placeholder. The neutral button
 * inserts %d at the cursor when it is absent, and cancel resets the text to "%d". Confirm saves
 * the format under "text_format" only if formatting with 0 succeeds.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.widget.EditText;

import com.dalsatec.core.utils.ToastUtils;

public class TextFormatDialogListener implements EditTextDialogBuilder.EditTextDialogListener {

    public final TextFormatFeatureView owner;

    public TextFormatDialogListener(TextFormatFeatureView owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onNeutral(AlertDialog handle, EditText editText) {
        String format = editText.getText().toString();
        if (!format.contains("%d")) {
            int selection = editText.getSelectionStart();
            editText.getText().insert(selection, "%d");
        }
    }

    @Override
    public void onCancel(AlertDialog handle, EditText editText) {
        editText.setText("%d");
    }

    @Override
    public void onConfirm(AlertDialog handle, EditText editText) {
        String format = editText.getText().toString();
        try {
            // A trial run with 0 catches bad patterns; "%f", for example, throws on an integer, so
            // the toast shows and the dialog stays open.
            String.format(format, 0);
            owner.saveValue("text_format", format);
            handle.dismiss();
        } catch (Exception e){
            e.printStackTrace();
            ToastUtils.show("表达式错误", 0);
        }
    }

    public void loadCurrentFormat(EditText editText) {
        editText.setText(owner.binding.textContent.getText());
    }
}
