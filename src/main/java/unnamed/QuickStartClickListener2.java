/*
 * Click handler inside a launch-type chooser dialog. It closes the chooser, then starts
 * QuickStartActivity through the feature's owner, and the result is delivered to
 * LaunchResultCallback3.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.QuickStartActivity;

import java.util.Objects;

public final class QuickStartClickListener2 implements View.OnClickListener {
    public final LaunchFeature2 presenter;
    public final AlertDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LaunchFeature2 feature = this.presenter;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(feature);
        // The chooser is closed first, so it is not left showing behind or after the started
        // activity.
        alertDialog.dismiss();
        Intent intent = new Intent(feature.getContext(), QuickStartActivity.class);
        // The owner's callback-based start routes the activity result to a LaunchResultCallback3
        // bound to this feature.
        feature.owner.startActivityForResultWithCallback(intent, new LaunchResultCallback3(feature));
    }

    public QuickStartClickListener2(LaunchFeature2 feature, AlertDialog alertDialog) {
        this.presenter = feature;
        this.dialog = alertDialog;
    }
}
