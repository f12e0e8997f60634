/*
 * Forwards a click to a dialog button callback and always reports the dialog's first button as the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialogFix;

public final class DialogButtonClickListener6 implements View.OnClickListener {
    public final CommAlertDialogFix dialog;
    public final CommAlertDialogFix.FixButtonClickListener listener;
    @Override
    public final void onClick(View view) {
        CommAlertDialogFix commAlertDialogFix = this.dialog;
        // The tapped view is ignored and the callback receives binding.firstBtn, so attaching this
        // listener to any other view still reports the first button.
        this.listener.onClick(commAlertDialogFix, commAlertDialogFix.binding.firstBtn);
    }

    public DialogButtonClickListener6(CommAlertDialogFix commAlertDialogFix, CommAlertDialogFix.FixButtonClickListener fixButtonClickListener) {
        this.dialog = commAlertDialogFix;
        this.listener = fixButtonClickListener;
    }
}
