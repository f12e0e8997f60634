/*
 * Typed static accessors over one shared MMKV store opened with the ID "setting". Each method
 * reads or writes a single fixed key, and the getters return 0 or false when that key has never
 * been written.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class AppSettings {
    public static final MMKV settings = MMKV.mmkvWithID("setting", 2);

    public static long getAllInstallTime() {
        return settings.getLong("all_install_time", 0);
    }

    public static boolean isFlipClockHour24Enabled() {
        return settings.getBoolean("flip_clock_hour24", false);
    }

    public static boolean isDoubleClickEnabled() {
        return settings.getBoolean("double_click_v5", false);
    }

    public static void setNightBgColor(int color) {
        settings.putInt("night_bg_color", color);
    }

    public static int getWidgetOrientation() {
        return settings.getInt("widget_orientation", 0);
    }

    public static boolean isDarkModeEnabled() {
        return settings.getBoolean("enable_dark_mode", false);
    }

}
