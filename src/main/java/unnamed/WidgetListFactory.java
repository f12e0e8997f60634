/*
 * Serves a list of rows to a collection widget from items loaded by a subclass. onDataSetChanged
 * fetches a fresh ChipConfig for dataKey from AppWidgetCenter and registers it. Only then does it
 * call loadItems, replacing the whole list. getCount and getViewAt read that list, so before the
 * first refresh the count is 0. Each row comes from createItemView, which must set a non-negative
 * itemPosition on the views it returns.
 */
package unnamed;

import android.widget.RemoteViews;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.ArrayList;
import java.util.List;

public abstract class WidgetListFactory<T> implements WidgetViewsFactory {

    public abstract static class ViewBinderToken<T> {
    }

    public abstract static class TypeToken<T> {
    }

    public final TypeToken<T> listTypeToken = new TypeToken<T>() {
    };
    public final ViewBinderToken<T> rowTypeToken = new ViewBinderToken<T>() {
    };

    public String dataKey;

    /**
     * Both fields are replaced as whole references in onDataSetChanged; volatile makes the new
     * references visible to threads that later call getCount or getViewAt.
     */
    public volatile ChipConfig config = new ChipConfig();
    public volatile List<T> items = new ArrayList<>();

    public boolean initialized = false;

    public abstract List<T> loadItems(ChipConfig config);

    public abstract WidgetRemoteViews createItemView(ChipConfig config, int pos, T item);

    @Override
    public void onCreate() {

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void onDataSetChanged() {
        ChipConfig newConfig = AppWidgetCenter.instance.prepareChip(dataKey);
        config = newConfig;
        AppWidgetCenter.instance.widgetTypeRegistry.prepare(config);
        items = loadItems(config);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so row 3 always reports id 3 regardless of which item sits there.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }


    @Override
    public RemoteViews getViewAt(int position) {
        WidgetRemoteViews view = null;
        // A position at or past the count is logged and yields null instead of throwing.
        if (position < getCount()) {
            ChipConfig loadedConfigProvider = config;
            T iterator = items.get(position);
            int posToUse = position;
            view = createItemView(loadedConfigProvider, posToUse, iterator);
            // A negative itemPosition from createItemView aborts the row with a RuntimeException,
            // so subclasses must set it.
            if (view.itemPosition < 0) {
                throw new RuntimeException("item RemoteViews not set 'pos'");
            }
        } else {
            LogUtils.info(StringUtils.builder("pos=", position, "count=").append(getCount()).toString());
        }
        return view;
    }

    /**
     * The default returns null; subclasses override it to build a loading view from the current
     * config.
     */
    public RemoteViews createLoadingView(ChipConfig config) {
        return null;
    }

    @Override
    public RemoteViews getLoadingView() {
        return createLoadingView(config);
    }
}
