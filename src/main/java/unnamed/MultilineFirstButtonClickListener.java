/*
 * Forwards a click to the dialog's confirm listener, with the dialog and its first button.
 */
package unnamed;

import android.view.View;

/**
 * Forwards a click on the multiline input dialog's first button to its listener, with the dialog
 * and that button.
 */
public final class MultilineFirstButtonClickListener implements View.OnClickListener {
    public final MultilineInputDialog dialog;
    public final MultilineInputDialog.InputConfirmListener listener;

    public MultilineFirstButtonClickListener(MultilineInputDialog dialog, MultilineInputDialog.InputConfirmListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The listener always gets the dialog's firstBtn, not the view passed to onClick, and this
        // class never dismisses the dialog.
        listener.onConfirm(dialog, dialog.binding.firstBtn);
    }
}
