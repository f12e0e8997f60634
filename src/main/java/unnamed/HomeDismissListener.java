/*
 * A single shared, stateless button handler that dismisses the clicked dialog through its dialog
 * field, so one instance can be reused for any dialog.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class HomeDismissListener implements CommAlertDialog.ButtonClickListener {
    public static final HomeDismissListener INSTANCE = new HomeDismissListener();
    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        int mode = HomeFragment.DEFAULT_INDEX;
        commAlertDialog.dialog.dismiss();
    }
}
