/*
 * Stateless CommAlertDialog button action that dismisses the wrapped dialog; the shared INSTANCE
 * serves any button.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissDialogAction2 implements CommAlertDialog.ButtonClickListener {
    public static final DismissDialogAction2 INSTANCE = new DismissDialogAction2();
    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
    }

}
