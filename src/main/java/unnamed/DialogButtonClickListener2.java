/*
 * Adapts a view click to CommAlertDialog.ButtonClickListener and forwards the dialog together with
 * its first button.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class DialogButtonClickListener2 implements View.OnClickListener {
    public final CommAlertDialog dialog;
    public final CommAlertDialog.ButtonClickListener callback;

    public DialogButtonClickListener2(CommAlertDialog dialog, CommAlertDialog.ButtonClickListener listener) {
        this.dialog = dialog;
        this.callback = listener;
    }

    @Override
    public final void onClick(View view) {
        CommAlertDialog dialog = this.dialog;
        CommAlertDialog.ButtonClickListener listener = this.callback;
        Objects.requireNonNull(dialog);
        // With a null callback the click does nothing, and this handler does not dismiss the
        // dialog.
        if (listener != null) {
            // The first button is passed no matter which view was actually clicked.
            listener.onClick(dialog, dialog.binding.firstBtn);
        }
    }
}
