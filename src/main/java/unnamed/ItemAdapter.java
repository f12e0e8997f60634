/*
 * Subclasses only supply bindItem; this base class owns the item list and wires click handling on
 * every bind.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.core.adapter.BaseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter on BaseHolder: keeps the items and hands row clicks to onItemClickListener
 * (ItemClickListener3); long clicks are consumed (ItemLongClickListener2).
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<BaseHolder> {
    public final List<T> items = new ArrayList<>();
    /**
     * Null until a caller sets it.
     */
    public OnItemClickCallback<T> onItemClickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // The row's content is bound before its listeners are attached.
        bindItem(holder, items.get(position), position);
        // New listeners are set on each bind with that bind's position, replacing any left over
        // from a recycled row.
        holder.itemView.setOnClickListener(new ItemClickListener3(this, holder, position));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener2(this, holder, position));
    }

    public abstract void bindItem(BaseHolder holder, T item, int position);
}
