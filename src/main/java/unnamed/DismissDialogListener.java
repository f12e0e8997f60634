package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Shared button callback that only dismisses the dialog whose button was clicked; it holds no
 * state, so the one INSTANCE serves any dialog.
 */
public final class DismissDialogListener implements CommAlertDialog.ButtonClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        commAlertDialog.dialog.dismiss();
    }
}
