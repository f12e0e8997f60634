/*
 * When the attached dialog is dismissed, finishes the fragment's activity and removes its task.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class DismissFinishTask implements DialogInterface.OnDismissListener {
    public final TextEditFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Activity activity = this.fragment.getActivity();
        // If the fragment is no longer attached, getActivity returns null and nothing is finished.
        if (activity != null) {
            activity.finishAndRemoveTask();
        }
    }

    public DismissFinishTask(TextEditFragment fragment) {
        this.fragment = fragment;
    }
}
