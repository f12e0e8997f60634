/*
 * Lists installed apps grouped by first letter, with a search box, and hands the tapped app to
 * AppPickClickListener3. onCreate sets up the toolbar, the side-bar index and the list, then calls
 * loadApps. loadApps subscribes appsObserver to appsObservable on the computation scheduler, and
 * each emitted section list replaces the adapter and the index letters on the main thread.
 * Submitting a search stores the text in query and loads again. Packages in unsupportedPackages
 * are still listed, but are labelled as unsupported in red.
 */
package com.jalnezo.comm.widget.global.activity;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.ActivityAppListBinding;
import com.jalnezo.comm.widget.global.databinding.ItemAppListLayoutBinding;
import com.jalnezo.comm.widget.global.databinding.ItemAppListLayoutTitleBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppPickClickListener3;
import unnamed.AppSearchSubscriber;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.GroupedAdapter;
import com.bumptech.glide.Glide;
import unnamed.SimpleViewHolder;
import unnamed.KeyValueEntry;
import unnamed.NavigationClickListener;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.ScrollToIndexListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.SearchCloseListener;

/**
 * 选择App列表
 */
public class MusicAppActivity extends BaseAppActivity<ActivityAppListBinding> {

    public AppListAdapter appAdapter;
    /**
     * Holds the subscription from the most recent loadApps call; onSubscribe overwrites it on each
     * call.
     */
    public Disposable disposable;
    /**
     * Search text, which stays empty until the first submit.
     */
    public String query = "";

    /**
     * Fixed set of package names, static and shared by all instances, filled in the initializer
     * block of an anonymous HashSet subclass.
     */
    public static final Set<String> hiddenPackages = new HashSet<String>() {{
        add("com.miui.cit");
        add("cn.wps.moffice_eng");
        add("com.UCMobile");
        add("com.ss.android.article.news");
        add("com.ss.android.ugc.aweme");
        add("com.xiaomi.smarthome");
        add("com.duokan.reader");
        add("com.miui.fmservice");
        add("tv.danmaku.bili");
        add("com.duowan.kiwi");
        add("com.mihoyo.hyperion");
    }};
    /**
     * Packages whose row shows an "unsupported" notice in red instead of the package name.
     */
    public static final Set<String> unsupportedPackages = new HashSet<String>() {{
        add("com.tencent.qqmusicpad");
    }};

