/*
 * Forwards a click on a dialog's secondary button to an optional ButtonClickListener, passing the
 * dialog and its secondlyBtn view instead of the clicked view.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class SecondaryButtonClickListener implements View.OnClickListener {
    public final CommAlertDialog dialog;

    public final CommAlertDialog.ButtonClickListener listener;

    @Override
    public final void onClick(View view) {
        CommAlertDialog dialog = this.dialog;
        CommAlertDialog.ButtonClickListener listener = this.listener;
        Objects.requireNonNull(dialog);
        // A null listener turns the click into a no-op, while a null dialog throws
        // NullPointerException first.
        if (listener != null) {
            listener.onClick(dialog, dialog.binding.secondlyBtn);
        }
    }

    public SecondaryButtonClickListener(CommAlertDialog dialog, CommAlertDialog.ButtonClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }
}
