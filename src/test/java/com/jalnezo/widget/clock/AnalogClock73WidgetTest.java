/*
 * Exercises the analog clock widget on a simulated home screen with Robolectric's clock set to a
 * fixed instant. One test checks the hour text and the app launched by a tap. The other checks
 * that a colour carried over from an upgrade is shown and that a colour picked on the design page
 * replaces it; both use the shared helpers in ClockWidgetTest.
 */
package com.jalnezo.widget.clock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AnalogClock;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;

import unnamed.AlphaColorHelper;
import unnamed.ColorAlphaFeature;
import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class AnalogClock73WidgetTest {

    /** The analog clock shows its dial and the hour in the clock box; a tap anywhere opens the app chosen for it. */
    @Test
    public void showsDialAndOpensChosenApp() throws Exception {
        long now = Instant.parse("2026-12-12T10:30:00Z").toEpochMilli();
        SystemClock.setCurrentTimeMillis(now);
        HomeScreen home = new HomeScreen();
        // With 24-hour time set, the hour shows as "HH", the format the expected text is built
        // with.
        Settings.System.putString(home.app.getContentResolver(), Settings.System.TIME_12_24, "24");
        // The app is installed first so the stored "launch" package can be started on a tap.
        ClockWidgetTest.installApp(home, "com.example.alarm");
        JsonBundle style = new JsonBundle();
        style.putValue("launch", "com.example.alarm");
        home.place(AnalogClock73Widget.class, style);
        // Waits until the clock layout holds a real AnalogClock, not just until the slot is drawn.
        View slot = home.await(v -> v.findViewById(R.id.analog_clock_layout) != null
                && v.findViewById(R.id.analog_clock_layout).findViewById(R.id.analog_clock) instanceof AnalogClock);
        // the launcher's window shows the slot: the hour clock ticks (on Robolectric's clock)
        slot.findViewById(R.id.analog_hour).onVisibilityAggregated(true);
        // The expected hour is formatted from the same fixed instant in the default time zone.
        assertEquals(DateFormat.format("HH", now).toString(), ((TextView) home.shown(slot, R.id.analog_hour)).getText().toString());

        home.tap(R.id.parent_layout);
        Intent opened = shadowOf(home.app).getNextStartedActivity();
        // The tap must start an activity in the package chosen under "launch".
        assertEquals("com.example.alarm", opened.getComponent().getPackageName());
    }

    /**
     * The hour's colour: the one a clock carried over from the old version keeps (the upgrade writes it with
     * ColorAlphaFeature), and one picked on the design page's font colour row replaces it, the hour's size kept.
     */
    @Test
    public void fontColourRowColoursTheHour() throws Exception {
        JsonBundle upgraded = new JsonBundle();
        // Written the way the upgrade writes colours, so the clock is placed with a colour carried
        // over from the old version.
        ColorAlphaFeature.putColorAndAlpha(upgraded, 0xFFD32F2F);
        HomeScreen home = new HomeScreen().place(AnalogClock73Widget.class, upgraded, R.id.analog_hour);
        assertEquals(0xFFD32F2F, ClockWidgetTest.textColour(home.view(), R.id.analog_hour));
        // The size is recorded before the colour changes, so the later check can show it did not
        // move.
        float size = ClockWidgetTest.textSize(home.view(), R.id.analog_hour);

        DesignPage design = new DesignPage(home);
        ClockWidgetTest.pick(design.row(AlphaColorHelper.class).binding.colorPicker, ClockWidgetTest.BLACK);
        design.leave();
        View slot = home.await(v -> ClockWidgetTest.textColour(v, R.id.analog_hour) == Color.BLACK);
        // A delta of 0 requires exactly the same size after the new colour is applied.
        assertEquals(size, ClockWidgetTest.textSize(slot, R.id.analog_hour), 0);
    }
}
