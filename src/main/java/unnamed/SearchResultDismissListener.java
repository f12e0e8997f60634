/*
 * Button listener for a search-screen dialog. It dismisses the dialog and then removes the
 * captured item at the captured position through SearchActivity's static helper.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class SearchResultDismissListener implements CommAlertDialog.ButtonClickListener {
    public final SearchActivity outer;
    public final PurchaseItem item;
    public final int position;

    public SearchResultDismissListener(SearchActivity outer, PurchaseItem purchaseItem, int i) {
        this.outer = outer;
        this.item = purchaseItem;
        this.position = i;
    }

    @Override
    public final void onClick(final CommAlertDialog sectionAlertDialog, final View view) {
        SearchActivity outer = this.outer;
        PurchaseItem item = this.item;
        int position = this.position;
        // The dialog closes before the item is removed.
        sectionAlertDialog.dialog.dismiss();
        SearchActivity.removeItem(outer, item, position);
    }
}
