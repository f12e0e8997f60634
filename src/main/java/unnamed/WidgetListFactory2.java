/*
 * Wraps one collection view inside the helper's remote views. It sets that view's empty view and
 * scroll position and tells AppWidgetManager that the collection data changed.
 */
package unnamed;

import android.appwidget.AppWidgetManager;

public class WidgetListFactory2 extends BasePositionedFeature {
    public WidgetListFactory2(WidgetViewHelper helper, int resId) {
        super(helper, resId);
    }

    public void notifyDataChanged() {
        // When systemWidgetId is -1, no notify call is made.
        if (remoteViews.systemWidgetId != -1) {
            AppWidgetManager manager = AppWidgetManager.getInstance(remoteViews.context);
            manager.notifyAppWidgetViewDataChanged(remoteViews.systemWidgetId, viewId);
        }
    }

    public void setEmptyView(BasePositionedFeature emptyView) {
        remoteViews.setEmptyView(viewId, emptyView.viewId);
    }

    public void setScrollPosition(int position) {
        remoteViews.setScrollPosition(viewId, position);
    }
}
