/*
 * Pages a city query result into a RecyclerView through AsyncListUtil. The data callback copies
 * slices of the response's list into the util's tiles and reports the list size. The view callback
 * reports the visible range from the layout manager and tells the adapter when all data or single
 * items arrive. A scroll listener calls onRangeChanged so that tiles near the new visible range
 * get loaded.
 */
package unnamed;

import androidx.recyclerview.widget.AsyncListUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.comm.widget.global.app.bean.QueryCityResp;

public class CityListController extends AsyncListUtil<QueryCityResp.DataBean> {
    public CityListController(int columns, final RecyclerView recyclerView, final LinearLayoutManager manager, final QueryCityResp response) {
        super(QueryCityResp.DataBean.class, columns, new AsyncListUtil.DataCallback<QueryCityResp.DataBean>() {
            @Override
            public void fillData(QueryCityResp.DataBean[] cacheArray, int offset, int count) {
                // Fills count slots starting at offset; for example, offset 20 and count 10 copy
                // items 20 to 29 into slots 0 to 9.
                for (int i = 0; i < count; i++) {
                    try {
                        cacheArray[i] = response.getData().get(i + offset);
                    } catch (Exception e) {
                        // An index past the end of the list, or any other failure, leaves that
                        // slot null instead of aborting the whole tile.
                        cacheArray[i] = null;
                    }
                }
            }

            @Override
            public int refreshData() {
                return response.getData().size();
            }
        }, new AsyncListUtil.ViewCallback() {
            @Override
            public void getItemRangeInto(int[] o) {
                // Both ends are inclusive positions from the layout manager.
                o[0] = manager.findFirstVisibleItemPosition();
                o[1] = manager.findLastVisibleItemPosition();
            }

            @Override
            public void onDataRefresh() {
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onItemLoaded(int index) {
                recyclerView.getAdapter().notifyItemChanged(index);
            }
        });

        // AsyncListUtil does not watch scrolling by itself; onRangeChanged makes it ask
        // getItemRangeInto again and load the tiles for that range.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onRangeChanged();
            }
        });
    }
}
