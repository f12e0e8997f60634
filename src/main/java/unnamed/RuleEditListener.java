/*
 * Dialog listener for editing a day-count text format. It fills the field with the saved or
 * default format, and its buttons reset the field, validate and save, or insert the placeholder.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import android.widget.EditText;

import com.dalsatec.core.utils.ToastUtils;

/**
 * Edit dialog of the day-count text format ("text_format", one %d for the days): the neutral
 * button inserts %d, the negative one resets to the feature's default, confirm saves a format that
 * formats.
 */
public class RuleEditListener implements EditTextDialogBuilder.EditTextDialogListener {

    public final DateFormatFeature owner;

    public RuleEditListener(DateFormatFeature owner) {
        this.owner = owner;
    }

    public void setEditText(EditText editText) {
        // Loads the saved format, with owner.textFormat as the fallback, when the dialog opens.
        editText.setText(DateFormatFeature.getTextFormat(owner.getSettings(), owner.textFormat));
    }

    @Override
    public void onCancel(AlertDialog dialog, EditText editText) {
        editText.setText(owner.textFormat);
    }

    @Override
    public void onConfirm(AlertDialog dialog, EditText editText) {
        String format = editText.getText().toString();
        try {
            // Validated by a trial format with 0: "%d days" gives "0 days" and is saved, while "%f
            // days" throws, so the toast shows and the dialog stays open. Text without any
            // placeholder also passes.
            String.format(format, 0);
            owner.saveValue("text_format", format);
            dialog.dismiss();
        } catch (Exception e) {
            ToastUtils.show("表达式错误", 0);
        }
    }

    @Override
    public void onNeutral(AlertDialog dialog, EditText editText) {
        if (!editText.getText().toString().contains("%d")) {
            // getSelectionStart is -1 when the field has no cursor, so the insert falls back to
            // the start; no second %d is inserted while one is present.
            editText.getText().insert(Math.max(0, editText.getSelectionStart()), "%d");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
