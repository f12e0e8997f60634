/*
 * Adds one view to a container, then tells a LazyListAdapter its data changed; as a Runnable it
 * can be posted to the UI thread that owns the views.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AddViewRunnable implements Runnable {
    public final LazyListAdapter adapter;
    public final ViewGroup container;
    public final View view;

    @Override
    public final void run() {
        container.addView(view);
        adapter.notifyDataSetChanged();
    }

    public AddViewRunnable(LazyListAdapter adapter, ViewGroup container, View view) {
        this.adapter = adapter;
        this.container = container;
        this.view = view;
    }
}
