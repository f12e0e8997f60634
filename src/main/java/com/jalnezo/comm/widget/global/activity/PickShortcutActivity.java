/*
 * Shows the device's shortcuts in a four-column grid whose entries AsyncListUtil loads lazily on a
 * background thread. AppLoader supplies the data: refreshData fetches the shortcut list, and
 * fillData gives each entry of a tile an app icon and a label. GridCallback reports the visible
 * positions to AsyncListUtil and passes load events on to AppAdapter. AppAdapter binds loaded
 * entries and blanks rows that are still pending.
 */
package com.jalnezo.comm.widget.global.activity;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.AsyncListUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.ActivityPickShortcutLayoutBinding;
import com.jalnezo.comm.widget.global.databinding.ItemPickShortcutLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLauncher;
import unnamed.BindingViewHolder;
import com.bumptech.glide.Glide;
import unnamed.KeyValueEntry;
import unnamed.PickAppClickListener;
import unnamed.ShortcutInfo;
import com.bumptech.glide.request.FutureTarget;

/**
 * 选择快捷方式
 */
public class PickShortcutActivity extends BaseAppActivity<ActivityPickShortcutLayoutBinding> implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;

    public AsyncListUtil<ShortcutInfo> appPagedList;
    public AppAdapter adapter;
    public GridLayoutManager gridLayoutManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gridLayoutManager = new GridLayoutManager(this, 4);

        // 展示网格列表
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        // The tile size of 4 matches the four grid columns, so one tile covers one grid row.
        appPagedList = new AsyncListUtil<>(ShortcutInfo.class, 4, new AppLoader(), new GridCallback());
        adapter = new AppAdapter();
        binding.recyclerView.setAdapter(adapter);

        // AsyncListUtil does not follow the RecyclerView by itself; without this call, rows
        // scrolled into view would not be requested and would stay blank.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                appPagedList.onRangeChanged();
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    public class GridCallback extends AsyncListUtil.ViewCallback {

        @Override
        public void getItemRangeInto(@NonNull int[] lastPosition) {
            // AsyncListUtil reads this two-element array as the visible range [first, last] when
            // it decides which tiles to load or drop.
            lastPosition[0] = gridLayoutManager.findFirstVisibleItemPosition();
            lastPosition[1] = gridLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onDataRefresh() {
            // This runs after refreshData returns a new count, so the whole list is rebound.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemLoaded(int position) {
            // A tile covering this position has finished loading, and rebinding replaces the blank
            // row with the entry.
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * 懒加载，读取手机中的应用程序
     */
    public class AppLoader extends AsyncListUtil.DataCallback<ShortcutInfo> {

        public List<ShortcutInfo> apps = new ArrayList<>();
        public PackageManager packageManager ;

        public AppLoader(){
            packageManager = getPackageManager();
        }

        /**
         * This runs on AsyncListUtil's worker thread, so the blocking Glide get() below does not
         * stall the UI. For example, pos 8 and count 4 fill dst[0..3] from apps[8..11].
         */
        @Override
        public void fillData(@NonNull ShortcutInfo[] dst, int pos, int count) {
            ShortcutInfo[] icons = dst;

            for (int index = 0; index < count; index++) {
                try {
                    ShortcutInfo info = apps.get(index + pos);
                    info.appIcon = (Bitmap) ((FutureTarget) Glide.with(PickShortcutActivity.this).asBitmap()
                            .load(new KeyValueEntry(info.packageName)).submit()).get();
                    info.appLabel = packageManager.getPackageInfo(
                            info.packageName,
                            PackageManager.GET_ACTIVITIES)
                            .applicationInfo
                            .loadLabel(packageManager)
                            .toString();
                    icons[index] = info;
                } catch (Exception ignored) {
                    // If the icon or the label fails to load, dst[index] stays unset and that row
                    // binds as blank.
                    ignored.printStackTrace();
                }
            }
        }

        @Override
        public int refreshData() {
            List<ShortcutInfo> lists = AppLauncher.getShortcutList(PickShortcutActivity.this);
            // The returned size becomes the count that getItemCount reports through appPagedList.
            apps.addAll(lists);
            return apps.size();
        }
    }

    public class AppAdapter extends RecyclerView.Adapter {

        public final PickShortcutActivity activity = PickShortcutActivity.this;


        @Override
        public int getItemCount() {
            return appPagedList.getItemCount();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            BindingViewHolder<ItemPickShortcutLayoutBinding> viewHolder = (BindingViewHolder<ItemPickShortcutLayoutBinding>) holder;
            // A null result means the tile holding this position has not loaded yet, and
            // onItemLoaded rebinds it later.
            ShortcutInfo info = appPagedList.getItem(position);
            if (info != null) {
                viewHolder.binding.shortcutIconImg.setImageDrawable(info.shortcutIcon);
                viewHolder.binding.appIconImg.setImageBitmap(info.appIcon);
                viewHolder.binding.titleTv.setText(info.shortLabel);
                viewHolder.binding.clickLayout.setOnClickListener(new PickAppClickListener(this, info));
            } else {
                // A recycled holder is cleared here so that it does not keep another row's icon,
                // title or click target.
                viewHolder.binding.shortcutIconImg.setImageDrawable(null);
                viewHolder.binding.appIconImg.setImageBitmap(null);
                viewHolder.binding.titleTv.setText(null);
                viewHolder.binding.clickLayout.setOnClickListener(null);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(ItemPickShortcutLayoutBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }
}
