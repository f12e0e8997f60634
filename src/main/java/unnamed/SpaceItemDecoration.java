/*
 * Adds a fixed gap after each RecyclerView item: below it for orientation 1, to its right
 * otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public final int spacing;

    public SpaceItemDecoration(int i, int i2) {
        this.orientation = i;
        this.spacing = i2;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // 1 equals RecyclerView.VERTICAL; any other value, including 0 for horizontal, gets the
        // right-hand gap, and every item, the last included, gets the gap.
        if (this.orientation == 1) {
            rect.set(0, 0, 0, this.spacing);
        } else {
            rect.set(0, 0, this.spacing, 0);
        }
    }
}
