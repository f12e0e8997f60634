/*
 * Stateless dialog button handler that only dismisses the dialog it was clicked in, so the single
 * shared INSTANCE can be reused for any dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissDialogClickListener2 implements CommAlertDialog.ButtonClickListener {
    public static final DismissDialogClickListener2 INSTANCE = new DismissDialogClickListener2();

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        commAlertDialog.dialog.dismiss();
    }
}
