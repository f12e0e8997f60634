package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Umeng's MobclickAgent (umsdk common): custom events are kept in memory
 * ("id=label") instead of being sent to Umeng's hosts.
 */
public class MobclickAgent {
    public static final List<String> events = new ArrayList<>();

    public static synchronized void onEvent(Context context, String eventId, String label) {
        events.add(eventId + "=" + label);
    }
}
