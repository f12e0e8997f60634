/*
 * Builds a fixed grid of RemoteViews cells inside a widget, with a layout resource picked from the
 * column count. The constructor passes getLayoutId's choice to WidgetViewHelper. fillItems then
 * clears the grid container and asks the ItemViewFactory for one view per cell, row by row. Cells
 * past the end of the list still get a factory call, with a null item. A null view from the
 * factory becomes an empty placeholder layout.
 */
package unnamed;

import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;

import java.util.List;

public class AutoScalingGridWidget<T> extends WidgetViewHelper {
    public final int columns;
    public final int rows;
    public final ItemViewFactory<T> itemFactory;

    /**
     * Called once per cell. index is the running cell position, and item is null once index passes
     * the list size. Returning null makes fillItems insert the empty placeholder.
     */
    public interface ItemViewFactory<T> {
        RemoteViews createItemView(int index, T item);
    }

    public AutoScalingGridWidget(WidgetBase widget, ItemViewFactory<T> itemFactory, int columns, int rows) {
        super(widget, getLayoutId(columns));
        this.itemFactory = itemFactory;
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * Counts 2 through 12 each map to their own layout. Any other value, such as 1, 0, a negative
     * number or 13, falls back to the single-column layout, while the columns field keeps the
     * value that was passed in.
     */
    private static int getLayoutId(int columns) {
        switch (columns) {
            case 2:
                return R.layout.comm_view_auto_scaling_grid_layout_02;
            case 3:
                return R.layout.comm_view_auto_scaling_grid_layout_03;
            case 4:
                return R.layout.comm_view_auto_scaling_grid_layout_04;
            case 5:
                return R.layout.comm_view_auto_scaling_grid_layout_05;
            case 6:
                return R.layout.comm_view_auto_scaling_grid_layout_06;
            case 7:
                return R.layout.comm_view_auto_scaling_grid_layout_07;
            case 8:
                return R.layout.comm_view_auto_scaling_grid_layout_08;
            case 9:
                return R.layout.comm_view_auto_scaling_grid_layout_09;
            case 10:
                return R.layout.comm_view_auto_scaling_grid_layout_10;
            case 11:
                return R.layout.comm_view_auto_scaling_grid_layout_11;
            case 12:
                return R.layout.comm_view_auto_scaling_grid_layout_12;
            default:
                return R.layout.comm_view_auto_scaling_grid_layout_01;
        }
    }

    public void fillItems(List<T> items) {
        // Clearing first means repeated calls replace the cells instead of appending to views from
        // an earlier fill.
        removeAllViews(R.id.grid_layout);
        int index = 0;
        // Example: 3 columns, 2 rows and 4 items give six factory calls with indices 0 to 5, and
        // indices 4 and 5 receive a null item. Items beyond rows times columns are never
        // requested.
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                T item = null;
                if (index < items.size()) {
                    item = items.get(index);
                }
                RemoteViews itemView = itemFactory.createItemView(index, item);
                if (itemView == null) {
                    // The placeholder keeps the cell occupied, so later views stay in their grid
                    // positions.
                    itemView = new WidgetRemoteViews(widgetData, R.layout.comm_view_auto_scaling_grid_layout_empty, -1);
                }
                addView(R.id.grid_layout, itemView);
                index++;
            }
        }
    }
}
