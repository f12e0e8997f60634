/*
 * On click, shows a transparent-background dialog of launch actions for a TemplateLaunchFeature:
 * app list, quick start, web URL, lock screen, volume up and volume down. Each option gets its own
 * listener built from both the feature and the dialog. The dialog closes on the back key or a
 * touch outside it.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommDialogViewLaunchTypeBinding;

public final class LaunchTypeClickListener2 implements View.OnClickListener {
    public final TemplateLaunchFeature host;

    @Override
    public final void onClick(final View view) {
        TemplateLaunchFeature secondaryLaunch = this.host;
        AlertDialog dialog;
        // A Dialog has a window once it is created, so the background can be made transparent here
        // before any content is attached.
        dialog = new AlertDialog.Builder(secondaryLaunch.getContext()).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        CommDialogViewLaunchTypeBinding binding = CommDialogViewLaunchTypeBinding.inflate(LayoutInflater.from(secondaryLaunch.getContext()));
        // 应用列表
        binding.appList.setOnClickListener(new AppPickClickListener4(secondaryLaunch, dialog));
        // 快捷启动
        binding.quickStart.setOnClickListener(new QuickStartClickListener4(secondaryLaunch, dialog));
        binding.startWeb.setOnClickListener(new WebUrlInputClickListener2(secondaryLaunch, dialog));
        // 锁屏
        binding.lockScreen.setOnClickListener(new DeviceAdminLaunchListener(secondaryLaunch, dialog));
        // 调大音量
        binding.volumeUp.setOnClickListener(new VolumeLaunchClickListener(secondaryLaunch, dialog));
        // 调小音量
        binding.volumeDown.setOnClickListener(new VolumeDownClickListener(secondaryLaunch, dialog));
        // The content view is attached after all six listeners are set and before show, which is
        // when the dialog is displayed.
        dialog.setView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    public LaunchTypeClickListener2(TemplateLaunchFeature host) {
        this.host = host;
    }
}
