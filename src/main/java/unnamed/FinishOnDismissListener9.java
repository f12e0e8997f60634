/*
 * Dismiss listener that ends the fragment's host activity and removes its task each time the
 * watched dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

public final class FinishOnDismissListener9 implements DialogInterface.OnDismissListener {
    public final EditTodoDialogFragment fragment;

    public FinishOnDismissListener9(EditTodoDialogFragment editTodoDialogFragment) {
        this.fragment = editTodoDialogFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Relies on the fragment still being attached when the dismiss arrives, because
        // getActivity returns null once it is detached.
        this.fragment.getActivity().finishAndRemoveTask();
    }
}
