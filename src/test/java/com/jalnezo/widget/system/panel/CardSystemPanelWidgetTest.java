package com.jalnezo.widget.system.panel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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

    /** The panel shows the phone's battery and OS version; its storage tile opens storage settings. */
    @Test
    public void showsThePhonesStateAndOpensItsSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64).putExtra(BatteryManager.EXTRA_SCALE, 100));

        HomeScreen placed = new HomeScreen().place(CardSystemPanelWidget.class, new JsonBundle(), R.id.battery_num_tv);

        assertEquals("64%", placed.text(R.id.battery_num_tv));
        assertEquals("OS " + Build.VERSION.RELEASE, placed.text(R.id.android_version_tv));
        placed.tap(R.id.storage_layout);
        assertEquals(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
