/*
 * A button listener whose click only dismisses the CommAlertDialog passed to it, asking for no
 * permission.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * "Close" button of the calendar permission prompt: closes it without asking.
 */
public final class PermissionGrantAction implements CommAlertDialog.ButtonClickListener {
    public final CalendarPermissionItem owner;

    public PermissionGrantAction(CalendarPermissionItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        commAlertDialog.dialog.dismiss();
    }
}
