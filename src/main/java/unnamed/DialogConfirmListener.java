/*
 * Confirm button handler for a CommAlertDialog belonging to a NotificationOptionView: it closes
 * the dialog first and then calls ColorUtils.openSettings with that view's context.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DialogConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final NotificationOptionView owner;

    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        dialog.dialog.dismiss();
        ColorUtils.openSettings(owner.getContext());
    }

    public DialogConfirmListener(NotificationOptionView notificationOptionView) {
        owner = notificationOptionView;
    }
}
