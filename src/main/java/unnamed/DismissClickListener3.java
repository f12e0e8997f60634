/*
 * Stateless dialog button handler, shared as one instance, that dismisses the dialog it was
 * clicked in.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissClickListener3 implements CommAlertDialog.ButtonClickListener {
    public static final DismissClickListener3 INSTANCE = new DismissClickListener3();

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        // Closes whichever dialog called it, so a single shared instance works for every dialog.
        commAlertDialog.dialog.dismiss();
    }
}
