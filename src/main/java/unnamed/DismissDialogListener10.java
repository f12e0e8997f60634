/*
 * Stateless button listener, shared through INSTANCE, that dismisses whichever dialog is passed to
 * onClick.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissDialogListener10 implements CommAlertDialog.ButtonClickListener {
    public static final DismissDialogListener10 INSTANCE = new DismissDialogListener10();
    @Override
    public final void onClick(final CommAlertDialog dialog, final View view) {
        dialog.dialog.dismiss();
    }
}
