/*
 * Handles a click in the launch-target dialog by closing that dialog and opening AppListActivity.
 * The pick comes back through a LaunchResultListener bound to the same LaunchFeature2.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;

public final class AppPickClickListener2 implements View.OnClickListener {
    public final LaunchFeature2 host;
    public final AlertDialog dialog;

    public AppPickClickListener2(LaunchFeature2 host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        LaunchFeature2 feature = this.host;
        AlertDialog alertDialog = this.dialog;
        // The dialog is dismissed before the new activity starts, so it is not left open behind
        // the app list.
        alertDialog.dismiss();
        Intent intent = new Intent(feature.getContext(), AppListActivity.class);
        feature.owner.startActivityForResultWithCallback(intent, new LaunchResultListener(feature));
    }
}
