/*
 * Button listener that only dismisses the dialog it is given; it holds no state, so one shared
 * INSTANCE serves every dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissDialogClickListener3 implements CommAlertDialog.ButtonClickListener {
    public static final DismissDialogClickListener3 INSTANCE = new DismissDialogClickListener3();

    @Override
    public final void onClick(CommAlertDialog alertDialog, View view) {
        alertDialog.dialog.dismiss();
    }
}
