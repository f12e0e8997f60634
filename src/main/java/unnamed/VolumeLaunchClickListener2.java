package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click handler for the volume option in the launch dialog. It closes the dialog and saves the
 * launch action.
 */
public final class VolumeLaunchClickListener2 implements View.OnClickListener {
    public final LaunchFeature host;
    public final AlertDialog dialog;

    public VolumeLaunchClickListener2(LaunchFeature host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is closed first, and the value is saved after that.
        this.dialog.dismiss();
        this.host.saveValue("launch_1", "volume_down://adjust");
    }
}
