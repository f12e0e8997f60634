/*
 * Dismiss listener that finishes the fragment's activity and removes its whole task.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Closing a dialog of the add-check-in screen ends that screen's task, since the screen shows
 * nothing but the dialog.
 */
public final class DismissListener2 implements DialogInterface.OnDismissListener {
    public final CheckInAddFragment fragment;

    public DismissListener2(CheckInAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // getActivity() is null once the fragment is detached, and then nothing happens;
        // finishAndRemoveTask also drops the task from the recents list.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finishAndRemoveTask();
        }
    }
}
