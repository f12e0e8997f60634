/*
 * Bridges a plain view click to a CommAlertDialog button callback, always reporting the dialog's
 * first button as the source, whichever view was actually clicked.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DialogButtonClickListener3 implements View.OnClickListener {
    public final CommAlertDialog dialog;
    public final CommAlertDialog.ButtonClickListener button;

    public DialogButtonClickListener3(CommAlertDialog dialog, CommAlertDialog.ButtonClickListener button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        CommAlertDialog dialog = this.dialog;
        button.onClick(dialog, dialog.binding.firstBtn);
    }
}
