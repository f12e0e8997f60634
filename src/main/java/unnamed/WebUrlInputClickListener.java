/*
 * Closes the launch-type chooser and opens a URL input dialog. The field is prefilled with the
 * currently saved web target, if there is one.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

/**
 * The confirm button goes to StartWebConfirmListener. It receives the input dialog so it can read
 * the field.
 */
public final class WebUrlInputClickListener implements View.OnClickListener {
    public final LaunchFeature host;
    public final AlertDialog alertDialog;

    @Override
    public final void onClick(View view) {
        LaunchFeature launchFeature = this.host;
        AlertDialog alertDialog = this.alertDialog;
        Objects.requireNonNull(launchFeature);
        alertDialog.dismiss();
        String readLaunchTarget = LaunchFeature.readLaunchTarget(launchFeature.getSettings());
        String substring = (TextUtils.isEmpty(readLaunchTarget) || !readLaunchTarget.startsWith("startWeb://")) ? null : readLaunchTarget.substring(11);
        CommAlertDialog commAlertDialog = new CommAlertDialog(launchFeature.getContext(), false);
        commAlertDialog.setTitle("输入网址");
        // The dialog cannot be cancelled by back or an outside touch, so only its two buttons can
        // close it.
        commAlertDialog.dialog.setCancelable(false);
        commAlertDialog.dialog.setCanceledOnTouchOutside(false);
        commAlertDialog.setInputVisible(true);
        commAlertDialog.binding.txtEt.setText(substring);
        commAlertDialog.binding.txtEt.setHint("http://www.baidu.com");
        // The cancel button uses a shared handler from NoopDialogConfirm.
        commAlertDialog.setFirstButton(R.string.cancel, NoopDialogConfirm.INSTANCE);
        commAlertDialog.setSecondButton(R.string.done, new StartWebConfirmListener(launchFeature, commAlertDialog));
        commAlertDialog.dialog.show();
    }

    public WebUrlInputClickListener(LaunchFeature launchFeature, AlertDialog alertDialog) {
        this.host = launchFeature;
        this.alertDialog = alertDialog;
    }
}
