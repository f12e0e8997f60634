/*
 * Shared, stateless button handler that dismisses whichever CommAlertDialog it is attached to, so
 * a single instance serves every dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DialogDismissClickListener implements CommAlertDialog.ButtonClickListener {
    public static final DialogDismissClickListener instance = new DialogDismissClickListener();

    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        dialog.dialog.dismiss();
    }
}
