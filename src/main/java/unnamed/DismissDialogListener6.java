/*
 * Button handler for a CommAlertDialog that closes the dialog through its dialog field, whichever
 * button it is attached to.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingsActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissDialogListener6 implements CommAlertDialog.ButtonClickListener {
    /**
     * The handler holds no state, so this single shared instance can be reused across dialogs.
     */
    public static final DismissDialogListener6 INSTANCE = new DismissDialogListener6();

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        // the value is read but not used
        int i = AccountSettingsActivity.ZERO_VALUE;
        commAlertDialog.dialog.dismiss();
    }
}
