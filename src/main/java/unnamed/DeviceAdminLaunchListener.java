/*
 * Handles the lock-screen choice in a launch picker dialog for the "launch_0" slot of a
 * TemplateLaunchFeature. The click dismisses the picker and then checks device admin for the
 * application context. If admin is inactive, it shows a cancelable tips dialog whose activate
 * button uses OpenSettingsClickListener for the host. If admin is active, it saves the lock-screen
 * scheme.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.Objects;

public final class DeviceAdminLaunchListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final TemplateLaunchFeature host;

    public DeviceAdminLaunchListener(TemplateLaunchFeature host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TemplateLaunchFeature host = this.host;
        AlertDialog dialog = this.dialog;
        Objects.requireNonNull(host);
        // Dismissal comes first, so the picker is gone before any tips dialog appears.
        dialog.dismiss();
        if (!ColorUtils.isDeviceAdminActive(UsageStatsUtils.getAppContext())) {
            CommAlertDialog alertDialog = new CommAlertDialog(host.getContext(), false);
            alertDialog.setTitle(R.string.tips);
            alertDialog.dialog.setCancelable(true);
            alertDialog.dialog.setCanceledOnTouchOutside(true);
            alertDialog.setMessage(R.string.active_device_manager_dialog_tips);
            alertDialog.setSecondButton(R.string.go_activate, (CommAlertDialog.ButtonClickListener)(new OpenSettingsClickListener(host)));
            alertDialog.dialog.show();
        } else {
            // Reached only when admin is already active; the other branch leaves "launch_0"
            // unchanged.
            host.saveValue("launch_0", "lockScreen://now");
        }

    }
}
