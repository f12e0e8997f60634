/*
 * On dialog dismissal, finishes the owning fragment's activity and removes its task.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.content.DialogInterface;

public final class FinishOnDismissListener3 implements DialogInterface.OnDismissListener {

    public final Fragment owner;

    public FinishOnDismissListener3(Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // This requires the fragment to be attached, because getActivity returns null once it is
        // detached.
        owner.getActivity().finishAndRemoveTask();
    }
}
