/*
 * Follows the screen turning off and on from the background, on behalf of the widgets. Each change
 * updates the static paused flag, sends a screen command intent through AppWidgetCenter and then
 * calls every registered listener, in that order. Intents that start the service with an action
 * take the same AppWidgetCenter dispatch path.
 */
package com.jalnezo.comm.widget.sdk;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LogUtils;

/**
 * The widget host's long-running service: it follows the screen turning off and on, pauses the
 * widgets while the screen is off ("action_screen_off" / "action_screen_on" commands of
 * {@link AppWidgetCenter}, which also refresh stale widgets) and tells the registered listeners.
 */
public class SDKWidgetService extends Service {

    /** Told each time the screen turns on (true) or off (false). */
    public interface ScreenStateListener {
        void onStateChanged(boolean isScreenOn);
    }

    /** True while the screen is off. */
    public static volatile boolean paused = false;

    /**
     * Copy-on-write lets listeners register or unregister from any thread, even during a dispatch,
     * without ConcurrentModificationException, because each loop iterates a snapshot.
     */
    public static final List<ScreenStateListener> listeners = new CopyOnWriteArrayList<>();

    public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                onScreenStateChanged(context, false);
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                onScreenStateChanged(context, true);
            }
        }
    };

    public void onScreenStateChanged(Context context, boolean isScreenOn) {
        LogUtils.info("SDKWidgetService screen on=" + isScreenOn);
        // paused is updated before the command and the listeners run, so any of them reading it
        // sees the new state.
        paused = !isScreenOn;
        AppWidgetCenter.instance.dispatchIntent(context, new Intent(isScreenOn ? "action_screen_on" : "action_screen_off"));
        for (ScreenStateListener listener : listeners) {
            listener.onStateChanged(isScreenOn);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Screen on and off broadcasts reach only receivers registered in code, not ones declared
        // in the manifest, so they are followed only while this service exists.
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // taps that widgets send to the service (the wooden fish's) go to their widget
        if (intent != null && intent.getAction() != null) {
            AppWidgetCenter.instance.dispatchIntent(this, intent);
        }
        // START_STICKY has the system restart the service after it is killed, with a null intent,
        // which the check above skips.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; a receiver left registered would leak along
        // with the destroyed service.
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }
}
