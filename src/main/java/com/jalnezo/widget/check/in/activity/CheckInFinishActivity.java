/*
 * Lists the check-in items whose state is 1 in a vertical RecyclerView. initView reads them from
 * the shared database on the calling thread, then wraps a list adapter in a history adapter. Click
 * handling and initData do nothing.
 */
package com.jalnezo.widget.check.in.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.AppBaseActivity;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import java.util.List;

import unnamed.CheckInHistoryAdapter;
import unnamed.CheckInListAdapter;

public class CheckInFinishActivity extends AppBaseActivity {
	public static final int STATE_NONE = 0;
	public RecyclerView recyclerView;

	@Override
	public int getLayoutId() {
		return R.layout.appwidget_check_in_activity_check_in_finish;
	}

	@Override
	public int getToolbarId() {
		return R.id.toolbar;
	}

	@Override
	public void initView() {
		// 已结束的签到项
		List<CheckInItem> finishItems = CheckInDatabase.getDatabase()
				.getCheckInDao().getItemsByState(1);
		recyclerView = findViewById(R.id.check_in_finish_list);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		// The inner list adapter gets the RecyclerView, its layout manager and the items. Only the
		// outer history adapter is attached to the view.
		CheckInListAdapter checkListAdapter = new CheckInListAdapter(
				4, recyclerView, layoutManager,
				finishItems);
		CheckInHistoryAdapter adapter = new CheckInHistoryAdapter(
				checkListAdapter);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onBtnClick(View v) {

	}

	@Override
	public void initData() {

	}

	@Override
	public boolean isFullScreen() {
		return false;
	}
}
