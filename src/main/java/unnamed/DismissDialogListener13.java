/*
 * Dialog button handler whose only effect is to close the dialog it belongs to.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissDialogListener13 implements CommAlertDialog.ButtonClickListener {
    /**
     * It holds no state, so this single shared instance can serve any number of dialogs.
     */
    public static final DismissDialogListener13 INSTANCE = new DismissDialogListener13();

    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        dialog.dialog.dismiss();
    }
}
