/*
 * Base for RecyclerView adapters whose rows are ViewBinding objects: a subclass supplies bindItem,
 * while this class keeps the item list, inflates a binding for each holder and wraps it in a
 * BindingViewHolder. Click and long-click callbacks are optional and are attached to a row only if
 * they are set when it is bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础的Viewbinding Adapter
 */
public abstract class BaseBindingAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter {
    public final ArrayList<T> items = new ArrayList<>();
    public ItemClickListener2<T> clickListener;
    public OnItemClickCallback<T> longClickListener;

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list are
     * not seen until setItems runs again.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever items move.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        T item = items.get(position);
        bindItem(position, (VB) bindingViewHolder.binding, item);
        // A row bound while a listener was null keeps whatever listener its recycled view had
        // before.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener4(this, bindingViewHolder, item));
        }
        if (longClickListener != null) {
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, bindingViewHolder, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewBinding drawerBinding = UsageStatsUtils.inflateViewBinding(getClass(), inflater, parent, false);
        return new BindingViewHolder<>(drawerBinding);
    }

    public BaseBindingAdapter(Context context) {
    }

    public abstract void bindItem(int position, VB binding, T data);
}
