package unnamed;

import android.app.AlertDialog;
import android.view.View;

import java.util.Objects;

public final class VolumeUpClickListener implements View.OnClickListener {
    public final LaunchFeature2 host;
    public final AlertDialog dialog;

    public VolumeUpClickListener(LaunchFeature2 launchFeature2, AlertDialog dialog) {
        this.host = launchFeature2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsEditor launchFeature2 = this.host;
        AlertDialog dialog2 = this.dialog;
        Objects.requireNonNull(launchFeature2);
        dialog2.dismiss();
        // Dismissal comes first, so the dialog closes even if saving throws.
        launchFeature2.saveValue("launch", "volume_up://adjust");
    }
}
