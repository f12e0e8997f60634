/*
 * Click listener that moves one entry from the activity's items list to its selectedItems list and
 * refreshes both adapters.
 */
package unnamed;

import android.view.View;

import com.jalnezo.widget.quick.start.activity.QuickStartEditActivity;

public class MoveItemClickListener implements View.OnClickListener {
    public final QuickStartEditActivity.ItemAdapter adapter;
    public final int position;

    public MoveItemClickListener(QuickStartEditActivity.ItemAdapter itemAdapter, int position) {
        this.adapter = itemAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is read before removal so the index still points at it; position must still be
        // valid in items when the click happens.
        adapter.activity.selectedItems.add(adapter.activity.items.get(position));
        adapter.activity.items.remove(position);
        adapter.activity.selectedAdapter.notifyDataSetChanged();
        adapter.activity.itemAdapter.notifyDataSetChanged();
    }
}
