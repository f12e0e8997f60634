/*
 * Click listener that closes a choice dialog and stores the volume-up action as the feature's
 * launch value.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import java.util.Objects;

public final class VolumeUpAdjustClickListener implements View.OnClickListener {
    public final LaunchFeature feature;
    public final AlertDialog dialog;

    public VolumeUpAdjustClickListener(LaunchFeature launchFeature, AlertDialog alertDialog) {
        this.feature = launchFeature;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LaunchFeature launchFeature = this.feature;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(launchFeature);
        // The dialog is dismissed before the value is saved, so a failure while saving still
        // leaves it closed.
        alertDialog.dismiss();
        launchFeature.saveValue("launch_1", "volume_up://adjust");
    }
}
