package com.jalnezo.widget.clock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AnalogClock;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class AnalogClock73WidgetTest {

    /** The analog clock shows its dial in the clock box; a tap anywhere opens the app chosen for it. */
    @Test
    public void showsDialAndOpensChosenApp() throws Exception {
        HomeScreen home = new HomeScreen();
        ClockWidgetTest.installApp(home, "com.example.alarm");
        JsonBundle style = new JsonBundle();
        style.putValue("launch", "com.example.alarm");
        home.place(AnalogClock73Widget.class, style);
        home.await(v -> v.findViewById(R.id.analog_clock_layout) != null
                && v.findViewById(R.id.analog_clock_layout).findViewById(R.id.analog_clock) instanceof AnalogClock);

        home.tap(R.id.parent_layout);
        Intent opened = shadowOf(home.app).getNextStartedActivity();
        assertEquals("com.example.alarm", opened.getComponent().getPackageName());
    }
}
