/*
 * Handles a click inside a launch dialog. It dismisses the dialog, then starts QuickStartActivity
 * for a result through the launch feature's host (owner.owner), and LaunchResultCallback2, built
 * with the feature, receives that result.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.QuickStartActivity;

public final class QuickStartClickListener3 implements View.OnClickListener {
    public final LaunchFeature owner;

    public final AlertDialog dialog;

    public QuickStartClickListener3(LaunchFeature owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LaunchFeature owner = this.owner;
        AlertDialog dialog = this.dialog;
        dialog.dismiss();
        Intent intent = new Intent(owner.getContext(), QuickStartActivity.class);
        owner.owner.startActivityForResultWithCallback(intent, new LaunchResultCallback2(owner));
    }
}
