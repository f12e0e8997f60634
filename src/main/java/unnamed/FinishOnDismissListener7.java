/*
 * Finishes the hosting activity when a dialog is dismissed, so closing the dialog also closes the
 * screen behind it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnDismissListener7 implements DialogInterface.OnDismissListener {
    public final Fragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Activity activity = this.fragment.getActivity();
        // A detached fragment has no activity, and then the dismissal does nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    public FinishOnDismissListener7(Fragment settingsFragment) {
        this.fragment = settingsFragment;
    }
}
