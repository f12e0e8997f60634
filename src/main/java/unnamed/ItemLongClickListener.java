/*
 * Long-click handler bound to one adapter row. It forwards the row's view, its item and its
 * current position to the adapter's long-click callback, if one is set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemLongClickListener implements View.OnLongClickListener {
	public final BaseBindingAdapter adapter;
	public final BindingViewHolder holder;
	public final Object item;

	@Override
	public final boolean onLongClick(final View view) {
		BaseBindingAdapter baseBindingAdapter = adapter;
		RecyclerView.ViewHolder viewHolder = holder;
		Object obj = item;
		// The callback is read from the adapter at click time, so one set after this listener was
		// created is still used.
		OnItemClickCallback onItemClickCallback = baseBindingAdapter.longClickListener;
		if (onItemClickCallback != null) {
			// The position is read when the click happens, not when the listener was created. Rows
			// that moved since binding therefore report their current position, and a detached
			// holder reports RecyclerView.NO_POSITION.
			onItemClickCallback.onItemClick(viewHolder.itemView, obj, viewHolder.getAbsoluteAdapterPosition());
		}
		// Returning true consumes the long press even when no callback is set, so no ordinary
		// click follows it.
		return true;
	}

	public ItemLongClickListener(BaseBindingAdapter baseBindingAdapter, BindingViewHolder bindingViewHolder, Object obj) {
		this.adapter = baseBindingAdapter;
		this.holder = bindingViewHolder;
		this.item = obj;
	}
}
