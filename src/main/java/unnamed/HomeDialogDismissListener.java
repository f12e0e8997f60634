/*
 * Stateless button handler, shared through INSTANCE, that closes the dialog wrapped by whichever
 * alert dialog reports the click.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class HomeDialogDismissListener implements CommAlertDialog.ButtonClickListener {
    public static final HomeDialogDismissListener INSTANCE = new HomeDialogDismissListener();

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
    }
}
