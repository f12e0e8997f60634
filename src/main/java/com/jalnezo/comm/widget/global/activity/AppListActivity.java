/*
 * Shows the apps as sections, each with a letter header and one row per app, and lets a side bar
 * of those letters jump between sections. loadApps builds the sections on a computation thread
 * with AppListLoader2, which is given this activity, and delivers them to the main thread. There
 * it replaces the adapter and refills the side bar in the same order. Submitting a search stores
 * the text in searchQuery and reloads. disposable tracks the current load, which is cancelled when
 * a new one starts and when the screen is destroyed.
 */
package com.jalnezo.comm.widget.global.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.ActivityAppListBinding;
import com.jalnezo.comm.widget.global.databinding.ItemAppListLayoutBinding;
import com.jalnezo.comm.widget.global.databinding.ItemAppListLayoutTitleBinding;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.AppListLoader2;
import unnamed.AppListScrollCallback;
import unnamed.AppListSearchCloseListener;
import unnamed.AppPickClickListener;
import unnamed.FinishClickListener;
import unnamed.GroupedAdapter;
import unnamed.KeyValueEntry;
import unnamed.SimpleViewHolder;

/**
 * Picks one launchable app: the apps grouped by the initial of their name (index side bar to jump),
 * searchable by name or package. The picked package comes back as the "pkg" result extra.
 */
public class AppListActivity extends BaseAppActivity<ActivityAppListBinding> {

    /** Passed to the sort; the order itself is by initial, then label. */
    public static int initialFlag = 0;

    /**
     * Replaced on every completed load. Null until the first load delivers its sections.
     */
    public AppSectionAdapter adapter;
    /**
     * The subscription of the latest load. Disposing it stops an older, slower load from
     * delivering its sections after a newer one has started.
     */
    public Disposable disposable;
    /** The search text; empty lists every app. */
    public String searchQuery = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar);
        setTitle(getString(R.string.app_list));
        binding.toolbar.setNavigationOnClickListener(new FinishClickListener(this));

        // The side bar starts empty and gets its letters only when a load delivers.
        binding.sideBar.setDataResource(new String[0]);
        // Letter selections from the side bar go to AppListScrollCallback, which holds this
        // activity.
        binding.sideBar.setOnStrSelectCallBack(new AppListScrollCallback(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.appListView.setLayoutManager(layoutManager);
        // The first load starts here with the initial empty searchQuery, before the options menu
        // exists.
        loadApps();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_list_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search_btn);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submit reloads. The query is stored first, so the load started next can
                // see it on this activity.
                searchQuery = query;
                loadApps();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the SearchView's default handling, so no reload
                // happens per keystroke.
                return false;
            }
        });
        // Closing the search is handled by AppListSearchCloseListener, which is given this
        // activity.
        searchView.setOnCloseListener(new AppListSearchCloseListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    /** Loads the apps matching the search off the main thread and shows them by section. */
    @SuppressWarnings("unchecked")
    public final void loadApps() {
        // Any earlier load is cancelled before the field is overwritten. Otherwise its result
        // could still arrive and replace the newer list.
        if (disposable != null) {
            disposable.dispose();
        }
        // The loader is the emitter passed to Observable.create. Its result is cast to a list of
        // sections, which is why the unchecked warning is suppressed.
        disposable = ((Observable<List<AppSection>>) Observable.create(new AppListLoader2(this)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sections -> {
                    // A new adapter is built for each result instead of updating the old one, so
                    // the list always shows exactly the delivered sections.
                    adapter = new AppSectionAdapter(this, sections);
                    binding.appListView.setAdapter(adapter);
                    // The letters are taken from the sections in list order, so side bar entry i
                    // matches section i. Example: sections A, C, Z give the letters A, C, Z. An
                    // empty result clears the side bar.
                    String[] letters = new String[sections.size()];
                    for (int i = 0; i < sections.size(); i++) {
                        letters[i] = String.valueOf(sections.get(i).letter);
                    }
                    binding.sideBar.setDataResource(letters);
                }, Throwable::printStackTrace);
    }

    /** A section put before the lettered ones (none here). */
    public AppSection getLastSection() {
        return null;
    }

    /** A section put after the lettered ones (none here). */
    public AppSection getFirstSection() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This cancels a load still running, so its subscriber never touches the binding of a
        // destroyed screen.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * One app as shown in a child row. label and packageName fill the row's text views, and
     * packageName also keys the icon request.
     */
    public static class AppEntry {
        public CharSequence label;
        public CharSequence packageName;
        public String sortKey;
        public char initial;
    }

    /**
     * letter is used both as the group header text and as the side bar entry. apps are the group's
     * rows in list order.
     */
    public static class AppSection {
        public char letter;
        public List<AppEntry> apps;
    }

    /**
     * Each section is one group: a header showing its letter, one child row per app, and no
     * footer.
     */
    public class AppSectionAdapter extends GroupedAdapter {
        public final AppListActivity activity;
        public final List<AppSection> sections;

        public AppSectionAdapter(AppListActivity activity, List<AppSection> sections) {
            this.activity = activity;
            this.sections = sections;
        }

        @Override
        public int getGroupCount() {
            return sections.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A section with an empty app list gives a header with no rows under it.
            return sections.get(groupPosition).apps.size();
        }

        @Override
        public boolean hasHeader(int groupPosition) {
            return true;
        }

        @Override
        public boolean hasFooter(int groupPosition) {
            return false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(int viewType) {
            // Header and row views are inflated without a parent, as both inflate shorthands do.
            return new SimpleViewHolder(ItemAppListLayoutTitleBinding.inflate(LayoutInflater.from(activity)).getRoot());
        }

        @Override
        public RecyclerView.ViewHolder onCreateFooterViewHolder(int viewType) {
            return null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateChildViewHolder(int viewType) {
            return new SimpleViewHolder(ItemAppListLayoutBinding.inflate(LayoutInflater.from(activity)).getRoot());
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
            ((SimpleViewHolder) holder).setText(R.id.section, String.valueOf(sections.get(groupPosition).letter));
        }

        @Override
        public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        }

        @Override
        public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
            // The group and child positions index the sections list and the section's apps
            // directly.
            AppEntry app = sections.get(groupPosition).apps.get(childPosition);
            SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
            Context context = activity;
            // The icon is requested through Glide with a KeyValueEntry built from the package
            // name, and loaded into the row's ImageView.
            Glide.with(context).load(new KeyValueEntry(app.packageName.toString())).into((android.widget.ImageView) viewHolder.findView(R.id.app_icon_img));
            viewHolder.setText(R.id.app_name_tv, app.label);
            viewHolder.setText(R.id.app_package_tv, app.packageName);
            // The row's click listener is given the adapter and this entry, so a click acts on the
            // app bound to the row at that moment.
            viewHolder.findView(R.id.parent_layout).setOnClickListener(new AppPickClickListener(this, app));
        }
    }
}
