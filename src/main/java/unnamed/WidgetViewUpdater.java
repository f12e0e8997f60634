/*
 * Runnable that swaps a rendered preview into the HomeWidgetViewer's container with id sizeId,
 * dropping whatever that container held, and then hides the placeholder. It compares the class
 * captured at creation with the viewer's current class when it runs. A preview drawn for a kind
 * the viewer has since switched away from is therefore discarded. It touches views, so it has to
 * run on the UI thread.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;

/**
 * Puts a drawn widget preview into its home card (the container named by sizeId), unless the
 * card has since been given another kind.
 */
public final class WidgetViewUpdater implements Runnable {

    public final HomeWidgetViewer viewer;
    public final Class widgetClass;
    public final int widgetId;
    public final int sizeId;
    public final View view;

    public WidgetViewUpdater(HomeWidgetViewer viewer, Class widgetClass, int widgetId, int sizeId, View view) {
        this.viewer = viewer;
        this.widgetClass = widgetClass;
        this.widgetId = widgetId;
        this.sizeId = sizeId;
        this.view = view;
    }

    @Override
    public void run() {
        // Class objects are compared by identity; on a mismatch neither the container nor the
        // placeholder is touched.
        if (viewer.widgetClass != widgetClass) {
            return;
        }
        ViewGroup container = viewer.findViewById(sizeId);
        container.removeAllViews();
        container.addView(view);
        viewer.binding.placeholder.setVisibility(View.GONE);
    }
}
