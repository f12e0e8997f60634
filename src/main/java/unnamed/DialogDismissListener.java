/*
 * Clears the permission builder's current dialog reference whenever the dialog it shows is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;
import com.permissionx.guolindev.request.PermissionBuilder;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PermissionBuilder selectionState;

    public DialogDismissListener(PermissionBuilder selectionState) {
        this.selectionState = selectionState;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        PermissionBuilder selectionState = this.selectionState;
        // Fails with a NullPointerException if the listener was built without a builder.
        java.util.Objects.requireNonNull(selectionState, "this$0");
        // Dropping the reference lets the builder show a new dialog later without holding the
        // closed one.
        selectionState.currentDialog = null;
    }
}
