/*
 * Places a battery widget after a sticky battery broadcast with known values and checks its
 * formatted info line exactly. It then checks that a calendar widget's extra line has no leftover
 * "%" placeholder.
 */
package com.jalnezo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.BatteryManager;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.battery.CardBatteryWidget;
import com.jalnezo.widget.calendar.Calendar1Style2x2Widget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonBundle;

/** Lines a widget formats show each value it passes, in its place, and no bare placeholder. */
@RunWith(RobolectricTestRunner.class)
public class FormattedLinesTest {

    @Test
    public void formattedLinesShowTheirValues() throws Exception {
        HomeScreen home = new HomeScreen();
        // A sticky broadcast stays available, so the widget can read these values when it is
        // placed: level 52 of 100, voltage 4010 mV, temperature 312 in tenths of a degree, status
        // charging.
        home.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 52).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4010).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        home.place(CardBatteryWidget.class, new JsonBundle(), R.id.battery_info_tv);
        // 312 tenths gives 31.2℃ and 4010 mV gives 4.01V, followed by the charging status text,
        // all joined by slashes.
        assertEquals("31.2℃/4.01V/充电中", home.text(R.id.battery_info_tv));

        home.place(Calendar1Style2x2Widget.class, new JsonBundle(), R.id.extra_tv);
        // A "%" left in the line would mean an unfilled format placeholder; the assertion message
        // shows the line itself.
        assertFalse(home.text(R.id.extra_tv), home.text(R.id.extra_tv).contains("%"));
    }
}
