/*
 * Closes the host fragment's whole task when a dialog is dismissed, by calling finishAndRemoveTask
 * on the fragment's activity, which must still be attached.
 */
package unnamed;

import android.content.DialogInterface;

public final class ActivityFinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final QuadrantEditFragment host;

    public ActivityFinishOnDismissListener(QuadrantEditFragment host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.host.getActivity().finishAndRemoveTask();
    }
}
