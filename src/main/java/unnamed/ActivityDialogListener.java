package unnamed;

import android.app.Activity;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Button handler that closes the dialog and then opens the app's system settings page.
 */
public final class ActivityDialogListener implements CommAlertDialog.ButtonClickListener {
    public final LaunchFeature2 owner;

    public ActivityDialogListener(LaunchFeature2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        // The dialog is dismissed before the next screen is opened.
        dialog.dialog.dismiss();
        // The cast assumes the owner's context is an Activity. Any other context type throws
        // ClassCastException here.
        ColorUtils.openAppDetailSettings((Activity) this.owner.getContext());
    }
}
