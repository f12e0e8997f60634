/*
 * Click listener created for one SparseViewHolder of a NewsEventAdapter; on click it reads the
 * holder's current adapter position.
 */
package unnamed;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    public final NewsEventAdapter adapter;
    public final SparseViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.getAdapterPosition();
    }

    public HolderClickListener(NewsEventAdapter adapter, SparseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
