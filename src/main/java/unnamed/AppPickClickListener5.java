/*
 * Handles a click in the app-pick dialog. It closes the dialog, then opens the app list screen for
 * a result through the feature's owner. A LaunchResultCallback built on the same feature receives
 * that result.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;

import java.util.Objects;

/**
 * Click listener to choose app
 */
public final class AppPickClickListener5 implements View.OnClickListener {
    public final LaunchFeature presenter;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        LaunchFeature feature = this.presenter;
        AlertDialog dialog = this.dialog;
        // Fails fast with a NullPointerException before the dialog is touched if the listener was
        // built without a feature.
        Objects.requireNonNull(feature);
        dialog.dismiss();
        Intent intent = new Intent(feature.getContext(), AppListActivity.class);
        feature.owner.startActivityForResultWithCallback(intent, new LaunchResultCallback(feature));
    }

    public AppPickClickListener5(LaunchFeature presenter, AlertDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }
}
