/*
 * Links a text-entry dialog to RightTextContentSetting. fillDefaultText seeds the field with the
 * stored right text, and confirm writes the entry back through the setting's saveValue, which
 * pushes it to the design's options.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Edits the "right_text_content" setting of the site-logo widget; the dialog starts with the
 * stored text and only a non-empty entry is saved.
 */
public class SetTextDialogContent implements EditTextDialogBuilder.EditTextDialogListener {

    public final RightTextContentSetting setting;

    public SetTextDialogContent(RightTextContentSetting setting) {
        this.setting = setting;
    }

    /**
     * Call before showing so the field starts with the current right text.
     */
    public void fillDefaultText(EditText editText) {
        // The text is read from the setting's current options, not from the per-widget
        // preferences.
        editText.setText(RightTextContentSetting.getRightTextContent(setting.getSettings()));
    }

    @Override
    public void onConfirm(AlertDialog dialogHandle, EditText editText) {
        String text = editText.getText().toString();
        // An empty entry keeps the dialog open and saves nothing. For example, "" leaves the
        // stored text as it is, while "Hi" closes the dialog and then stores "Hi".
        if (!TextUtils.isEmpty(text)) {
            dialogHandle.dismiss();
            setting.saveValue("right_text_content", text);
        }
    }

    @Override
    public void onCancel(AlertDialog dialogHandle, EditText editText) {
        // Cancel only closes the dialog and never writes the setting.
        dialogHandle.dismiss();
    }

    @Override
    public void onNeutral(AlertDialog dialogHandle, EditText editText) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
