/*
 * Lets the user reorder every check-in item. loadSortItems wraps each item as an ItemData carrying
 * its title, with the item itself as payload. applySort writes the new order back and closes the
 * task. applySort casts each payload back to CheckInItem, so the payload must stay the original
 * entity.
 */
package com.jalnezo.widget.check.in.activity;

import com.jalnezo.comm.widget.global.activity.BaseSortActivity;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseItemAdapter;

public class CheckSortActivity extends BaseSortActivity {

	@Override
	public List<BaseItemAdapter.ItemData> loadSortItems() {
		List<CheckInItem> checkInItems = CheckInDatabase.getDatabase()
				.getCheckInDao().getAllItems();
		List<BaseItemAdapter.ItemData> dataList = new ArrayList<>(checkInItems.size());
		for (CheckInItem checkInItem : checkInItems) {
			BaseItemAdapter.ItemData data = new BaseItemAdapter.ItemData();
			data.title = checkInItem.title;
			data.payload = checkInItem;
			dataList.add(data);
		}
		return dataList;
	}

	@Override
	public void applySort(List<BaseItemAdapter.ItemData> items) {
		List<CheckInItem> checkInItems = new ArrayList<>(items.size());
		for (int i = 0, length = items.size(); i < length; i++) {
			CheckInItem checkInItem = (CheckInItem) items.get(i).payload;
			// Sort values are the list position plus one, so the first row gets 1 and the third
			// row gets 3.
			checkInItem.sort = i + 1;
			checkInItems.add(checkInItem);
		}
		// The same list is passed to insertItems and then to updateItems before the task is
		// finished.
		CheckInDatabase.getDatabase().getCheckInDao()
				.insertItems(checkInItems);
		CheckInDatabase.getDatabase().getCheckInDao()
				.updateItems(checkInItems);
		finishAndRemoveTask();
	}
}
