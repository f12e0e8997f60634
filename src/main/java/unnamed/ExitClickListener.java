/*
 * Dialog button handler that first closes the dialog, then ends the fragment's whole task so that
 * it also leaves the recents list.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Exit button of an error dialog: closes the dialog and the task of the fragment's screen.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final BaseDialogFragment fragment;

    public ExitClickListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Skipped when the fragment is no longer attached and has no activity.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finishAndRemoveTask();
        }
    }
}
