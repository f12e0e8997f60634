package unnamed;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;
import com.tencent.mmkv.MMKV;

/**
 * Shared multi-process MMKV store for account, remote config and cookie values.
 */
public class ConfigStore {
    private static final String ACCOUNT_REFRESH_TIME = "last_refresh_account_time";
    private static final String REMOTE_CONFIG = "REMOTE_CONFIG";
    private static final String COOKIE_KEY = "mihoyo_cookie";
    public static final MMKV store = MMKV.mmkvWithID("config", MMKV.MULTI_PROCESS_MODE);

    /**
     * Reading also sets the timestamp, so only the first caller within 24 h gets true.
     */
    public static boolean shouldRefreshAccount() {
        MMKV store = ConfigStore.store;
        // 检查距离上次账号刷新的时间
        long lastRefreshTime = store.getLong(ACCOUNT_REFRESH_TIME, 0L);
        long now = System.currentTimeMillis();
        // abs also triggers a refresh when the clock moved back more than a day.
        final boolean shouldRefreshAccount = Math.abs(now - lastRefreshTime) > 86400000; // 24小时
        if (shouldRefreshAccount) {
            store.putLong(ACCOUNT_REFRESH_TIME, now);
        }
        return shouldRefreshAccount;
    }

    /**
     * Returns null if nothing is stored or the JSON fails to parse.
     */
    public static RemoteConfig getRemoteConfig() {
        RemoteConfig config = null;
        String json = ConfigStore.store.getString(REMOTE_CONFIG, null);
        try {
            config = new Gson().fromJson(json, RemoteConfig.class);
        } catch (Exception e) {
            // unreadable config is treated as missing
        }
        return config;
    }

    public static String getCookie() {
        // An unset cookie is returned as an empty string, not null.
        return store.getString(COOKIE_KEY, "");
    }

    public static void setCookie(String cookie) {
        store.putString(COOKIE_KEY, cookie);
    }
}
