package com.jalnezo.comm.widget.global.utils;

import android.content.Context;

/**
 * The app-wide static helpers (context, colours, paths, sizes, dates, launching...) that every part calls.
 */
public class UsageStatsUtils {

    /** The application context, set by BaseApplication.onCreate. */
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }
}
