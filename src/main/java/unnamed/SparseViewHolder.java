/*
 * RecyclerView holder that remembers child views by ID after their first findViewById lookup.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * SparseArray ViewHolder
 */
public class SparseViewHolder<T> extends RecyclerView.ViewHolder {
    public final SparseArray<View> views;

    public SparseViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(final int viewId) {
        // A missing ID is stored as null, so later calls search again and still return null. The
        // unchecked cast fails in the caller if V is the wrong type.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }
}
