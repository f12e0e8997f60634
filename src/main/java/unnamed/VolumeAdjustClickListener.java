package unnamed;

import android.app.AlertDialog;
import android.view.View;

import java.util.Objects;

public final class VolumeAdjustClickListener implements View.OnClickListener {
    public final LaunchAppSection section;
    public final AlertDialog dialog;

    public VolumeAdjustClickListener(LaunchAppSection launchAppSection, AlertDialog alertDialog) {
        this.section = launchAppSection;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsEditor settingsEditor = this.section;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(settingsEditor);
        // The dialog is closed before the value is saved.
        alertDialog.dismiss();
        settingsEditor.saveValue("launch_app_pkg_2", "volume_down://adjust");
    }
}
