package unnamed;

import android.app.Activity;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * "Go activate" button of the lock-screen launch tip: closes the tip and opens the app's system
 * settings page, as OpenSettingsClickListener does for the template launch feature.
 */
public final class AppPkgOpenSettingsClickListener implements CommAlertDialog.ButtonClickListener {
    public final LaunchAppSection host;

    public AppPkgOpenSettingsClickListener(LaunchAppSection host) {
        this.host = host;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
        ColorUtils.openAppDetailSettings((Activity) host.getContext());
    }
}
