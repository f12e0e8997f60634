/*
 * Runnable that pads the layout's sticky header view on each side by an amount computed from the
 * given width, added to the header view's own left and right padding. It copies the header view's
 * top padding and sets the bottom padding to 0. It does nothing when the context, the sticky
 * header view or the header view is null.
 */
package unnamed;

import android.content.Context;

import com.example.raccoon.dialogwidget.app.view.DiscoverStickyHeaderLayout;

public final class LayoutPaddingUpdater implements Runnable {
    public final DiscoverStickyHeaderLayout layout;
    public final int width;

    @Override
    public final void run() {
        final DiscoverStickyHeaderLayout layout = this.layout;
        final int width = this.width;
        final Context context = layout.context;
        if (context != null && layout.stickyHeaderView != null) {
            if (layout.headerView != null) {
                // Side padding that lines the sticky header up with the grid cells.
                final int paddingPair = (int) ((width - KeyboardUtils.dipToPx(context, 40.0f)) / 26.0f / 2.0f - KeyboardUtils.dipToPx(context, 8.0f));
                // Uses the same formula as sideOffset in WidgetGridAdapter's
                // GroupSpacingDecoration, so both line up for the same width.
                layout.stickyHeaderView.setPadding(paddingPair + layout.headerView.getPaddingLeft(), layout.headerView.getPaddingTop(), paddingPair + layout.headerView.getPaddingRight(), 0);
            }
        }
    }

    public LayoutPaddingUpdater(final DiscoverStickyHeaderLayout layout, final int width) {
        this.layout = layout;
        this.width = width;
    }
}
