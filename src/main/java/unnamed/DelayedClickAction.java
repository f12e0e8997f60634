/*
 * Runnable that carries the activity, the item and its adapter position; run() passes all three to
 * SearchActivity.removeItem.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;

/**
 * Runs after a search result's confirm dialog has closed: takes that kind out of the results.
 */
public final class DelayedClickAction implements Runnable {
    public final SearchActivity activity;
    public final PurchaseItem item;
    /**
     * The adapter position as it was when the action was created, passed along with the item
     * itself.
     */
    public final int position;

    public DelayedClickAction(SearchActivity activity, PurchaseItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        SearchActivity.removeItem(activity, item, position);
    }
}
