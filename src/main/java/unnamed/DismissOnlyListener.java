package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Stateless button callback that closes the dialog it is called for and does nothing else, reused
 * through its single INSTANCE.
 */
public final class DismissOnlyListener implements CommAlertDialog.ButtonClickListener {
    public static final DismissOnlyListener INSTANCE = new DismissOnlyListener();

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        commAlertDialog.dialog.dismiss();
    }
}
