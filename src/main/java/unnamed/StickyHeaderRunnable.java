/*
 * Runnable that, when run, turns on sticky mode of the given DiscoverStickyHeaderLayout; it holds
 * no other state.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.view.DiscoverStickyHeaderLayout;

public class StickyHeaderRunnable implements Runnable {
    public final DiscoverStickyHeaderLayout layout;

    public StickyHeaderRunnable(DiscoverStickyHeaderLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setSticky(true);

    }
}
