/*
 * A RecyclerView adapter that inflates one card per PurchaseItem and fills in its name and
 * description. The list is held as passed, not copied, so changes to it show once the caller
 * notifies the adapter. The callback is only stored.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemPopularWidgetItemBinding;

import java.util.List;

/**
 * Horizontal row of popular widgets on the home tab: one card (name, description) per entry.
 * A null list shows no cards.
 */
public class PopularWidgetAdapter extends RecyclerView.Adapter<PopularWidgetAdapter.Holder> {

    /** Receiver of the row's events; the home tab passes one with nothing to do. */
    public interface Cancelable2 {
    }

    public final Context context;
    public final List<PurchaseItem> items;
    public final Cancelable2 callback;

    public PopularWidgetAdapter(Context context, List<PurchaseItem> items, Cancelable2 callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a position in it.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return new Holder(FragmentMainHomeItemPopularWidgetItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PurchaseItem item = items.get(position);
        holder.binding.widgetName.setText(item.widgetName);
        holder.binding.widgetDescription.setText(item.widgetDescription);
    }

    /**
     * Keeps the binding, so binding a row reaches its views without looking them up.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final FragmentMainHomeItemPopularWidgetItemBinding binding;

        public Holder(FragmentMainHomeItemPopularWidgetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
