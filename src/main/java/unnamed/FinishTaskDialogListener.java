/*
 * Dialog button handler that dismisses the dialog and then finishes the host's activity, removing
 * its task from recents.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class FinishTaskDialogListener implements CommAlertDialog.ButtonClickListener {
    public final DialogHelper host;

    public FinishTaskDialogListener(DialogHelper host) {
        this.host = host;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        DialogHelper host = this.host;
        Objects.requireNonNull(host);
        dialog.dialog.dismiss();
        host.activity.finishAndRemoveTask();
    }
}
