/*
 * Click handler that forwards a button press to an optional CommAlertDialog.ButtonClickListener.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class DialogButtonListener implements View.OnClickListener {
    public final CommAlertDialog dialog;
    public final CommAlertDialog.ButtonClickListener listener;

    public DialogButtonListener(
            CommAlertDialog dialog, CommAlertDialog.ButtonClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        CommAlertDialog dialog = this.dialog;
        CommAlertDialog.ButtonClickListener listener = this.listener;
        // Throws NullPointerException at click time if no dialog was supplied.
        Objects.requireNonNull(dialog);
        // A null listener makes the click a no-op.
        if (listener != null) {
            // The listener gets the dialog's secondlyBtn view, not the clicked view passed in.
            listener.onClick(dialog, dialog.binding.secondlyBtn);
        }
    }
}
