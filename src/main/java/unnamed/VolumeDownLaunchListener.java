package unnamed;

import android.app.AlertDialog;
import android.view.View;

import java.util.Objects;

public final class VolumeDownLaunchListener implements View.OnClickListener {
    public final LaunchFeature2 feature;
    public final AlertDialog dialog;
    @Override
    public final void onClick(View view) {
        SettingsEditor settingsEditor = this.feature;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(settingsEditor);
        // The dialog is dismissed before saving, so it is already closed if saveValue throws.
        alertDialog.dismiss();
        settingsEditor.saveValue("launch", "volume_down://adjust");
    }

    public VolumeDownLaunchListener(LaunchFeature2 launchFeature2, AlertDialog alertDialog) {
        this.feature = launchFeature2;
        this.dialog = alertDialog;
    }
}
