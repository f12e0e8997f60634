/*
 * Runs for each emitted config: it persists the config first and then publishes it.
 */
package unnamed;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stores a freshly fetched remote config with the time of the update and hands it to the tabs.
 */
public final class ConfigUpdateConsumer implements Consumer<RemoteConfig> {

    public final AnalyticsService service;

    public ConfigUpdateConsumer(AnalyticsService service) {
        this.service = service;
    }

    @Override
    public void accept(RemoteConfig config) {
        // Saved as JSON under "REMOTE_CONFIG", so the last good config outlives the process.
        ConfigStore.store.putString("REMOTE_CONFIG", new Gson().toJson(config));
        // Records the time of this update, not a time taken from the config.
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        // Published only after both writes, so readers of the store and observers of liveData see
        // the same config.
        service.liveData.setValue(config);
    }
}
