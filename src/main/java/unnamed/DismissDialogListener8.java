package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialogFix;

/**
 * Shared stateless instance whose only action is to dismiss the dialog.
 */
public final class DismissDialogListener8 implements CommAlertDialogFix.FixButtonClickListener {
    public static final DismissDialogListener8 INSTANCE = new DismissDialogListener8();

    @Override
    public final void onClick(CommAlertDialogFix dialog, View view) {
        // Touches the host's static state; the value is not used
        int state = AddTodoFragment2.DEFAULT_INDEX;
        dialog.dialog.dismiss();
    }
}
