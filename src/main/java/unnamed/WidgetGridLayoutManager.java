/*
 * Grid layout manager whose span lookup asks the adapter what item sits at each position.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of the catalogue: a header takes the whole row, a widget kind its card's columns.
 */
public class WidgetGridLayoutManager extends GridLayoutManager {

    public final WidgetGridAdapter adapter;

    public WidgetGridLayoutManager(WidgetGridAdapter adapter, Context context, int spanCount) {
        super(context, spanCount);
        this.adapter = adapter;
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AbstractHolder item = adapter.getItem(position);
                if (item instanceof ListItem) {
                    // A widget card spans its getWidgetType value, capped at the grid width: with
                    // 4 columns, 2 stays 2 and 6 becomes 4.
                    return Math.min(((ListItem) item).getWidgetType(), getSpanCount());
                }
                // Headers and any item that is not a ListItem take the full row.
                return getSpanCount();
            }
        });
    }
}
