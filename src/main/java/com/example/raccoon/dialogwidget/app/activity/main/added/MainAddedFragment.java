/*
 * Lists the widgets returned by ActiveWidgetIds.getAll in a two-column grid, with narrow widgets
 * taking one column and wide ones a full row. loadWidgets rebuilds the shared widgets list in an
 * interleaved order and installs a new adapter over it, while refreshWidget swaps a single entry
 * in place after an editor returns. onActivityResult decides between these two paths from the
 * request code, and the grid's span lookup reads the same list by position.
 */
package com.example.raccoon.dialogwidget.app.activity.main.added;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig;
import com.example.raccoon.dialogwidget.databinding.FragmentMainAddedBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActiveWidgetIds;
import unnamed.AnalyticsService;
import unnamed.BindingFragment;
import unnamed.ContextHolder;
import unnamed.FragmentHolder;
import unnamed.LogUtils;
import unnamed.PendingTask;
import unnamed.ScrollableFragment;
import unnamed.SearchClickListener;
import unnamed.WidgetsObserver;

public class MainAddedFragment extends BindingFragment<FragmentMainAddedBinding> implements ScrollableFragment {

    /**
     * Backs both the adapter and the span lookup, so a position here is a grid position.
     */
    public final List<PendingTask> widgets = new ArrayList<>();

    /**
     * Stays null until loadWidgets finds at least one widget; refreshWidget does nothing while it
     * is null.
     */
    public FragmentHolder widgetAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; requests 1 and 2 refresh only the returned widget, while
        // request 3 reloads the whole list and needs no data.
        if (requestCode == 1 && resultCode == -1 && data != null) {
            int systemWidgetId = data.getIntExtra("_system_widget_id", -1);
            refreshWidget(systemWidgetId);
            return;
        }

        if (requestCode == 2 && resultCode == -1 && data != null) {
            int systemWidgetId = data.getIntExtra("_system_widget_id", -1);
            refreshWidget(systemWidgetId);
            return;
        }

        if (requestCode == 3 && resultCode == -1) {
            loadWidgets();
        }
    }

    @Override
    public void scrollToTop() {
        // The layout manager is null before initViews runs, so a scroll request then does nothing.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.widgetRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void initViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With two spans, needWidth 2 or less takes one column and anything wider fills
                // the row, for example needWidth 4 gives span 2.
                return widgets.get(position).callback.needWidth <= 2 ? 1 : 2;
            }
        });
        binding.widgetRecyclerView.setLayoutManager(layoutManager);
        binding.searchBox.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    public void bindData() {
        // The observer is tied to this fragment's lifecycle; the list is also loaded at once
        // instead of waiting for the first LiveData update.
        appViewModel(AnalyticsService.class).widgetsLiveData.observe(this, new WidgetsObserver(this));

        loadWidgets();
    }

    public final void loadWidgets() {
        List<AppWidgetConfig.IntWrapper> allSystemWidgetId = ActiveWidgetIds.getAll();
        LogUtils.info("allSystemWidgetId " + Arrays.toString(allSystemWidgetId.toArray()));
        widgets.clear();

        List<PendingTask> smallWidgets = new ArrayList<>();
        List<PendingTask> largeWidgets = new ArrayList<>();
        {
            // Walks the ids from last to first, so each size group keeps the reverse of the stored
            // order.
            for (int i = allSystemWidgetId.size() - 1; i >= 0; i--) {
                AppWidgetConfig.IntWrapper intWrapper = allSystemWidgetId.get(i);
                PendingTask item;
                // Ids with no second number are looked up directly; otherwise the widget is
                // fetched or bound with both numbers.
                if (intWrapper.boxedNumber == null) {
                    item = AppWidgetCenter.instance.getWidget(intWrapper.number);
                } else {
                    item = AppWidgetCenter.instance.getOrBindWidget(intWrapper.number, intWrapper.boxedNumber);
                }
                if (item.callback.needWidth > 2) {
                    largeWidgets.add(item);
                } else {
                    smallWidgets.add(item);
                }
            }

            // 每 4 个小组件后插入 1 个大组件
            while (!smallWidgets.isEmpty() || !largeWidgets.isEmpty()) {
                for (int i = 0; i < 4; i++) {
                    if (!smallWidgets.isEmpty()) {
                        widgets.add(smallWidgets.remove(0));
                    }
                }

                if (!largeWidgets.isEmpty()) {
                    widgets.add(largeWidgets.remove(0));
                }
            }
        }
        // The count is set before the empty check, so an empty list shows 0.
        binding.myWidgetCountNumTv.setText(String.valueOf(widgets.size()));
        if (widgets.isEmpty()) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.widgetRecyclerView.setVisibility(View.GONE);
            return;
        }
        BaseAppActivity activity = (BaseAppActivity) getActivity();
        binding.emptyLayout.setVisibility(View.GONE);
        // A new adapter is built on every reload, using the activity's portraitContext.
        widgetAdapter = new FragmentHolder(activity.portraitContext, new ContextHolder(this), widgets);
        binding.widgetRecyclerView.setVisibility(View.VISIBLE);
        binding.widgetRecyclerView.setAdapter(widgetAdapter);
    }

    public final void refreshWidget(int systemWidgetId) {
        // -1 is the default when the result carries no widget id.
        if (systemWidgetId == -1) {
            return;
        }
        if (widgetAdapter == null) {
            return;
        }
        // Matches an entry by its requestCode; only that position is replaced and redrawn, and an
        // id with no match changes nothing.
        for (int i = widgets.size() - 1; i >= 0; i--) {
            if (widgets.get(i).requestCode == systemWidgetId) {
                PendingTask newWidget = AppWidgetCenter.instance.getWidget(systemWidgetId);
                widgets.set(i, newWidget);
                widgetAdapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
