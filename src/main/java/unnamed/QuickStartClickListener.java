/*
 * Dialog option handler that closes the dialog and opens QuickStartActivity through the section
 * owner's startActivityForResultWithCallback, handing the result to a LaunchResultListener3 built
 * on the same section.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.QuickStartActivity;

import java.util.Objects;

public final class QuickStartClickListener implements View.OnClickListener {
    public final LaunchAppSection section;
    public final AlertDialog dialog;

    public QuickStartClickListener(LaunchAppSection launchAppSection, AlertDialog alertDialog) {
        this.section = launchAppSection;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        LaunchAppSection launchAppSection = this.section;
        AlertDialog alertDialog = this.dialog;
        // A null section fails here with NullPointerException before the dialog is touched.
        Objects.requireNonNull(launchAppSection);
        alertDialog.dismiss();
        Intent intent = new Intent(launchAppSection.getContext(), QuickStartActivity.class);
        launchAppSection.owner.startActivityForResultWithCallback(intent, new LaunchResultListener3(launchAppSection));
    }
}
