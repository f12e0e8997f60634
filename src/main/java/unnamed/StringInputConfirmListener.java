/*
 * Confirm-button handler for a text-input dialog. It reads the entered text and, when the text is
 * not empty, dismisses the dialog and saves the text under "string_0" on the owning feature.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class StringInputConfirmListener implements CommAlertDialog.ButtonClickListener {

    public final StringTemplateFeature owner;

    public final CommAlertDialog alertDialog;

    public StringInputConfirmListener(StringTemplateFeature feature, CommAlertDialog alertDialog) {
        this.owner = feature;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        // Text comes from the dialog passed to onClick, while the dialog dismissed below is the
        // one given at construction.
        String text = dialog.binding.txtEt.getText().toString();
        // Empty input leaves the dialog open and saves nothing.
        if (!TextUtils.isEmpty(text)) {
            alertDialog.dialog.dismiss();
            owner.saveValue("string_0", text);
        }
    }
}
