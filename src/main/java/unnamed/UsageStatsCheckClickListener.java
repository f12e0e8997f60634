package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

public final class UsageStatsCheckClickListener implements View.OnClickListener {
	public final LaunchFeature host;
	public final AlertDialog dialog;

	@Override
	public final void onClick(final View view) {
		LaunchFeature launchFeature = host;
		AlertDialog alertDialog = dialog;
		// The first dialog is dismissed in both branches, so the prompt never stacks on top of it.
		alertDialog.dismiss();
		if (!ColorUtils.isDeviceAdminActive(UsageStatsUtils.getAppContext())) {
			CommAlertDialog commAlertDialog = new CommAlertDialog(launchFeature.getContext(), false);
			commAlertDialog.setTitle(R.string.tips);
			commAlertDialog.dialog.setCancelable(true);
			commAlertDialog.dialog.setCanceledOnTouchOutside(true);
			commAlertDialog.setMessage(R.string.active_device_manager_dialog_tips);
			// The button closes the prompt and opens the settings page. The host's context must be
			// an Activity for the cast to succeed.
			commAlertDialog.setSecondButton(R.string.go_activate, (d, v) -> {
				d.dialog.dismiss();
				ColorUtils.openAppDetailSettings((Activity) launchFeature.getContext());
			});
			commAlertDialog.dialog.show();
			// Returning here means the action is saved only when admin rights are already active.
			// The user must tap the option again after activating.
			return;
		}
		launchFeature.saveValue("launch_1", "lockScreen://now");
	}

	public UsageStatsCheckClickListener(LaunchFeature launchFeature, AlertDialog alertDialog) {
		this.host = launchFeature;
		this.dialog = alertDialog;
	}
}
