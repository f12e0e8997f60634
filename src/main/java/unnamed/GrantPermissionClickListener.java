/*
 * Dismisses the Dialog held by the CommAlertDialog, then starts the system usage-access settings
 * from the host fragment's context.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * Confirm button of the usage-access prompt: closes the prompt and opens the system usage-access
 * settings.
 */
public final class GrantPermissionClickListener implements CommAlertDialog.ButtonClickListener {
    public final UsageStatsTypeFragment host;

    public GrantPermissionClickListener(UsageStatsTypeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // NEW_TASK lets startActivity work even when the fragment's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.getContext().startActivity(intent);
    }
}
