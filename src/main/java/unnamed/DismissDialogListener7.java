/*
 * Shared, stateless button listener that dismisses the underlying dialog held by the clicked
 * CommAlertDialog and ignores the view.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissDialogListener7 implements CommAlertDialog.ButtonClickListener {
    public static final DismissDialogListener7 INSTANCE = new DismissDialogListener7();

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
    }
}
