package unnamed;

import android.app.AlertDialog;
import android.view.View;

import java.util.Objects;

public final class VolumeLaunchClickListener implements View.OnClickListener {
    public final TemplateLaunchFeature feature;
    public final AlertDialog dialog;

    public VolumeLaunchClickListener(TemplateLaunchFeature templateLaunchFeature, AlertDialog alertDialog) {
        this.feature = templateLaunchFeature;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsEditor u = this.feature;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(u);
        alertDialog.dismiss();
        // Replaces any earlier "launch_0" value; the string is stored exactly as written.
        u.saveValue("launch_0", "volume_up://adjust");
    }
}
