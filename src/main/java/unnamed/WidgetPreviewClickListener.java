/*
 * One listener class serves two pages. Each constructor fills one pair of fields and sets the
 * other pair to null. onClick picks the route by whether gridAdapter is set.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;

/**
 * A widget card of the catalogue grid or of the home tab: opens the kind's design screen
 * through the page that shows it.
 */
public final class WidgetPreviewClickListener implements View.OnClickListener {

    public final WidgetGridAdapter gridAdapter;
    public final ListItem listItem;
    public final HomeAdapter homeAdapter;
    public final HomeAdapter.WidgetPreviewItem previewItem;

    public WidgetPreviewClickListener(WidgetGridAdapter adapter, ListItem listItem) {
        this.gridAdapter = adapter;
        this.listItem = listItem;
        this.homeAdapter = null;
        this.previewItem = null;
    }

    public WidgetPreviewClickListener(HomeAdapter adapter, HomeAdapter.WidgetPreviewItem previewItem) {
        this.gridAdapter = null;
        this.listItem = null;
        this.homeAdapter = adapter;
        this.previewItem = previewItem;
    }

    /**
     * A null gridAdapter means the home constructor was used. That route casts the adapter's
     * callback to HomeFragment and passes the preview item's widgetInfo.
     */
    @Override
    public void onClick(View v) {
        if (gridAdapter != null) {
            // The grid may have no listener, in which case the click does nothing.
            if (gridAdapter.listener != null) {
                gridAdapter.listener.onWidgetSelected(listItem.widget);
            }
        } else {
            ((HomeFragment) homeAdapter.callback).onWidgetSelected(previewItem.widgetInfo);
        }
    }
}
