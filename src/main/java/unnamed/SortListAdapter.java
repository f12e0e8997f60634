package unnamed;

import com.jalnezo.comm.widget.global.activity.BaseSortActivity;


import java.util.List;

/**
 * Item adapter for the sort screen that only passes its item list to BaseItemAdapter; the activity
 * argument is not kept.
 */
public class SortListAdapter extends BaseItemAdapter<BaseItemAdapter.ItemData> {
    public SortListAdapter(BaseSortActivity baseSortActivity, List<BaseItemAdapter.ItemData> itemDataList) {
        super(itemDataList);
    }
}
