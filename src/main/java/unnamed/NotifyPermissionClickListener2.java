/*
 * On a click, shows a dialog that asks for notification permission. The dialog can be closed with
 * the back key or by touching outside it. Its first button, Cancel, uses a shared dismiss
 * listener. Its second button uses a listener that keeps a reference to the owning feature.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class NotifyPermissionClickListener2 implements View.OnClickListener {
    public final MusicPickFeature owner;

    public NotifyPermissionClickListener2(MusicPickFeature owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // The dialog is built from the owner's context, so the owner must be attached when the
        // click happens.
        CommAlertDialog alertDialog = new CommAlertDialog(owner.getContext(), false);
        alertDialog.setTitle(R.string.submit_notify_permissions);
        alertDialog.setMessage(R.string.submit_notify_permissions_tip);
        alertDialog.dialog.setCancelable(true);
        alertDialog.dialog.setCanceledOnTouchOutside(true);
        alertDialog.setFirstButton(R.string.cancel, DismissClickListener5.INSTANCE);
        alertDialog.setSecondButton(R.string.go_to_open, new ConfirmDismissListener(owner));
        alertDialog.dialog.show();
    }
}
