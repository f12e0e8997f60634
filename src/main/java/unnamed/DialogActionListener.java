/*
 * Dialog button handler that closes its dialog and then passes a chosen purchase item and its list
 * position to the order presenter. The three values are captured at construction and read on each
 * click.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class DialogActionListener implements CommAlertDialog.ButtonClickListener {
    public final OrderPresenter presenter;
    public final PurchaseItem item;
    public final int position;

    public DialogActionListener(OrderPresenter presenter, PurchaseItem item, int position) {
        this.presenter = presenter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        OrderPresenter presenter = this.presenter;
        PurchaseItem item = this.item;
        int position = this.position;
        // A null presenter throws here, before the dismiss runs, so the dialog stays open in that
        // case.
        Objects.requireNonNull(presenter);
        dialog.dialog.dismiss();
        // Forwarded only after the dismiss, so the presenter acts with the dialog already closed.
        presenter.onItemSelected(item, position);
    }
}
