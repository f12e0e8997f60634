/*
 * Clears the pinned state of a sticky header layout as soon as the attached list scrolls in any
 * direction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.view.DiscoverStickyHeaderLayout;

public class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {
    public final DiscoverStickyHeaderLayout layout;

    public StickyHeaderScrollListener(DiscoverStickyHeaderLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Checking first means setPinned runs only on the change, not on every scroll callback.
        if (layout.pinned) {
            layout.setPinned(false);
        }
    }
}
