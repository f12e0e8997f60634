/*
 * Caches the answer in a static Boolean, where null means it has not been checked yet, so the
 * property is read at most once per process.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Whether the device's launcher is MIUI's, which takes the MIUI widget providers and the MIUI
 * group of the catalogue. Read once from the system property MIUI sets.
 */
public final class DeviceFeatureChecker {

    public static Boolean supported;

    public static boolean isSupported() {
        if (supported == null) {
            String version = null;
            try {
                // SystemProperties is a hidden class, so it is reached by reflection; any failure
                // is logged and counted as not MIUI.
                Class<?> properties = Class.forName("android.os.SystemProperties");
                version = (String) properties.getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            } catch (Throwable e) {
                LogUtils.error("read miui version error " + e);
            }
            // A null or empty property value caches false.
            supported = !TextUtils.isEmpty(version);
        }
        return supported;
    }
}
