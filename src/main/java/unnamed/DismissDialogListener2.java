/*
 * Stateless button listener, shared through one static instance, that dismisses whichever dialog
 * reports the click.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissDialogListener2 implements CommAlertDialog.ButtonClickListener {

    public static final DismissDialogListener2 instance = new DismissDialogListener2();

    @Override
    public final void onClick(CommAlertDialog dialog, View btn) {
        dialog.dialog.dismiss();
    }
}
