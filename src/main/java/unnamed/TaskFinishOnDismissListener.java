/*
 * When a dialog is dismissed, finishes and removes the timer fragment's task, if the fragment
 * still has an activity.
 */
package unnamed;

import android.content.DialogInterface;

public class TaskFinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final TimerEditFragment host;

    public TaskFinishOnDismissListener(TimerEditFragment host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // getActivity() returns null once the fragment is detached, so the check skips the call.
        if (host.getActivity() != null) {
            host.getActivity().finishAndRemoveTask();
        }
    }
}
