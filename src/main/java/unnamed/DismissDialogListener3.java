package unnamed;

import android.view.View;

public final class DismissDialogListener3 implements MultilineInputDialog.InputConfirmListener {
    /**
     * Single shared instance, since the listener keeps no state of its own.
     */
    public static final DismissDialogListener3 INSTANCE = new DismissDialogListener3();

    @Override
    public final void onConfirm(MultilineInputDialog multilineInputDialog, View view) {
        // reading the static field makes sure AddTodoFragment is initialized
        int i = AddTodoFragment.DEFAULT_FLAG;
        // Confirming only closes the dialog; the entered text is not read here.
        multilineInputDialog.dialog.dismiss();
    }
}
