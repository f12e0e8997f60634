/*
 * Click handler that dismisses the AlertDialog given at construction, whatever view was clicked.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
