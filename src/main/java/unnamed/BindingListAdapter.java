/*
 * Base adapter that keeps its rows in a public list and builds each row from a view binding that
 * UsageStatsUtils.inflateViewBinding creates from the concrete subclass's class; subclasses fill a
 * row in bindItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.viewbinding.ViewBinding;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingListAdapter<T, VB extends ViewBinding> extends BaseAdapter {
    public final ArrayList<T> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Replaces the contents of the shared list, not the list object itself, then tells the
     * attached view to redraw.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VB binding;
        // A recycled view is reused through the binding stored in its tag; bindItem runs only on
        // the branch that inflates a new binding.
        if (convertView != null && convertView.getTag() != null) {
            binding = (VB) convertView.getTag();
        } else {
            // Inflated with a null parent and attachToRoot false, so the row root is returned
            // unattached for the list to add.
            binding = (VB) UsageStatsUtils.inflateViewBinding(getClass(), LayoutInflater.from(parent.getContext()), null, false);
            bindItem(position, items.get(position), binding);
        }
        return binding.getRoot();
    }

    public abstract void bindItem(int position, T item, VB binding);
}
