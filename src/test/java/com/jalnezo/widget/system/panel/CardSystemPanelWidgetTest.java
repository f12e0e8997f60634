package com.jalnezo.widget.system.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BatteryMonitor;
import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CardSystemPanelWidgetTest {

    @After
    public void forgetTheBattery() {
        // the monitor is process-wide: the next test's phone registers it again
        BatteryMonitor.INSTANCE.initialized = false;
    }

    /** The panel shows the phone's battery and OS version; its storage tile, switches and OS version open their settings. */
    @Test
    public void showsThePhonesStateAndOpensItsSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64).putExtra(BatteryManager.EXTRA_SCALE, 100));

        HomeScreen placed = new HomeScreen().place(CardSystemPanelWidget.class, new JsonBundle(), R.id.battery_num_tv);

        assertEquals("64%", placed.text(R.id.battery_num_tv));
        assertEquals("OS " + Build.VERSION.RELEASE, placed.text(R.id.android_version_tv));
        // the battery tile's title stands clear of the switch row below it
        Rect title = new Rect(), network = new Rect();
        placed.shown(R.id.battery_title_tv).getGlobalVisibleRect(title);
        placed.shown(R.id.network_icon_tv).getGlobalVisibleRect(network);
        assertFalse(Rect.intersects(title, network));
        placed.tap(R.id.storage_layout);
        assertEquals(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // ... and its row of switches and the OS version open theirs
        int[] rows = {R.id.network_layout, R.id.wifi_layout, R.id.bluetooth_layout, R.id.gps_layout,
                R.id.fly_layout, R.id.setting_layout, R.id.android_version_tv};
        String[] screens = {Settings.ACTION_NETWORK_OPERATOR_SETTINGS, Settings.ACTION_WIFI_SETTINGS,
                Settings.ACTION_BLUETOOTH_SETTINGS, Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                Settings.ACTION_AIRPLANE_MODE_SETTINGS, Settings.ACTION_SETTINGS, Settings.ACTION_DEVICE_INFO_SETTINGS};
        for (int i = 0; i < rows.length; i++) {
            placed.tap(rows[i]);
            assertEquals(screens[i], shadowOf(app).getNextStartedActivity().getAction());
        }
    }
}