    /**
     * One observer reused by every loadApps call. onError and onComplete do nothing, so a failed
     * load leaves the previous list on screen.
     */
    public final Observer<List<AppSection>> appsObserver = new Observer<List<AppSection>>() {

        @Override
        public void onSubscribe(Disposable d) {
            MusicAppActivity.this.disposable = d;
        }

        @Override
        public void onNext(List<AppSection> sections) {
            // 更新数据
            appAdapter = new AppListAdapter(MusicAppActivity.this, sections);
            // Each emission swaps in a whole new adapter, so a search result replaces the earlier
            // list.
            binding.appListView.setAdapter(appAdapter);
            // 更新字母表
            String[] datas = new String[sections.size()];
            for (int i = 0; i < sections.size(); i++) {
                // Side-bar entry i is the letter of section i; for example, sections B, M, Z give
                // ["B", "M", "Z"].
                datas[i] = String.valueOf(sections.get(i).letter);
            }
            binding.sideBar.setDataResource(datas);
        }

        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Built once when the activity is created. Because it is an ObservableCreate, each
     * subscription runs AppSearchSubscriber again.
     */
    public final Observable<List<AppSection>> appsObservable = new ObservableCreate<>(new AppSearchSubscriber(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the toolbar the action bar, so onCreateOptionsMenu inflates its menu into this
        // toolbar.
        setSupportActionBar(binding.toolbar);

        // The index starts empty until onNext sets the letters.
        binding.sideBar.setDataResource(new String[0]);
        binding.sideBar.setOnStrSelectCallBack(new ScrollToIndexListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.appListView.setLayoutManager(layoutManager);
        // 加载
        loadApps();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 1. 菜单加载
        getMenuInflater().inflate(R.menu.app_list_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search_btn);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Finds the SearchView's internal text field and icons by their appcompat ids and tints
        // them white.
        SearchView.SearchAutoComplete searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(Color.WHITE);
        searchText.setHintTextColor(Color.WHITE);
        searchText.setHint(R.string.input_app_name_search);

        ImageView closeIcon = searchView.findViewById(R.id.search_close_btn);
        ImageView footIcon = searchView.findViewById(R.id.search_button);
        ImageView searchIcon = searchView.findViewById(R.id.search_mag_icon);
        closeIcon.setColorFilter(Color.WHITE);
        footIcon.setColorFilter(Color.WHITE);
        searchIcon.setColorFilter(Color.WHITE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // query is stored before loadApps runs, so the reload uses it; returning true
                // consumes the submit. Typing alone does not reload, because onQueryTextChange
                // returns false.
                MusicAppActivity.this.query = query;
                loadApps();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchCloseListener(this));
        // mutate() gives this drawable its own state, so the white tint does not change other
        // users of the same resource.
        Drawable navigationIcon = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_grey600_24dp).mutate();
        navigationIcon.setTint(Color.WHITE);
        binding.toolbar.setNavigationIcon(navigationIcon);
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public class AppListAdapter extends GroupedAdapter {

        public final MusicAppActivity activity = MusicAppActivity.this;

        public final Context context;
        public final List<AppSection> sections;

        public AppListAdapter(Context context, List<AppSection> sections) {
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
            return true;
        }

        @Override
        public boolean hasFooter(int sectionIndex) {
            return false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(int viewType) {
            // 根据viewType创建section的ViewHolder。用法请参考RecyclerView.Adapter#onCreateViewHolder
            ItemAppListLayoutTitleBinding binding = ItemAppListLayoutTitleBinding.inflate(LayoutInflater.from(context));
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
            ItemAppListLayoutBinding binding = ItemAppListLayoutBinding.inflate(LayoutInflater.from(context));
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
            // packageName is a CharSequence, so toString gives the String that KeyValueEntry and
            // the set lookup below need.
            Glide.with(UsageStatsUtils.getAppContext())
                    .load(new KeyValueEntry(appInfo.packageName.toString()))
                    .placeholder(appIconImg.getDrawable())
                    .into(appIconImg);
            viewHolder.setText(R.id.app_name_tv, appInfo.appName);

            TextView appPackageNameTv = viewHolder.itemView.findViewById(R.id.app_package_tv);
            // Both branches set the text and its color, because a recycled row may still carry the
            // red notice of an earlier unsupported app.
            if (unsupportedPackages.contains(appInfo.packageName.toString())) {
                appPackageNameTv.setText(getString(R.string.current_unsupported));
                appPackageNameTv.setTextColor(getColor(R.color.red_700));
            } else {
                appPackageNameTv.setText(appInfo.packageName);
                appPackageNameTv.setTextColor(getColor(R.color.grey_500));
            }
            // 设置点击效果
            viewHolder.findView(R.id.parent_layout).setOnClickListener(new AppPickClickListener3(this, appInfo));
        }
    }

    public final void loadApps() {
        // Each call subscribes the shared observer again, doing the work on the computation
        // scheduler and delivering results on the main thread.
        appsObservable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appsObserver);
    }

    public AppSection emptySection() {
        return null;
    }

    public static class AppSection {
        public char letter;
        public List<AppInfo> apps;
    }

    /**
     * appName and packageName are CharSequence here, so the lookups in the String sets go through
     * toString.
     */
    public static class AppInfo {
        public char letter;
        public String sortKey;
        public CharSequence appName;
        public CharSequence packageName;
    }
}
