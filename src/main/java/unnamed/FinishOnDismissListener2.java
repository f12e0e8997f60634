/*
 * Ends the fragment's whole task when the dialog is dismissed.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.content.DialogInterface;

public class FinishOnDismissListener2 implements DialogInterface.OnDismissListener {
    public final Fragment fragment;

    public FinishOnDismissListener2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // finishAndRemoveTask also removes the task from recents. The fragment must still be
        // attached, or getActivity() returns null.
        fragment.getActivity().finishAndRemoveTask();
    }
}
