/*
 * Places a battery card and starts AppCoreService, then sends screen-off and screen-on broadcasts
 * around a battery change. The card's text must freeze while the screen is off and catch up once
 * the screen is back on.
 */
package com.jalnezo.comm.widget.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.AppCoreService;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.battery.CardBatteryWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class SDKWidgetServiceTest {

    /** Screen off pauses the battery card (a level change is not drawn); screen on resumes and redraws it. */
    @Test
    public void screenOffPausesAndScreenOnResumes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sent sticky so the card reads level 57 when it is placed; with scale 100 that shows as
        // "57".
        app.sendStickyBroadcast(battery(57));
        HomeScreen home = new HomeScreen().place(CardBatteryWidget.class, new JsonBundle());
        home.awaitText(R.id.battery_num_tv, "57");
        // The service is created before any screen broadcast is sent, with the card already
        // showing 57.
        Robolectric.buildService(AppCoreService.class).create();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        app.sendStickyBroadcast(battery(30));
        ShadowLooper.idleMainLooper();
        // The sleep and the second idle give any off-thread redraw time to land, so the "57" check
        // fails if a paused card still redraws.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("57", home.text(R.id.battery_num_tv));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        home.awaitText(R.id.battery_num_tv, "30");
    }

    private static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100);
    }
}
