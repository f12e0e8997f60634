/*
 * run is meant for a worker thread: it reads the item and builds the remote views there, then
 * posts the inflation to the placeholder's thread. position indexes the adapter, and layout is the
 * placeholder to fill.
 */
package unnamed;

import android.widget.FrameLayout;

/**
 * Fills the placeholder of one row of a {@link LazyListAdapter}: builds the row's views off the
 * main thread, then shows them in the placeholder on the main thread.
 */
public final class ItemViewLoader<T> implements Runnable {
    public final LazyListAdapter<T> adapter;
    public final int position;
    public final FrameLayout layout;

    public ItemViewLoader(LazyListAdapter<T> adapter, int position, FrameLayout layout) {
        this.adapter = adapter;
        this.position = position;
        this.layout = layout;
    }

    @Override
    public void run() {
        T item = adapter.getItem(position);
        WidgetRemoteViews views = adapter.source.createItemView(adapter.host, position, item);
        // apply inflates on the thread that handles the layout's queue, after work already queued
        // there.
        layout.post(() -> {
            // Clearing first leaves exactly one row view in the placeholder.
            layout.removeAllViews();
            layout.addView(views.apply(layout.getContext(), layout));
        });
    }
}
