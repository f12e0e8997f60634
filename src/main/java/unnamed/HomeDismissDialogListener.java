/*
 * Dialog button handler that closes its dialog; the home fragment's default index is read into a
 * local, and nothing else happens.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class HomeDismissDialogListener implements CommAlertDialog.ButtonClickListener {
    /**
     * Stateless, so one shared instance serves every dialog.
     */
    public static final HomeDismissDialogListener INSTANCE = new HomeDismissDialogListener();

    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        int index = HomeFragment.DEFAULT_INDEX;
        dialog.dialog.dismiss();
    }
}
