/*
 * Keeps one lazily created shared instance that stores the application context from init and
 * returns a device identifier from it; init must run before getDeviceId, and any failure of the
 * identifier lookup yields a fixed marker string instead.
 */
package unnamed;

import android.content.Context;

import com.ta.utdid2.device.UTDevice;

public class AppDeviceInfo {

    public static AppDeviceInfo instance;

    public static AppDeviceInfo getInstance() {
        if (instance == null) {
            instance = new AppDeviceInfo();
        }
        return instance;
    }

    public Context appContext;

    public void init(Context context) {
        InitGuard.check();
        appContext = context.getApplicationContext();
    }

    public String getDeviceId() {
        String deviceId;
        try {
            deviceId = UTDevice.getUtdid(appContext);
        } catch (Throwable t) {
            ColorUtils.logException(t);
            deviceId = "getUtdidEx";
        }
        return deviceId;
    }
}
