/*
 * Confirms a deletion from an alert dialog: it closes the dialog and then asks the presenter to
 * delete the item and position captured when the listener was built.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class ConfirmDeleteClickListener implements CommAlertDialog.ButtonClickListener {
    public final OrderPresenter presenter;
    public final PurchaseItem item;
    public final int position;

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        OrderPresenter orderPresenter = this.presenter;
        // A null presenter throws here, before the dialog is dismissed.
        Objects.requireNonNull(orderPresenter);
        commAlertDialog.dialog.dismiss();
        orderPresenter.deleteItem(this.item, this.position);
    }

    public ConfirmDeleteClickListener(OrderPresenter orderPresenter, PurchaseItem purchaseItem, int i) {
        this.presenter = orderPresenter;
        this.item = purchaseItem;
        this.position = i;
    }
}
