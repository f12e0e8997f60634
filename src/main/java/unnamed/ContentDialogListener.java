/*
 * Backs the text-input dialog for the custom right-side text. fillContent puts the stored value
 * into the field. Confirm saves non-empty input under "right_text_content" through the host and
 * closes the dialog, and cancel closes it without saving.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

public class ContentDialogListener implements EditTextDialogBuilder.EditTextDialogListener {
    public final RightTextContentSetting host;

    public ContentDialogListener(RightTextContentSetting host) {
        this.host = host;
    }

    @Override
    public void onConfirm(AlertDialog dialog, EditText editText) {
        //输入自定义右边文字
        String content = editText.getText().toString();
        // Empty input returns before dismiss, so the dialog stays open and the stored value is
        // left as it was.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        dialog.dismiss();
        host.saveValue("right_text_content", content);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void onCancel(AlertDialog dialog, EditText contentText) {
        dialog.dismiss();
    }

    @Override
    public void onNeutral(AlertDialog dialog, EditText editText) {
    }

    public void fillContent(EditText editText) {
        // Reads through RightTextContentSetting.getRightTextContent, so the field shows the same
        // value the setting itself uses.
        JsonBundle settings = host.getSettings();
        String content = RightTextContentSetting.getRightTextContent(settings);
        editText.setText(content);
    }
}
