/*
 * Shared, stateless button listener that only dismisses the dialog it belongs to.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class NoopDialogConfirm implements CommAlertDialog.ButtonClickListener {
    public static final NoopDialogConfirm INSTANCE = new NoopDialogConfirm();

    @Override
    public final void onClick(CommAlertDialog binder, View view) {
        binder.dialog.dismiss();
    }
}
