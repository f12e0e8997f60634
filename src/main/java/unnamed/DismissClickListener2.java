/*
 * Stateless button handler that only closes the dialog, so a single shared INSTANCE serves every
 * caller.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissClickListener2 implements CommAlertDialog.ButtonClickListener {
    public static final DismissClickListener2 INSTANCE = new DismissClickListener2();

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
    }
}
