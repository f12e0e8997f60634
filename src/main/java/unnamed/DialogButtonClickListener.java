/*
 * Turns a view click into the dialog's ButtonClickListener callback.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final CommAlertDialog dialog;
    public final CommAlertDialog.ButtonClickListener callback;

    public DialogButtonClickListener(CommAlertDialog dialog, CommAlertDialog.ButtonClickListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // The callback always receives the dialog's titleBtn, whatever view v was actually
        // clicked.
        callback.onClick(dialog, dialog.binding.titleBtn);
    }
}
