/*
 * Stateless list factory that always reports zero rows, so a single shared instance can serve any
 * widget list that has nothing to show.
 */
package unnamed;

import android.widget.RemoteViews;

/**
 * The list factory given to a widget list that has no adapter: it shows no rows.
 */
public final class EmptyViewsFactory implements WidgetViewsFactory {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final EmptyViewsFactory EMPTY = new EmptyViewsFactory();

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        // The count is always 0, so there is no position for getViewAt to fill; it and
        // getLoadingView return null.
        return 0;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        return null;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
