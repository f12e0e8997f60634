/*
 * Dialog button handler that closes the clicked dialog and then ends the helper's activity with
 * finishAndRemoveTask, which also removes the activity's task from the recent-tasks list.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class DismissAndFinishListener implements CommAlertDialog.ButtonClickListener {
    public final DialogHelper owner;

    public DismissAndFinishListener(DialogHelper helper) {
        this.owner = helper;
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        DialogHelper helper = this.owner;
        // A null helper fails here with NullPointerException, before the dialog is dismissed.
        Objects.requireNonNull(helper);
        commAlertDialog.dialog.dismiss();
        helper.activity.finishAndRemoveTask();
    }
}
