/*
 * Handles the lock-screen choice in a launch-app picker dialog for the second launch slot. On
 * click it dismisses the picker and then checks whether device admin is active for the application
 * context. If admin is not active, it shows a cancelable tips dialog whose "go activate" button
 * hands the same section to AppPkgOpenSettingsClickListener. If admin is active, it stores the
 * lock-screen scheme under "launch_app_pkg_2".
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.Objects;

public final class AppPkgDeviceAdminLaunchListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LaunchAppSection host;

    public AppPkgDeviceAdminLaunchListener(LaunchAppSection host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LaunchAppSection host = this.host;
        AlertDialog dialog = this.dialog;
        Objects.requireNonNull(host);
        // The picker is dismissed before the branch, so it closes whichever path follows.
        dialog.dismiss();
        Context context = UsageStatsUtils.getAppContext();
        if (!ColorUtils.isDeviceAdminActive(context)) {
            CommAlertDialog alertDialog = new CommAlertDialog(host.getContext(), false);
            alertDialog.setTitle(R.string.tips);
            alertDialog.dialog.setCancelable(true);
            alertDialog.dialog.setCanceledOnTouchOutside(true);
            alertDialog.setMessage(R.string.active_device_manager_dialog_tips);
            alertDialog.setSecondButton(R.string.go_activate, (CommAlertDialog.ButtonClickListener)(new AppPkgOpenSettingsClickListener(host)));
            alertDialog.dialog.show();
        } else {
            // The value is written only in this branch, so a click while admin is inactive saves
            // nothing.
            host.saveValue("launch_app_pkg_2", "lockScreen://now");
        }

    }
}
