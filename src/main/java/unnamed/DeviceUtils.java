/*
 * Device checks based on the build manufacturer string and on the activity's current configuration
 * text.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;

public class DeviceUtils {

    /**
     * Lowercased once at class load, so the checks match the maker name in any casing.
     */
    public static final String MANUFACTURER = Build.MANUFACTURER.toLowerCase();

    public static boolean isHuaweiMagicWindow(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        // Detects the mode by searching the configuration's string form, not a typed field.
        return configuration.toString().contains("hw-magic-windows");
    }

    public static boolean isXiaomi() {
        return MANUFACTURER.contains("xiaomi");
    }
}
