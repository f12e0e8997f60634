/*
 * Forwards a click on any view to a dialog's button callback. It passes the dialog and its
 * secondlyBtn binding view, not the view that was clicked.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialogFix;

import java.util.Objects;

public final class AlertDialogClickListener implements View.OnClickListener {
    public final CommAlertDialogFix dialog;
    public final CommAlertDialogFix.FixButtonClickListener listener;

    public AlertDialogClickListener(CommAlertDialogFix alertDialog, CommAlertDialogFix.FixButtonClickListener buttonClickListener) {
        this.dialog = alertDialog;
        this.listener = buttonClickListener;
    }

    public final void onClick(View view) {
        CommAlertDialogFix alertDialog = this.dialog;
        CommAlertDialogFix.FixButtonClickListener buttonClickListener = this.listener;
        // A null dialog throws NullPointerException here even when the listener is null. A null
        // listener makes the click do nothing.
        Objects.requireNonNull(alertDialog);
        if (buttonClickListener != null) {
            buttonClickListener.onClick(alertDialog, alertDialog.binding.secondlyBtn);
        }
    }
}
