/*
 * Handles a click inside a dialog by closing it and opening the app list screen for a result. The
 * result is routed to a LaunchResultListener2 built around the same TemplateLaunchFeature.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;

import java.util.Objects;

public final class AppPickClickListener4 implements View.OnClickListener {
    public final TemplateLaunchFeature feature;
    public final AlertDialog dialog;

    public AppPickClickListener4(TemplateLaunchFeature templateLaunchFeature, AlertDialog alertDialog) {
        this.feature = templateLaunchFeature;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        TemplateLaunchFeature templateLaunchFeature = this.feature;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(templateLaunchFeature);
        // The dialog is dismissed first so it is not left open behind the app list.
        alertDialog.dismiss();
        Intent intent = new Intent(templateLaunchFeature.getContext(), AppListActivity.class);
        // The launch goes through the feature's owner with a callback object rather than a request
        // code, so the result is delivered straight to the listener.
        templateLaunchFeature.owner.startActivityForResultWithCallback(intent, new LaunchResultListener2(templateLaunchFeature));
    }
}
