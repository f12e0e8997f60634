package unnamed;

import android.app.AlertDialog;
import android.view.View;

import java.util.Objects;

public final class VolumeShortcutClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final LaunchAppSection presenter;

    public VolumeShortcutClickListener(LaunchAppSection section, AlertDialog dialog) {
        this.presenter = section;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SettingsEditor section = this.presenter;
        AlertDialog alertDialog = this.dialog;

        Objects.requireNonNull(section);
        alertDialog.dismiss();
        // The value is saved after the dismiss, so the dialog is already closed when the setting
        // changes.
        section.saveValue("launch_app_pkg_2", "volume_up://adjust");
    }
}
