package unnamed;

import android.app.Activity;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * "Go activate" button of LaunchAppSection's device-admin tip: closes the tip and opens the
 * app's settings.
 */
public final class AppPkgOpenSettingsClickListener implements CommAlertDialog.ButtonClickListener {
    public final LaunchAppSection feature;

    public AppPkgOpenSettingsClickListener(LaunchAppSection feature) {
        this.feature = feature;
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        // The tip is dismissed first so it does not remain over the settings page.
        commAlertDialog.dialog.dismiss();
        // The cast requires the feature's context to be an Activity.
        ColorUtils.openAppDetailSettings((Activity) feature.getContext());
    }
}
