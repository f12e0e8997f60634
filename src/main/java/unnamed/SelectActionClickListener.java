/*
 * Builds and shows, on each tap, the launch-type chooser for a LaunchFeature. Each option gets its
 * own listener together with the feature and the dialog, so the option can save its target and
 * close the chooser itself. The shortcut option is hidden. The dialog can be dismissed by back or
 * by tapping outside, which leaves the setting unchanged.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommDialogViewLaunchTypeBinding;

/**
 * Opens the launch-type chooser for a LaunchFeature (the second tap target, "launch_1"): an app,
 * a quick start, a web page, lock screen or media volume up/down. Each option's listener closes
 * the dialog and saves its target.
 */
public final class SelectActionClickListener implements View.OnClickListener {
    public final LaunchFeature host;

    public SelectActionClickListener(LaunchFeature launchFeature) {
        this.host = launchFeature;
    }

    @Override
    public final void onClick(View view) {
        // A new dialog and binding are created on every tap, so no chooser state is carried from
        // one opening to the next.
        AlertDialog dialog = new AlertDialog.Builder(host.getContext()).create();
        // The window's own background is made transparent so only the inflated layout's background
        // is seen.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        CommDialogViewLaunchTypeBinding binding = CommDialogViewLaunchTypeBinding.inflate(LayoutInflater.from(host.getContext()));
        // Each listener receives the dialog so it can dismiss the chooser after the user picks an
        // option.
        binding.appList.setOnClickListener(new AppPickClickListener5(host, dialog));
        binding.quickStart.setOnClickListener(new QuickStartClickListener3(host, dialog));
        // Shortcuts have no LaunchFeature handler, so that option is not offered here.
        binding.appShortcutStart.setVisibility(View.GONE);
        binding.startWeb.setOnClickListener(new WebUrlInputClickListener(host, dialog));
        binding.lockScreen.setOnClickListener(new UsageStatsCheckClickListener(host, dialog));
        binding.volumeUp.setOnClickListener(new VolumeUpAdjustClickListener(host, dialog));
        binding.volumeDown.setOnClickListener(new VolumeLaunchClickListener2(host, dialog));
        dialog.setView(binding.getRoot());
        // Tapping outside or pressing back closes the chooser and saves nothing.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }
}
