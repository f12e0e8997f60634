/*
 * Lets the sort screen reorder its rows by dragging. Each move swaps two entries in the activity's
 * sortItems and tells the adapter that the row moved; swiping is turned off.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.comm.widget.global.activity.BaseSortActivity;

import java.util.Collections;

public class SortItemTouchCallback extends ItemTouchHelper.Callback {
    public final BaseSortActivity activity;
    public final BaseItemAdapter adapter;

    public SortItemTouchCallback(BaseSortActivity activity, BaseItemAdapter adapter) {
        super();
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // drag up and down, no swipe
        return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }

    //拖动item
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Dragging the row at 2 onto the row at 1 swaps sortItems[2] and sortItems[1], then
        // notifyItemMoved animates that one row without a full refresh.
        Collections.swap(activity.sortItems, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move was applied, so the drag continues from
        // the new position.
        return true;
    }

    /**
     * Left empty because the swipe flags are 0.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
