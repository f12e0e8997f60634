/*
 * Closes the dialog it was built with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the Douban movie dialog: dismisses the dialog.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismisses only; no state is saved here.
        dialog.dismiss();
    }
}
