/*
 * Shows the discover tab: a grid of widgets split into titled groups, with a tab strip that stays
 * in step with the grid in both directions. initViews wires the click listeners, builds the
 * adapter from the host activity's portrait and landscape contexts, and replaces the list's
 * decorations. bindData then feeds the grid by observing the view model's live data through
 * DiscoverObserver. Tapping a tab scrolls the grid to that group's first position, and scrolling
 * the grid selects the tab of the first visible item, at most once per 334 ms. Picking a widget
 * checks that it is enabled and that the API level is high enough before the design screen opens
 * with its id.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverBinding;
import com.google.android.material.tabs.TabLayout;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.dalsatec.core.BaseApplication;

import unnamed.BindingFragment;
import unnamed.DeviceUtils;
import unnamed.DiscoverFragmentClickListener;
import unnamed.DiscoverObserver;
import unnamed.DiscoverViewModel;
import unnamed.LogUtils;
import unnamed.MoreClickListener;
import unnamed.PurchaseItem;
import unnamed.WidgetGroupConfig;
import unnamed.StringUtils;
import unnamed.TabScrollListener;
import unnamed.WidgetData;
import unnamed.WidgetGridAdapter;
import unnamed.WidgetGridLayoutManager;
import unnamed.ScrollableFragment;

/**
 * 发现页面
 */
