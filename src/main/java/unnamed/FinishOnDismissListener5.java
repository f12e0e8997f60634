package unnamed;

import android.content.DialogInterface;

public final class FinishOnDismissListener5 implements DialogInterface.OnDismissListener {
    public final AddTodoFragment host;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Any way of dismissing the dialog, whether a button, back or an outside touch, ends the
        // whole activity.
        this.host.getActivity().finish();
    }

    public FinishOnDismissListener5(AddTodoFragment addTodoFragment) {
        this.host = addTodoFragment;
    }
}
