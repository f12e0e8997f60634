/*
 * Button handler that closes its dialog and sends the user to the store page of the running
 * package, showing a toast instead when no app accepts the link.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

/**
 * "Rate" on the five-star dialog: opens the app's page in the app store.
 */
public final class RatingClickListener implements CommAlertDialog.ButtonClickListener {

    public final MainProfileFragment fragment;

    public RatingClickListener(MainProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // Dismissed first, so the dialog closes even when the launch below fails.
        dialog.dialog.dismiss();
        // The package name is read from the fragment's context, so the link follows the installed
        // application id; requireContext throws if the fragment is no longer attached.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + fragment.requireContext().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A device with no app for market links makes startActivity throw; the error is logged and
        // a toast shown rather than crashing.
        try {
            fragment.startActivity(intent);
        } catch (Exception e) {
            LogUtils.error("open market error " + e.getMessage());
            ToastUtils.showRes(R.string.browser_launch_failed);
        }
    }
}
