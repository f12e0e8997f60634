/*
 * LiveData observer that rebuilds two views from the same list each time it changes. First it
 * refills the grid adapter's groups and flattened items, then it recreates the TabLayout's tabs
 * with custom views.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.lifecycle.Observer;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverTabItemBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Shows the catalogue in the Discover tab: one tab per category, and the grid of all categories
 * (a header, then the category's widgets).
 */
public final class DiscoverObserver implements Observer<List<WidgetGroupConfig>> {

    public final DiscoverFragment fragment;

    public DiscoverObserver(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<WidgetGroupConfig> groups) {
        // A null list leaves both the grid and the tabs as they were.
        if (groups == null) {
            return;
        }
        WidgetGridAdapter adapter = fragment.adapter;
        adapter.groups.clear();
        adapter.groups.addAll(groups);
        adapter.items.clear();
        // Each group header is followed by its children, e.g. groups A (a1, a2) and B (b1) give
        // the items A, a1, a2, B, b1.
        for (WidgetGroupConfig group : groups) {
            adapter.items.add(group);
            adapter.items.addAll(group.children);
        }
        adapter.notifyDataSetChanged();

        TabLayout tabLayout = fragment.binding.tabLayout;
        // The listener is removed before rebuilding, so removing, adding and selecting tabs never
        // reaches it.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        LayoutInflater inflater = LayoutInflater.from(tabLayout.getContext());
        for (WidgetGroupConfig group : groups) {
            FragmentMainDiscoverTabItemBinding item = FragmentMainDiscoverTabItemBinding.inflate(inflater);
            item.tv.setText(group.group.title);
            // Tabs are added unselected; the selection is made once, below.
            tabLayout.addTab(tabLayout.newTab().setCustomView(item.getRoot()), false);
        }
        // The first tab is selected before the listener is attached, so this initial selection
        // does not fire fragment.tabSelectedListener.
        TabLayout.Tab first = tabLayout.getTabAt(0);
        if (first != null) {
            first.select();
        }
        tabLayout.addOnTabSelectedListener(fragment.tabSelectedListener);
    }
}
