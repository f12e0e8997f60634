/*
 * Confirm-button handler for a dialog: it dismisses the dialog, shows a toast saying the latest
 * version is being checked, then starts a version check through the fragment's view model. A
 * VersionCheckCallback bound to the same fragment receives the result.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Objects;

public final class CheckUpdateClickListener implements CommAlertDialog.ButtonClickListener {
    public final HomeFragment fragment;

    public CheckUpdateClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        HomeFragment fragment = this.fragment;
        // Fails with NullPointerException before the dialog is touched if no fragment was given.
        Objects.requireNonNull(fragment);
        dialog.dialog.dismiss();
        ToastUtils.show(fragment.getString(R.string.check_latest_version_ing), 0);
        // The view model is declared as UpdateChecker but is cast to DefaultUpdateChecker for the
        // call, so any other implementation throws ClassCastException.
        UpdateChecker updateChecker = fragment.viewModel;
        Context context = fragment.getContext();
        VersionCheckCallback callback = new VersionCheckCallback(fragment);
        ((DefaultUpdateChecker) updateChecker).check(context, callback);
    }
}
