/*
 * Handles a tap that sets the widget's launch action to lock the screen. The tap first dismisses
 * the owning dialog, then checks whether device admin is active. If it is not, a cancellable tips
 * dialog is shown instead of saving anything, and its go-activate button dismisses that dialog and
 * opens the app detail settings. Only when admin is already active does the action get saved on
 * the host feature.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

/**
 * Sets the launch action to lock the screen, first asking for device admin if it is not active
 * (as {@link DeviceAdminLaunchListener} does for the template launch feature).
 */
public final class LockScreenListener implements View.OnClickListener {
    public final LaunchFeature2 host;
    public final AlertDialog dialog;

    public LockScreenListener(LaunchFeature2 host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The admin check uses the application context from UsageStatsUtils, so it does not depend
        // on the host still being attached.
        if (!ColorUtils.isDeviceAdminActive(UsageStatsUtils.getAppContext())) {
            CommAlertDialog alertDialog = new CommAlertDialog(host.getContext(), false);
            alertDialog.setTitle(R.string.tips);
            alertDialog.dialog.setCancelable(true);
            alertDialog.dialog.setCanceledOnTouchOutside(true);
            alertDialog.setMessage(R.string.active_device_manager_dialog_tips);
            alertDialog.setSecondButton(R.string.go_activate, (d, v) -> {
                d.dialog.dismiss();
                // The host's context is cast to Activity here, so this listener only works when
                // the host lives inside an Activity.
                ColorUtils.openAppDetailSettings((Activity) host.getContext());
            });
            alertDialog.dialog.show();
        } else {
            // The value is stored under "launch" and replaces any earlier launch action.
            host.saveValue("launch", "lockScreen://now");
        }
    }
}
