/*
 * Uses the application configured for the test, which the first test expects to have started
 * AppCoreService already. The service is then created and started by hand with the captured
 * intent. AppSettings is process-wide, so tearDown turns dark mode off again to keep one test from
 * leaking into the next.
 */
package com.example.raccoon.dialogwidget.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.AppConfig;
import unnamed.AppSettings;

/**
 * The core service started with the app: its ongoing notification, and night mode following the
 * system's configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCoreServiceTest {

    @After
    public void tearDown() {
        AppSettings.settings.putBoolean("enable_dark_mode", false);
    }

    /** The app starts the core service, which posts its notification in its own channel as a foreground service. */
    @Test
    public void startedWithTheAppAndPostsItsNotification() {
        // Peeking leaves the intent queued, and its component shows that the service was started
        // by the app rather than by the test.
        Intent started = shadowOf(BaseApp.instance).peekNextStartedService();
        assertNotNull(started);
        assertEquals(AppCoreService.class.getName(), started.getComponent().getClassName());

        // The service is created and given one start command with flags 0 and start id 1 before
        // its foreground notification is read.
        AppCoreService service = Robolectric.buildService(AppCoreService.class, started).create().startCommand(0, 1).get();
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertNotNull(n);
        assertEquals(AppCoreService.processId, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("raccoon_core_service", n.getChannelId());
        assertEquals(service.getString(R.string.foreground_service_name), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // FLAG_AUTO_CANCEL is clear, so tapping the notification does not dismiss it.
        assertEquals(0, n.flags & Notification.FLAG_AUTO_CANCEL);
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(NotificationManager.IMPORTANCE_LOW, nm.getNotificationChannel("raccoon_core_service").getImportance());
    }

    /** With dark mode on in the app's settings, a system switch to night (and back) re-applies the night mode. */
    @Test
    public void configurationChangeReappliesNightMode() {
        AppSettings.settings.putBoolean("enable_dark_mode", true);
        // Only create runs here, so the configuration callbacks are exercised without a start
        // command.
        ServiceController<AppCoreService> controller = Robolectric.buildService(AppCoreService.class).create();
        AppCoreService service = controller.get();

        Configuration night = new Configuration(service.getResources().getConfiguration());
        // The night bits are cleared before NIGHT_YES is set, so the other uiMode bits copied from
        // the current configuration stay as they were.
        night.uiMode = (night.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
        service.onConfigurationChanged(night);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, AppConfig.nightMode);

        Configuration day = new Configuration(night);
        day.uiMode = (day.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_NO;
        service.onConfigurationChanged(day);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, AppConfig.nightMode);
        // lastConfig must equal a snapshot built from the day configuration, showing that the
        // service records the latest configuration it handled.
        assertTrue(service.lastConfig.equals(AppCoreService.ConfigSnapshot.fromConfiguration(day)));
    }
}
