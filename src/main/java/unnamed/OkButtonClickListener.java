/*
 * Forwards a click to the new-version dialog's OK callback, passing the dialog and its okBtn view.
 * A null listener throws NullPointerException on click.
 */
package unnamed;

import android.view.View;

public class OkButtonClickListener implements View.OnClickListener {
    public final NewVersionDialog dialog;
    public final NewVersionDialog.OkClickListener listener;

    public OkButtonClickListener(NewVersionDialog dialog, NewVersionDialog.OkClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(dialog, dialog.binding.okBtn);
    }
}
