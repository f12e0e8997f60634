/*
 * Adapts a plain view click into the dialog's button-callback form, so the stored listener
 * receives the dialog and its secondly button as if that button had been pressed.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class ButtonClickForwarder implements View.OnClickListener {
    public final CommAlertDialog dialog;
    public final CommAlertDialog.ButtonClickListener callback;

    public ButtonClickForwarder(CommAlertDialog commAlertDialog, CommAlertDialog.ButtonClickListener buttonClickListener) {
        this.dialog = commAlertDialog;
        this.callback = buttonClickListener;
    }

    @Override
    public final void onClick(View view) {
        CommAlertDialog commAlertDialog = this.dialog;
        // The view that was actually clicked is ignored; the callback always receives the secondly
        // button.
        this.callback.onClick(commAlertDialog, commAlertDialog.binding.secondlyBtn);
    }
}
