/*
 * Click handler that closes the given dialog and then tells the permission request to continue by
 * calling onGranted.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissTask implements View.OnClickListener {
    public final BaseDialog dialog;
    public final PermissionRequest chainTask;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        PermissionRequest pr = this.chainTask;
        // Both captured values are checked for null first, so a missing one fails here with its
        // captured name in the message rather than partway through.
        ParamChecks.checkNotNullParameter(dialog, "$dialog");
        ParamChecks.checkNotNullParameter(pr, "$chainTask");
        // Dismissal comes first, so the dialog is already gone when the request proceeds.
        dialog.dismiss();
        pr.onGranted();
    }

    public DialogDismissTask(BaseDialog dialog, PermissionRequest chainTask) {
        this.dialog = dialog;
        this.chainTask = chainTask;
    }
}
