/*
 * Builds and shows a dialog of launch types for a LaunchAppSection. Each of its six options gets
 * its own listener, and every listener receives both the feature and the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommDialogViewLaunchTypeBinding;

public final class LaunchTypeDialogClickListener implements View.OnClickListener {
    public final LaunchAppSection feature;

    @Override
    public final void onClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(feature.getContext()).create();
        // A transparent window background means that only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        CommDialogViewLaunchTypeBinding binding = CommDialogViewLaunchTypeBinding.inflate(LayoutInflater.from(feature.getContext()));
        binding.appList.setOnClickListener(new AppListOpenListener(feature, dialog));
        binding.quickStart.setOnClickListener(new QuickStartClickListener(feature, dialog));
        binding.startWeb.setOnClickListener(new EditWebLinkClickListener(feature, dialog));
        binding.lockScreen.setOnClickListener(new AppPkgDeviceAdminLaunchListener(feature, dialog));
        binding.volumeUp.setOnClickListener(new VolumeShortcutClickListener(feature, dialog));
        binding.volumeDown.setOnClickListener(new VolumeAdjustClickListener(feature, dialog));
        // setView is called once all listeners are attached and before show, when the AlertDialog
        // installs its content.
        dialog.setView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    public LaunchTypeDialogClickListener(LaunchAppSection feature) {
        this.feature = feature;
    }
}
