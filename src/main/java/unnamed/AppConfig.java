/*
 * Static fields and helpers read across the app. The night fields are mutable and take effect
 * through isCustomColor and getDefaultColor.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

/**
 * App-wide settings shared by the widgets: night-mode state and colours (set by App.applySettings
 * and the night-colour page), the default widget corner radius (dp), and a few constants.
 */
public class AppConfig {

    /** Night bits of uiMode, or 0 while the app's dark mode is off. */
    public static int nightMode = 0;

    /**
     * Opaque ARGB colours; the night colours start from them.
     */
    public static final int DEFAULT_BG_COLOR = 0xFF1E1E1E;
    public static final int DEFAULT_FONT_COLOR = 0xFFFFFFFF;

    public static int nightBgColor = DEFAULT_BG_COLOR;
    public static int nightFontColor = DEFAULT_FONT_COLOR;

    /** Default widget corner radius in dp; App replaces it with the system radius on Android 12+. */
    public static int widgetRadius = 20;

    public static final int DARK_TEXT_COLOR = 0xFF333333;

    /** Background style indexes passed to ColorHelper's resource lookups. */
    public static int bgStyle = 0;

    public static String channel = "default";

    public static final String settingsPrefName = "settings";
    public static final String accountPrefName = "account";

    public static final String configName = "app_config";

    public static final String PLACEHOLDER_TEXT = "--";

    /** The user has accepted the privacy policy (MainActivity writes 3 to privacy_policy). */
    public static boolean isPrivacyAccepted() {
        // Any stored value other than 3, or no value, counts as not accepted.
        return AppSettings.settings.getInt("privacy_policy", 0) == 3;
    }

    /** Widgets are drawn in the user's night colours while night mode is on. */
    public static boolean isCustomColor() {
        // Only the exact UI_MODE_NIGHT_YES value counts; 0, with dark mode off, gives false.
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getDefaultColor() {
        // With night mode off, the default font colour is always the fixed white.
        return isCustomColor() ? nightFontColor : DEFAULT_FONT_COLOR;
    }

    public static boolean isReleaseBuild() {
        // True when the app is not marked debuggable, read from the flags of the app context's
        // ApplicationInfo.
        return (UsageStatsUtils.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
