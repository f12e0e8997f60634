/*
 * Adapts a plain view click into a CommAlertDialogFix.FixButtonClickListener call that receives
 * the dialog it was built with.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialogFix;

public final class AlertSecondaryClick implements View.OnClickListener {
    public final CommAlertDialogFix dialog;
    public final CommAlertDialogFix.FixButtonClickListener listener;

    @Override
    public final void onClick(View view) {
        CommAlertDialogFix fix = this.dialog;
        // The view Android passes to onClick is ignored; the listener is always handed the
        // dialog's secondlyBtn binding as the clicked view.
        this.listener.onClick(fix, fix.binding.secondlyBtn);
    }

    public AlertSecondaryClick(CommAlertDialogFix dialog, CommAlertDialogFix.FixButtonClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }
}
