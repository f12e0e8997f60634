/*
 * Tells the home grid how many of its six columns each row spans, reading the adapter's item list
 * at the asked position.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Columns (of six) each home row takes: a widget card takes its size's width, every other row
 * the whole width.
 */
public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final HomeAdapter adapter;

    public HomeSpanSizeLookup(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // The list is read live, so position must be in range and the list must match what the
        // grid was last notified of.
        HomeAdapter.HomeItem item = adapter.items.get(position);
        if (item instanceof HomeAdapter.WidgetPreviewItem) {
            return ((HomeAdapter.WidgetPreviewItem) item).spanSize.w;
        }
        if (item instanceof HomeAdapter.Widget2Item) {
            return ((HomeAdapter.Widget2Item) item).spanSize.w;
        }
        // Any other row fills all six columns; a card two columns wide leaves room for two more
        // such cards on its line.
        return 6;
    }
}
