/*
 * Forwards a click on a list row to the adapter's OnItemClickCallback with the row view, its item
 * and its index.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.core.adapter.BaseHolder;

public final class ItemClickListener3 implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final BaseHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        ItemAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        // Uses the position captured at construction, not the holder's current position. Nothing
        // happens when no callback is set.
        int position = this.position;
        OnItemClickCallback listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(holder.itemView, adapter.items.get(position), position);
        }
    }

    public ItemClickListener3(ItemAdapter adapter, BaseHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
