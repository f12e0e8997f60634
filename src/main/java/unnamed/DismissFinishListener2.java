/*
 * When the dialog closes, finishes the owning fragment's activity and removes its task. Nothing
 * happens if the fragment has no activity.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissFinishListener2 implements DialogInterface.OnDismissListener {
    public final TimerEditFragment owner;
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (owner.getActivity() != null) {
            owner.getActivity().finishAndRemoveTask();
        }
    }
    public DismissFinishListener2(TimerEditFragment fragment) {
        this.owner = fragment;
    }
}
