/*
 * When the dialog it is attached to is dismissed, finishes the fragment's host activity and
 * removes its task from the recent-tasks list.
 */
package unnamed;

import android.content.DialogInterface;

public final class FinishOnDismissListener6 implements DialogInterface.OnDismissListener {
    public final EditTodoFragment fragment;

    public FinishOnDismissListener6(EditTodoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        fragment.getActivity().finishAndRemoveTask();
    }
}
