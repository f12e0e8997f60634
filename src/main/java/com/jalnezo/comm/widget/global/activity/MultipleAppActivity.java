/*
 * Lets the user tick any number of installed apps, grouped by first letter, and returns the chosen
 * package names. initView fills selectedPackages from the "apps" extra. initData then loads the
 * sections through AppListLoader3 on the io scheduler, and on the main thread builds an AppAdapter
 * and the SideBar letter index. Each row reads its checkbox state from selectedPackages when it is
 * bound, so changes to that list appear once the adapter is notified. The save menu item returns
 * the list with RESULT_OK, and onDestroy disposes the load subscription.
 */
package com.jalnezo.comm.widget.global.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenliu.sidebar.SideBar;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.ItemMultipleAppListLayoutBinding;
import com.jalnezo.comm.widget.global.databinding.ItemMultipleAppListLayoutTitleBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppListLoader3;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.GroupedAdapter;
import com.bumptech.glide.Glide;
import unnamed.SimpleViewHolder;
import unnamed.KeyValueEntry;
import unnamed.LogUtils;
import unnamed.MultiAppCheckListener;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.SectionSelectListener;

/**
 * 多选app列表
 */
public class MultipleAppActivity extends AppBaseActivity implements Toolbar.OnMenuItemClickListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Selected package names. Binding reads it for checkbox state, cancel-all empties it, and save
     * returns it. The list from the intent is added as-is, without removing duplicates.
     */
    public final ArrayList<String> selectedPackages = new ArrayList<>();
    public RecyclerView appListView;
    /**
     * Subscription saved in onSubscribe so that onDestroy can dispose it.
     */
    public Disposable disposable;
    public AppAdapter appAdapter;
    public SideBar sideBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_multiple_app_layout;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public void initView() {
        appListView = findViewById(R.id.app_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        appListView.setLayoutManager(layoutManager);
        toolbar.setOnMenuItemClickListener(this);
        sideBar = findViewById(R.id.side_bar);
        // The index starts empty and is replaced once onNext delivers the sections.
        sideBar.setDataResource(new String[0]);
        sideBar.setOnStrSelectCallBack(new SectionSelectListener(this));

        // Selection passed in by the caller; a null or empty list leaves the selection empty.
        ArrayList<String> pkgList = getIntent().getStringArrayListExtra("apps");
        if (pkgList != null && pkgList.size() > 0) {
            selectedPackages.addAll(pkgList);
        }
    }


    @Override
    public void onBtnClick(View view) {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_multiple_app, menu);
        // 设置按钮颜色。
        MenuItem item = menu.findItem(R.id.save_btn);
        // SRC_ATOP tints the save icon's visible pixels solid black and keeps its shape.
        item.getIcon().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Does nothing if the load never subscribed or the subscription is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.save_btn) {
            LogUtils.info(Arrays.toString(selectedPackages.toArray()));
            Intent intent = new Intent();
            // Uses the same "apps" key the caller used to pass in the starting selection.
            intent.putStringArrayListExtra("apps", selectedPackages);
            setResult(RESULT_OK, intent);
            finish();
        } else if (itemId == R.id.cancel_all_btn) {
            // Clears every selection. The adapter exists only after the load has delivered, and
            // notifying it makes each visible checkbox rebind unchecked.
            selectedPackages.clear();
            if (appAdapter != null) {
                appAdapter.notifyDataSetChanged();
            }
        }
        return true;
    }


    @Override
    public void initData() {
        // AppListLoader3 emits the sectioned list. subscribeOn(io) keeps that work off the main
        // thread, and observeOn brings the result back to the main thread so views can be updated.
        Observable<List<AppSection>> appListObservable = new ObservableCreate<>(new AppListLoader3(this));
        appListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AppSection>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<AppSection> infos) {
                        // 更新数据
                        appAdapter = new AppAdapter(MultipleAppActivity.this, infos);
                        appListView.setAdapter(appAdapter);
                        // 更新字母表
                        String[] datas = new String[infos.size()];
                        // The letters follow section order, so side-bar entry i matches section i;
                        // for example, sections A, C, W give ["A", "C", "W"].
                        for (int i = 0; i < infos.size(); i++) {
                            AppSection appSection = infos.get(i);
                            String sectionLetter = String.valueOf(appSection.letter);
                            datas[i] = sectionLetter;
                        }
                        sideBar.setDataResource(datas);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any load failure shows its message and closes the screen without setting
                        // a result.
                        ToastUtils.show(throwable.getMessage(), Toast.LENGTH_SHORT);
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public class AppAdapter extends GroupedAdapter {

        public final MultipleAppActivity activity = MultipleAppActivity.this;

        public final Context context;
        public final List<AppSection> sections;

        public AppAdapter(Context context, List<AppSection> sections) {
            this.context = context;
            this.sections = sections;
        }

        @Override
        public int getChildrenCount(int sectionIndex) {
            // 返回指定section的item数量
            return sections.get(sectionIndex).apps.size();
        }

        @Override
        public int getGroupCount() {
            // 返回section的数量
            return sections.size();
        }

        @Override
        public boolean hasHeader(int sectionIndex) {
            // Every section has a letter header, and no section has a footer.
            return true;
        }

        @Override
        public boolean hasFooter(int sectionIndex) {
            return false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(int viewType) {
            // 根据viewType创建section的ViewHolder。用法请参考RecyclerView.Adapter#onCreateViewHolder
            ItemMultipleAppListLayoutTitleBinding binding = ItemMultipleAppListLayoutTitleBinding.inflate(LayoutInflater.from(context));
            return new SimpleViewHolder(binding.getRoot());
        }

        @Override
        public RecyclerView.ViewHolder onCreateFooterViewHolder(int viewType) {
            // 根据viewType创建section footer的ViewHolder。用法请参考RecyclerView.Adapter#onCreateViewHolder
            return null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateChildViewHolder(int viewType) {
            // 根据viewType创建item的ViewHolder。用法请参考RecyclerView.Adapter#onCreateViewHolder
            ItemMultipleAppListLayoutBinding binding = ItemMultipleAppListLayoutBinding.inflate(LayoutInflater.from(context));
            return new SimpleViewHolder(binding.getRoot());
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int sectionIndex) {
            // 绑定section的数据到ViewHolder。用法请参考RecyclerView.Adapter#onBindViewHolder
            AppSection appSection = sections.get(sectionIndex);
            TextView sectionTv = holder.itemView.findViewById(R.id.section);
            sectionTv.setText(String.valueOf(appSection.letter));
        }

        @Override
        public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int sectionIndex) {
            // 绑定section footer的数据到ViewHolder。用法请参考RecyclerView.Adapter#onBindViewHolder

        }

        @Override
        public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int sectionIndex, int positionInSection) {
            // 绑定item的数据到ViewHolder。用法请参考RecyclerView.Adapter#onBindViewHolder
            AppInfo appInfo = sections.get(sectionIndex).apps.get(positionInSection);
            SimpleViewHolder viewHolder = (SimpleViewHolder) holder;

            ImageView appIconImg = (ImageView) viewHolder.findView(R.id.app_icon_img);
            CheckBox checkBox = (CheckBox) viewHolder.findView(R.id.app_cb);
            // Loads the icon with Glide, using a KeyValueEntry built from the package name and the
            // application context. The row's current drawable is the placeholder while the load
            // runs.
            Glide.with(UsageStatsUtils.getAppContext())
                    .load(new KeyValueEntry(appInfo.packageName))
                    .placeholder(appIconImg.getDrawable())
                    .into(appIconImg);
            viewHolder.setText(R.id.app_name_tv, appInfo.appName);
            // 设置点击效果
            checkBox.setChecked(selectedPackages.contains(appInfo.packageName));
            // The whole row is the touch target. MultiAppCheckListener receives the adapter, the
            // checkbox, the app and its position.
            viewHolder.findView(R.id.parent_layout).setOnClickListener(new MultiAppCheckListener(this, checkBox, appInfo, sectionIndex, positionInSection));
        }
    }


    /**
     * One letter group: its index letter and the apps under it, in list order.
     */
    public static class AppSection {
        public char letter;
        public List<AppInfo> apps;
    }

    /**
     * Data for one app row. This adapter reads only appName and packageName, and packageName is
     * the key stored in selectedPackages.
     */
    public static class AppInfo {
        public char letter;
        public String sortKey;
        public String appName;
        public String packageName;
    }
}
