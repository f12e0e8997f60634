package unnamed;

import android.app.AlertDialog;
import android.view.View;

public final class VolumeDownClickListener implements View.OnClickListener {
    public final TemplateLaunchFeature feature;
    public final AlertDialog dialog;

    public VolumeDownClickListener(TemplateLaunchFeature templateLaunchFeature, AlertDialog alertDialog) {
        this.feature = templateLaunchFeature;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        TemplateLaunchFeature templateLaunchFeature = this.feature;
        AlertDialog alertDialog = this.dialog;
        // The dialog closes before the save, so it is closed even if saving throws.
        alertDialog.dismiss();
        templateLaunchFeature.saveValue("launch_0", "volume_down://adjust");
    }
}
