package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import java.util.List;

/**
 * Lazy adapter that fills rows for visible positions and recomputes them on scroll.
 */
public class CheckInListAdapter extends RecyclerAdapter<CheckInItemRow> {
    public CheckInListAdapter(int layoutId, RecyclerView list, LinearLayoutManager layoutManager, List<CheckInItem> allItems) {
        super(CheckInItemRow.class, layoutId, new DataProvider<CheckInItemRow>() {
            @Override
            public void fill(CheckInItemRow[] fieldArray, int offset, int length) {
                for (int i = 0; i < length; i++) {
                    // This assumes offset + length never exceeds allItems.size().
                    CheckInItem item = allItems.get(offset + i);
                    CheckInItemRow row = new CheckInItemRow();
                    row.item = item;
                    // Sum up the values of all logs of this item
                    List<CheckInLog> logs = CheckInDatabase
                            .getDatabase().getCheckInDao().getLogsByItemId(item.uid);
                    long totalSeconds = 0;
                    for (CheckInLog log : logs) {
                        // Durations are summed as long values to avoid int overflow over many
                        // logs.
                        totalSeconds += UsageStatsUtils.countChecked(log.log);
                    }
                    row.totalDuration = totalSeconds;
                    fieldArray[i] = row;
                }
            }

            @Override
            public int size() {
                return allItems.size();
            }
        }, new ScrollCallback() {
            @Override
            public void getVisibleRange(int[] outRange) {
                // Either position may be RecyclerView.NO_POSITION (-1) when nothing is laid out.
                outRange[0] = layoutManager.findFirstVisibleItemPosition();
                outRange[1] = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void notifyAllChanged() {
                list.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void notifyItemChanged(int position) {
                list.getAdapter().notifyItemChanged(position);
            }
        });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This runs on every scroll event.
                refresh();
            }
        });
    }
}
