/*
 * Publishes the app configuration to the service's liveData. It uses ConfigStore's remote config,
 * or parses the bundled app_config.json with Gson when there is none. It then publishes the
 * double-click setting. postValue allows this to run off the main thread.
 */
package unnamed;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.IOException;
import java.util.Objects;

public final class LoadConfigTask implements Runnable {
    public final AnalyticsService presenter;

    @Override
    public final void run() {
        AnalyticsService analyticsService = presenter;

        Objects.requireNonNull(analyticsService);
        try {
            RemoteConfig remoteConfig = ConfigStore.getRemoteConfig();
            if (remoteConfig == null) {
                // fall back to the bundled config
                String text = UsageStatsUtils.readText(UsageStatsUtils.getAppContext().getAssets().open("app_config.json"));
                remoteConfig = new Gson().fromJson(text, RemoteConfig.class);
            }
            analyticsService.liveData.postValue(remoteConfig);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.error("load config error " + e.getMessage());
        }
        analyticsService.doubleClickState.postValue(AppSettings.isDoubleClickEnabled());
    }

    public LoadConfigTask(AnalyticsService analyticsService) {
        this.presenter = analyticsService;
    }
}
