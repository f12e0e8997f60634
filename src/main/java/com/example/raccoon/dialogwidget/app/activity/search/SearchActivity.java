/*
 * Runs the catalogue search screen around WidgetTypeSearchViewModel. Submitting the input or
 * tapping a hot or history word starts a search, and the model's results LiveData drives
 * showResults, which flattens the groups into the grid adapter. A null value for results means no
 * search is active and brings back the history and hot-word boxes, while an empty list shows the
 * empty state. Selecting a kind checks that it is enabled and that the device's API level supports
 * it before WidgetDesignActivity is opened with its _widgetId.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.databinding.ActivitySearchBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.HotWidgetList;
import unnamed.PurchaseItem;
import unnamed.SearchHistoryCallback;
import unnamed.SearchSubmitListener;
import unnamed.WidgetData;
import unnamed.WidgetGridAdapter;
import unnamed.WidgetGridLayoutManager;
import unnamed.WidgetGroupConfig;
import unnamed.WidgetTypeSearchViewModel;

/**
 * Search of the widget catalogue: kinds found by name, tag or search id, grouped by category;
 * the search history and the popular kinds are offered as words to tap. Picking a kind opens
 * its design screen.
 */
public class SearchActivity extends BaseAppActivity<ActivitySearchBinding> implements WidgetGridAdapter.Listener {

    public WidgetTypeSearchViewModel viewModel;

    public WidgetGridAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel(WidgetTypeSearchViewModel.class);

        adapter = new WidgetGridAdapter(this, portraitContext, landscapeContext);
        adapter.listener = this;
        binding.recyclerView.setUiContext(portraitContext);
        // A six-column span grid, so card widths of 2, 3, 4 or 6 columns (SpanSize) fit its rows.
        binding.recyclerView.setLayoutManager(new WidgetGridLayoutManager(adapter, this, 6));
        binding.recyclerView.addItemDecoration(adapter.new GroupSpacingDecoration());
        binding.recyclerView.setAdapter(adapter);

        binding.input.setOnEditorActionListener(new SearchSubmitListener(this));
        binding.inputClear.setOnClickListener(v -> {
            binding.input.setText("");
            // A null value makes showResults return to the idle view with history and hot words.
            viewModel.results.setValue(null);
            viewModel.loadHistory();
        });
        binding.cancel.setOnClickListener(v -> finishAfterTransition());
        binding.historyClear.setOnClickListener(v -> viewModel.clearHistory());

        List<String> hot = new ArrayList<>();
        for (HotWidgetList.Entry entry : WidgetTypeEnumPlus.getHotWidget()) {
            PurchaseItem config = AppWidgetCenter.instance.findConfigByClass(entry.widget.getWidgetClass());
            // Kinds with no config are skipped, and names are kept only once even when several hot
            // entries share one.
            if (config != null && !hot.contains(config.widgetName)) {
                hot.add(config.widgetName);
            }
        }
        binding.hotPool.setWords(hot.toArray(new String[0]));
        binding.hotPool.setOnWordClickListener(this::searchWord);

        viewModel.history.observe(this, new SearchHistoryCallback(this));
        viewModel.results.observe(this, this::showResults);
        viewModel.loadHistory();
    }

    /**
     * Puts a tapped word into the input and searches it.
     */
    public void searchWord(String word) {
        binding.input.setText(word);
        // Puts the cursor after the word.
        binding.input.setSelection(word.length());
        viewModel.search(word);
    }

    public final void showResults(List<WidgetGroupConfig> groups) {
        boolean searching = groups != null;
        binding.historyBox.setVisibility(searching ? View.GONE : View.VISIBLE);
        binding.hotSearchBox.setVisibility(searching ? View.GONE : View.VISIBLE);
        // Example: null shows history and hot words, an empty list shows only the empty box, and a
        // non-empty list shows only the grid.
        binding.recyclerViewWrap.setVisibility(searching && !groups.isEmpty() ? View.VISIBLE : View.GONE);
        binding.emptyBox.setVisibility(searching && groups.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter is rebuilt from scratch on each call: items holds each group header followed
        // by its children, so two groups of three kinds give eight items.
        adapter.groups.clear();
        adapter.items.clear();
        if (searching) {
            for (WidgetGroupConfig group : groups) {
                adapter.groups.add(group);
                adapter.items.add(group);
                adapter.items.addAll(group.children);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes a kind out of the results shown.
     */
    public static void removeItem(SearchActivity activity, PurchaseItem item, int position) {
        // Changes the current LiveData list in place and redraws through showResults directly,
        // without setting a new value.
        List<WidgetGroupConfig> groups = activity.viewModel.results.getValue();
        if (groups == null) {
            return;
        }
        for (WidgetGroupConfig group : groups) {
            // Children are matched by identity of the widget class, so every result of that kind
            // is removed.
            group.children.removeIf(child -> child instanceof unnamed.ListItem
                    && ((unnamed.ListItem) child).widget.getWidgetClass() == item.widgetClass);
        }
        activity.showResults(groups);
    }

    @Override
    public void onWidgetSelected(WidgetData widget) {
        PurchaseItem purchaseItem = AppWidgetCenter.instance.findConfigByClass(widget.getWidgetClass());
        if (!purchaseItem.enabled) {
            showToast(R.string.discover_fragment_widget_disable_tips);
            return;
        }
        // Kinds that need a newer API level than the device has are refused with a toast.
        if (Build.VERSION.SDK_INT < purchaseItem.miniSdkSupportApi) {
            showToast(R.string.discover_fragment_widget_mini_sdk_unsupport_toast);
            return;
        }
        Intent intent = new Intent(this, WidgetDesignActivity.class);
        intent.putExtra("_widgetId", purchaseItem.widgetId);
        startActivity(intent);
    }
}
