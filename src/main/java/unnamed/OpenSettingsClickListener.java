/*
 * Dialog button handler that closes the dialog, then opens this app's details page in the system
 * settings through the feature's context.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class OpenSettingsClickListener implements CommAlertDialog.ButtonClickListener {
    public final TemplateLaunchFeature feature;

    public OpenSettingsClickListener(TemplateLaunchFeature templateLaunchFeature) {
        this.feature = templateLaunchFeature;
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        SettingsEditor templateLaunchFeature = feature;
        Objects.requireNonNull(templateLaunchFeature);
        commAlertDialog.dialog.dismiss();
        // The feature's context must be an Activity; otherwise the cast throws ClassCastException.
        ColorUtils.openAppDetailSettings((Activity) templateLaunchFeature.getContext());
    }
}
