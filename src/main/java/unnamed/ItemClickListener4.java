/*
 * Forwards a click on a list row to the adapter's item click listener, with the row view, its item
 * and its position.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener4 implements View.OnClickListener {
    public final BaseBindingAdapter adapter;
    public final Object item;
    public final BindingViewHolder viewHolder;

    public ItemClickListener4(BaseBindingAdapter adapter, BindingViewHolder viewHolder, Object item) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so one set after binding still receives clicks. With
        // none set, the click is ignored. The position is also taken now, not at bind time.
        ItemClickListener2 listener = adapter.clickListener;
        if (listener != null) {
            listener.onItemClick(viewHolder.itemView, item, viewHolder.getAbsoluteAdapterPosition());
        }
    }
}
