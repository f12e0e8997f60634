/*
 * Stateless dialog button listener that only dismisses the dialog whose button was clicked; the
 * single INSTANCE serves every dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissClickListener6 implements CommAlertDialog.ButtonClickListener {
    public static final DismissClickListener6 INSTANCE = new DismissClickListener6();

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
    }
}
