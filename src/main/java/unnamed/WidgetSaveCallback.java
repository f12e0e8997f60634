/*
 * LiveData observer that saves each new JsonBundle as the config under the fragment's key in
 * AppWidgetCenter's widget store. It then notifies the widget that has that serial id.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.Objects;

public final class WidgetSaveCallback implements Observer {
    public final TabbedDesignFragment owner;

    @Override
    public final void onChanged(Object v) {
        BaseWidgetPage fragment = owner;
        JsonBundle BundleVal = (JsonBundle) v;
        Objects.requireNonNull(fragment);
        AppWidgetCenter instance = AppWidgetCenter.instance;
        String string = fragment.key;

        // Saving comes before notifying, so the widget is told only after the new config is
        // stored.
        instance.widgetStore.saveConfig(string, BundleVal);
        instance.notifyWidgetBySerialId(fragment.key);
    }

    public WidgetSaveCallback(TabbedDesignFragment fragment) {
        this.owner = fragment;
    }
}
