/*
 * Bridges a plain View click to CommAlertDialog's listener interface, passing the dialog and its
 * secondlyBtn view.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Click handler forwarding a click on the dialog's second button to its listener.
 */
public final class DialogButtonClickListener4 implements View.OnClickListener {
    public final CommAlertDialog dialog;
    public final CommAlertDialog.ButtonClickListener button;

    public DialogButtonClickListener4(CommAlertDialog dialog, CommAlertDialog.ButtonClickListener button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // With a null listener the click does nothing, so the dialog is not dismissed either.
        if (button != null) {
            button.onClick(dialog, dialog.binding.secondlyBtn);
        }
    }
}
