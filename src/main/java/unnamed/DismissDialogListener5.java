/*
 * Dialog button handler that only dismisses the dialog; it keeps no state, so the single shared
 * instance can serve every dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissDialogListener5 implements CommAlertDialog.ButtonClickListener {
    public static final DismissDialogListener5 instance = new DismissDialogListener5();

    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        dialog.dialog.dismiss();
    }
}
