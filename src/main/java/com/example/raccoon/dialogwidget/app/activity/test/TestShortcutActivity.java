/*
 * Lists the app's launcher shortcuts in a vertical RecyclerView. onCreate attaches a
 * ShortcutAdapter and its click listener first. It then fills the adapter's items with the result
 * of AppLauncher.getShortcutList and signals a full data change.
 */
package com.example.raccoon.dialogwidget.app.activity.test;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.raccoon.dialogwidget.databinding.ActivityTestShortcutBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import java.util.List;

import unnamed.AppLauncher;
import unnamed.ShortcutAdapter;
import unnamed.ShortcutInfo;
import unnamed.ShortcutItemClickListener;
import unnamed.StatusBarStyler;

public class TestShortcutActivity extends BaseAppActivity<ActivityTestShortcutBinding> {

    public static final int INITIAL_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarStyler.InstanceHolder.INSTANCE.setDarkStatusBar(this, true);
        PackageManager pm = getPackageManager();

        // 初始化ShortcutAdapter
        ShortcutAdapter adapter1 = new ShortcutAdapter(this, this, pm);
        // The listener is assigned before the adapter is attached, so it is in place before any
        // row can be bound.
        adapter1.clickListener = new ShortcutItemClickListener(this);

        // 设置RecyclerView的LayoutManager和Adapter
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter1);

        // 获取快捷方式列表
        List<ShortcutInfo> items = AppLauncher.getShortcutList(this);
        // The list is cleared before addAll, so the adapter holds exactly the fetched shortcuts
        // and no duplicates. notifyDataSetChanged is needed because items is changed directly and
        // not through the adapter.
        adapter1.items.clear();
        adapter1.items.addAll(items);
        adapter1.notifyDataSetChanged();
    }

}