public class DiscoverFragment extends BindingFragment<FragmentMainDiscoverBinding>
        implements ScrollableFragment, WidgetGridAdapter.Listener {

    public static final int DEFAULT_INDEX = 0;

    public WidgetGridAdapter adapter;
    public DiscoverViewModel viewModel;

    @Override
    public void initViews() {
        viewModel = fragmentViewModel(DiscoverViewModel.class);
        binding.moreBtn.setOnClickListener(new MoreClickListener(this));
        binding.searchBtn.setOnClickListener(new DiscoverFragmentClickListener(this));

        // The cast requires the host activity to be a BaseAppActivity, or it throws
        // ClassCastException; its portraitContext and landscapeContext are shared by the sticky
        // header, the adapter and the list.
        BaseAppActivity activity = (BaseAppActivity) getActivity();
        binding.discoverStickyHead.setModifyContext(activity.portraitContext);

        // Clearing first means a repeat run of initViews on the same tab layout leaves exactly one
        // copy of tabSelectedListener, and it also drops any other selection listeners.
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        binding.tabLayout.setOnScrollChangeListener(new TabScrollListener(this));

        adapter = new WidgetGridAdapter(activity, activity.portraitContext, activity.landscapeContext);
        adapter.listener = this;
        // 取消所有的装饰器
        for (int i = binding.recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            // Going from the last index down keeps the indices still to be removed valid, and
            // emptying the list first stops spacing decorations from stacking up when the views
            // are set up again.
            binding.recyclerView.removeItemDecorationAt(i);
        }
        binding.recyclerView.setUiContext(activity.portraitContext);
        binding.recyclerView.setLayoutManager(new WidgetGridLayoutManager(adapter, adapter.titleContext, 6));
        // An inner-class decoration, so it reads the group layout of this particular adapter
        // instance.
        binding.recyclerView.addItemDecoration(adapter.new GroupSpacingDecoration());
        binding.recyclerView.setAdapter(adapter);
        // Drives the scroll-to-tab sync; see scrollListener below.
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void bindData() {
        viewModel.liveData.observe(this, new DiscoverObserver(this));
    }

    @Override
    public void scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // A tab tap is ignored while the list is being dragged or is settling, so the jump
            // never fights a scroll already under way.
            if (binding.recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            // Each tab needs a custom view holding R.id.tv, since its text is the key matched
            // against the group titles.
            TextView tv = tab.getCustomView().findViewById(R.id.tv);
            String text = tv.getText().toString();
            // 获取当前点击的索引
            int index = 0;
            // Counts the groups before the first one whose title equals the tab text, and null
            // groups are counted too; for groups "A", "B", "C" and the tab "C", index ends at 2,
            // and with no match it ends at the group count.
            for (WidgetGroupConfig section : adapter.groups) {
                if (section != null && section.group.title.equals(text)) {
                    break;
                }
                index++;
            }
            // 根据索引滚动到指定的位置
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager manager = (GridLayoutManager) layoutManager;
                int position = 0;
                // 累加前面各分组占用的位置数
                for (int i = 0; i < index; i++) {
                    // Builds the adapter position where group index begins by folding each earlier
                    // group's children into position through StringUtils.addSize.
                    position = StringUtils.addSize(adapter.groups.get(i).children, 1, position);
                }
                // An offset of 0 pins the group's first position to the top edge, rather than
                // merely scrolling it into view.
                manager.scrollToPositionWithOffset(position, 0);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // elapsedRealtime of the last tab check; starting at 0 makes the first scroll event run
        // the check at once.
        public long lastScrollTime = 0l;
        public final Runnable scrollCheckTask = new Runnable() {
            @Override
            public void run() {
                lastScrollTime = SystemClock.elapsedRealtime();
                GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
                // The layout manager can still be null here, because the task may run from a
                // delayed post.
                if (layoutManager == null) {
                    return;
                }
                // 根据第一个可见项更新选中的 tab
                int position = layoutManager.findFirstVisibleItemPosition();
                int index = adapter.getSectionIndex(position);
                // The group index is used directly as the tab index, so the tabs must sit in the
                // same order as adapter groups.
                TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
                if (tab == null) {
                    return;
                }
                if (tab.isSelected() == false) {
                    // The listener is detached around select() so a selection made by scrolling
                    // does not call onTabSelected and jump the list back to the group start; only
                    // tabSelectedListener is put back.
                    binding.tabLayout.clearOnTabSelectedListeners();
                    tab.select();
                    binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
                }
            }
        };
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            long now = SystemClock.elapsedRealtime();
            // Drops any pending check, so at most one is ever queued.
            BaseApplication.mainHandler.removeCallbacks(scrollCheckTask);
            // Throttles the check to once per 334 ms: with the last check at 1000 and a scroll at
            // 1100, the check is posted 234 ms later, and each later event reposts it with the
            // remaining delay, so a trailing check still runs after scrolling stops.
            if ((now - lastScrollTime) >= 334) {
                lastScrollTime = SystemClock.elapsedRealtime();
                scrollCheckTask.run();
            } else {
                BaseApplication.postToMain(scrollCheckTask, 334 - (now - lastScrollTime));
            }
        }
    };

    public void openSearch() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        // In this window mode the shared-element transition is skipped and a plain start is used.
        if (DeviceUtils.isHuaweiMagicWindow(this.getActivity())) { // 此模式下不使用共享元素动画
            startActivity(intent);
        } else {
            // The shared-element animation pairs searchIcon with the view that has the transition
            // name "share_search_icon" in SearchActivity.
            Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                    binding.searchIcon, "share_search_icon").toBundle();
            startActivity(intent, bundle);
        }
    }

    @Override
    public void onWidgetSelected(WidgetData widgetData) {
        PurchaseItem purchaseItem = AppWidgetCenter.instance.findConfigByClass(widgetData.getWidgetClass());
        // A disabled widget only shows a toast and never opens the design screen.
        if(!purchaseItem.enabled){
            showToast(R.string.discover_fragment_widget_disable_tips);
            return;
        }
        // 判断 sdk 版本是否支持该挂件
        if (Build.VERSION.SDK_INT < purchaseItem.miniSdkSupportApi) {
            showToast(R.string.discover_fragment_widget_mini_sdk_unsupport_toast);
            return;
        }
        LogUtils.info("pic widget " + purchaseItem.widgetName);
        Intent intent = new Intent(getContext(), WidgetDesignActivity.class);
        // The design screen gets only the widget id, under the key "_widgetId".
        intent.putExtra("_widgetId", purchaseItem.widgetId);
        startActivity(intent);
    }
}
