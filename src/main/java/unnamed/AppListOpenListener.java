/*
 * Dismisses the given dialog and opens the app list screen for a result; the picked app goes to an
 * AppPickedCallback built with the owning section.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;

public final class AppListOpenListener implements View.OnClickListener {

    public final LaunchAppSection owner;
    public final AlertDialog dialog;

    public AppListOpenListener(LaunchAppSection owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is closed before the new screen starts.
        this.dialog.dismiss();
        owner.owner.startActivityForResultWithCallback(new Intent(owner.getContext(), AppListActivity.class), new AppPickedCallback(owner));
    }
}
