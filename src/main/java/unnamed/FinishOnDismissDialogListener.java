/*
 * Ends the activity that hosts the timer dialog fragment, and removes its task, as soon as the
 * dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

public class FinishOnDismissDialogListener implements DialogInterface.OnDismissListener {
    public final AddTimerDialogFragment fragment;

    public FinishOnDismissDialogListener(AddTimerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.getActivity().finishAndRemoveTask();
    }
}
