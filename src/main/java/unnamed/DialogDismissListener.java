package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final SelectionState selectionState;

    public DialogDismissListener(SelectionState selectionState) {
        this.selectionState = selectionState;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        SelectionState selectionState = this.selectionState;
        // Throws if the listener was built without a state.
        ParamChecks.checkNotNull(selectionState, "this$0");
        // Clears the dialog reference so a later request can show a new one.
        selectionState.currentDialog = null;
    }
}
