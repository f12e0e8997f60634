/*
 * Switches the test device between day and night and the app's Dark mode setting together, then
 * puts them back. The settings are kept in a static shared object, so they outlast a single test
 * until off resets them. set changes the configuration qualifiers first, then writes the Dark mode
 * flag and asks the app to apply its settings. on with colours writes them before calling set, so
 * that one apply picks them up.
 */
package com.jalnezo.widget;

import com.example.raccoon.dialogwidget.app.App;

import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.AppSettings;

/**
 * Test helper: the phone at night with the app's Dark mode on (optionally with picked night colours), and back:
 * call {@link #off()} in a finally (or an @After), so the next tests find Dark mode off and the default night colours.
 */
public final class Night {
    private Night() {
    }

    /** The phone by day (Dark mode off) or at night (Dark mode on), as the app applies it. */
    public static void set(boolean night) {
        // "+night" and "+notnight" are added onto the current qualifiers, so size and other
        // qualifiers already set stay as they are.
        RuntimeEnvironment.setQualifiers(night ? "+night" : "+notnight");
        AppSettings.settings.putBoolean("enable_dark_mode", night);
        App.instance.applySettings();
    }

    /** The phone at night, Dark mode on, the night colours as they stand. */
    public static void on() {
        set(true);
    }

    /** The phone at night, Dark mode on, with this night background and these night words picked. */
    public static void on(int background, int words) {
        AppSettings.settings.putInt("night_bg_color", background);
        AppSettings.settings.putInt("night_font_color", words);
        set(true);
    }

    /** A check that may throw, run by {@link #eachLight}. */
    public interface Check {
        void run() throws Exception;
    }

    /**
     * Runs the check by day, at night with the default night colours and at night with a light background and dark
     * words picked, then turns Dark mode off with the default night colours.
     */
    public static void eachLight(Check check) throws Exception {
        try {
            // The first run is in whatever state the test left, normally by day.
            check.run();
            on();
            check.run();
            // Both colours have a top byte of FF, so they are fully opaque.
            on(0xFFF0E6C8, 0xFF202060);
            check.run();
        } finally {
            // Because of the finally, a failing check still leaves Dark mode off, while the
            // device's qualifiers stay at night.
            off();
        }
    }

    /** Dark mode off and the default night colours back (the phone's own night is left as it is). */
    public static void off() {
        // Only the app's settings are reset here; the night qualifier is not touched.
        AppSettings.settings.putBoolean("enable_dark_mode", false);
        AppSettings.settings.putInt("night_bg_color", AppConfig.DEFAULT_BG_COLOR);
        AppSettings.settings.putInt("night_font_color", AppConfig.DEFAULT_FONT_COLOR);
        App.instance.applySettings();
    }
}
