/*
 * Row holder that looks up child views by id once, caches them in a SparseArray, and offers a
 * helper to set a TextView's text by id.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row holder that finds its views by id (cached) and sets their text.
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // A hit returns the cached view. An id that is not found caches null, so that lookup is
        // repeated each time.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked: a wrong T throws ClassCastException where the caller assigns the
        // result, as setText does for TextView.
        return (T) view;
    }

    public void setText(int id, CharSequence text) {
        TextView textView = findView(id);
        textView.setText(text);
    }
}
