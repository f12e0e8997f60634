package unnamed;

import androidx.lifecycle.Observer;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;

/**
 * Fills the home tab when the remote config arrives: the quick entries, then the recommended
 * widgets ({@link WidgetTypeEnumPlus#getHotWidget()}), then "show more".
 */
public final class AnalyticsObserver implements Observer<RemoteConfig> {

    public final HomeFragment fragment;

    public AnalyticsObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RemoteConfig config) {
        HomeAdapter adapter = fragment.adapter;
        if (adapter == null) {
            return;
        }
        adapter.items.clear();
        adapter.items.add(new HomeAdapter.QuickEntryItem());
        adapter.items.add(new HomeAdapter.ModuleTitleItem(R.string.home_hot_widgets));
        for (HotWidgetList.Entry entry : WidgetTypeEnumPlus.getHotWidget()) {
            adapter.items.add(new HomeAdapter.WidgetPreviewItem(entry.widget, entry.spanSize));
        }
        adapter.items.add(new HomeAdapter.ShowMoreItem());
        adapter.notifyDataSetChanged();
    }
}
