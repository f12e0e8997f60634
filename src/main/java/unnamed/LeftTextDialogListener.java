/*
 * Backs the text-entry dialog for the left text setting: confirming with non-empty text dismisses
 * the dialog and stores the text through prefs, cancel only dismisses, and fillDefaultText seeds
 * the field from prefs' current settings.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

public class LeftTextDialogListener implements EditTextDialogBuilder.EditTextDialogListener {

    public final LeftTextContentView prefs;

    public LeftTextDialogListener(LeftTextContentView prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onCancel(AlertDialog dialogHandle, EditText editText) {
        dialogHandle.dismiss();
    }

    @Override
    public void onConfirm(AlertDialog dialogHandle, EditText editText) {
        String text = editText.getText().toString();
        // Empty input keeps the dialog open and saves nothing, so this path never stores a blank
        // value.
        if (!TextUtils.isEmpty(text)) {
            dialogHandle.dismiss();
            prefs.saveValue("left_text_content", text);
        }
    }

    @Override
    public void onNeutral(AlertDialog dialogHandle, EditText editText) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    public void fillDefaultText(EditText editText) {
        editText.setText(LeftTextContentView.getLeftText(prefs.getSettings()));
    }
}
