/*
 * Button listener that dismisses the dialog captured at construction, ignoring the dialog and
 * button passed to onClick.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissDialogAction implements CommAlertDialog.ButtonClickListener {

    public final CommAlertDialog dialog;

    public DismissDialogAction(CommAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View btn) {
        this.dialog.dialog.dismiss();
    }
}
