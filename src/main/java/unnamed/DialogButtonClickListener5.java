/*
 * Adapts a CommAlertDialog.ButtonClickListener to a plain View.OnClickListener. On click it passes
 * the dialog and the dialog's firstBtn to the listener, or does nothing when the listener is null.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DialogButtonClickListener5 implements View.OnClickListener {

    public final CommAlertDialog dialog;

    public final CommAlertDialog.ButtonClickListener listener;

    public DialogButtonClickListener5(CommAlertDialog dialog, CommAlertDialog.ButtonClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View btn) {
        CommAlertDialog dialog = this.dialog;
        CommAlertDialog.ButtonClickListener listener = this.listener;
        if (listener != null) {
            // The clicked view itself is ignored, so the listener always receives firstBtn.
            listener.onClick(dialog, dialog.binding.firstBtn);
        }
    }
}
