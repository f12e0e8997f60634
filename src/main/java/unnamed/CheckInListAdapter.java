/*
 * Loads check-in rows for a RecyclerView in tiles through AsyncListUtil. Each row pairs a
 * CheckInItem with a total computed from its logs in the database. The view callbacks report the
 * visible range from the layout manager and refresh the adapter when tiles arrive. The scroll
 * listener tells AsyncListUtil that the range has moved, so new tiles get loaded.
 */
package unnamed;

import androidx.recyclerview.widget.AsyncListUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import java.util.List;

public class CheckInListAdapter extends AsyncListUtil<CheckInItemRow> {
    public CheckInListAdapter(int tileSize, RecyclerView list, LinearLayoutManager layoutManager, List<CheckInItem> allItems) {
        super(CheckInItemRow.class, tileSize, new AsyncListUtil.DataCallback<CheckInItemRow>() {
            @Override
            public void fillData(CheckInItemRow[] fieldArray, int offset, int length) {
                for (int i = 0; i < length; i++) {
                    CheckInItem item = allItems.get(offset + i);
                    CheckInItemRow row = new CheckInItemRow();
                    row.item = item;
                    // Sum up the values of all logs of this item
                    List<CheckInLog> logs = CheckInDatabase
                            .getDatabase().getCheckInDao().getLogsByItemId(item.uid);
                    long totalSeconds = 0;
                    for (CheckInLog log : logs) {
                        // The total is the sum of countChecked over every log of the item. An item
                        // with no logs gets 0.
                        totalSeconds += UsageStatsUtils.countChecked(log.log);
                    }
                    row.count = totalSeconds;
                    fieldArray[i] = row;
                }
            }

            @Override
            public int refreshData() {
                // allItems is held by reference, so the count is read again on each refresh.
                return allItems.size();
            }
        }, new AsyncListUtil.ViewCallback() {
            @Override
            public void getItemRangeInto(int[] outRange) {
                outRange[0] = layoutManager.findFirstVisibleItemPosition();
                outRange[1] = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onDataRefresh() {
                // Both notify calls go to whatever adapter is attached to the list when the call
                // happens.
                list.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onItemLoaded(int position) {
                list.getAdapter().notifyItemChanged(position);
            }
        });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Without this call, AsyncListUtil would not load tiles for positions scrolled
                // into view.
                onRangeChanged();
            }
        });
    }
}
