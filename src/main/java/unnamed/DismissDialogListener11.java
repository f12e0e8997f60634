/*
 * Stateless button handler, shared through one static instance, that dismisses the dialog whose
 * button was clicked.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissDialogListener11 implements CommAlertDialog.ButtonClickListener {
    public static final DismissDialogListener11 instance = new DismissDialogListener11();

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        commAlertDialog.dialog.dismiss();
    }
}
