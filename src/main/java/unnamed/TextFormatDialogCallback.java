/*
 * Handles the buttons of the dialog that edits the "text_format" pattern. The neutral button
 * inserts a %s placeholder at the cursor, cancel restores the default pattern, and confirm saves
 * only a pattern that String.format accepts. loadSavedFormat fills the field from the stored
 * value, with the same default.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.widget.EditText;

import com.dalsatec.core.utils.ToastUtils;

public class TextFormatDialogCallback implements EditTextDialogBuilder.EditTextDialogListener {
    public final TextFormatFeature host;

    public TextFormatDialogCallback(TextFormatFeature host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void onNeutral(AlertDialog u, EditText editText) {
        // The placeholder is inserted only when it is absent, so repeated presses add at most one.
        if (!editText.getText().toString().contains("%s")) {
            int i = editText.getSelectionStart();
            editText.getText().insert(i, "%s");
        }
    }

    @Override
    public void onCancel(AlertDialog u, EditText editText) {
        editText.setText("已使用%s");
    }

    @Override
    public void onConfirm(AlertDialog u, EditText editText) {
        String str = editText.getText().toString();
        try {
            // Formatting with one empty argument is a trial run: "%d" throws
            // IllegalFormatConversionException and a bare trailing "%" throws too, which skips the
            // dismiss and the save and leaves the dialog open with a toast. Text with no
            // placeholder passes.
            String.format(str, "");
            u.dismiss();
            host.saveValue("text_format", str);
        } catch (Exception exception) {
            exception.printStackTrace();
            ToastUtils.show("请填正确写显示格式", 0);
        }
    }

    public void loadSavedFormat(EditText editText) {
        String format = host.getSettings().getWithDefault("text_format", String.class, "已使用%s");
        editText.setText(format);
    }
}
