/*
 * Dismiss listener of the delete-account dialog; it resets the activity's delAccountClickCount.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingsActivity;

/**
 * Closing the delete-account dialog without deleting starts the tap count over.
 */
public final class DeleteAccountDismissListener implements DialogInterface.OnDismissListener {

    public final AccountSettingsActivity activity;

    public DeleteAccountDismissListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The count goes back to 5, its starting value, so the full series of taps is needed
        // again.
        activity.delAccountClickCount = 5;
    }
}
