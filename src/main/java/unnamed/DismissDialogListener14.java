/*
 * Dismisses the dialog when its button is clicked; one stateless shared instance can serve every
 * dialog because nothing is stored.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissDialogListener14 implements CommAlertDialog.ButtonClickListener {
    public static final DismissDialogListener14 instance = new DismissDialogListener14();

    @Override
    public final void onClick(CommAlertDialog d, View v) {
        d.dialog.dismiss();
    }
}
