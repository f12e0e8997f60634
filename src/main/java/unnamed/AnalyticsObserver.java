/*
 * Observes the remote config LiveData and rebuilds the home adapter's item list from scratch on
 * every new value. A refetched config therefore replaces the old items instead of adding to them.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.jalnezo.comm.widget.global.app.bean.IssuedWidget2Bean;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;

/**
 * Fills the home tab when the remote config arrives: the quick entries, the config's event banner,
 * then the config's issued widgets and the recommended widgets
 * ({@link WidgetTypeEnumPlus#getHotWidget()}), then "show more".
 */
public final class AnalyticsObserver implements Observer<RemoteConfig> {

    public final HomeFragment fragment;

    public AnalyticsObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RemoteConfig config) {
        HomeAdapter adapter = fragment.adapter;
        // The observer can fire before the fragment has created its adapter; that value is then
        // ignored.
        if (adapter == null) {
            return;
        }
        adapter.items.clear();
        adapter.items.add(new HomeAdapter.QuickEntryItem());
        // The banner is added only for a non-empty event list, and a null issued-widgets list adds
        // no widget items.
        if (config.newsEvents != null && !config.newsEvents.isEmpty()) {
            adapter.items.add(new HomeAdapter.NewEventItem(config.newsEvents));
        }
        adapter.items.add(new HomeAdapter.ModuleTitleItem(R.string.home_hot_widgets));
        if (config.issuedWidgets != null) {
            for (IssuedWidget2Bean bean : config.issuedWidgets) {
                adapter.items.add(new HomeAdapter.Widget2Item(bean));
            }
        }
        // The recommended widgets come from the app's own list, not the config, so they appear
        // even when the config has none; each keeps its span size.
        for (HotWidgetList.Entry entry : WidgetTypeEnumPlus.getHotWidget()) {
            adapter.items.add(new HomeAdapter.WidgetPreviewItem(entry.widget, entry.spanSize));
        }
        adapter.items.add(new HomeAdapter.ShowMoreItem());
        // The whole list was replaced, so the adapter is told that every item may have changed.
        adapter.notifyDataSetChanged();
    }
}
