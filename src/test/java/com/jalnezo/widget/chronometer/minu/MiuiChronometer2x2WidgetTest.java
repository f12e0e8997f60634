/*
 * Runs the 2x2 stopwatch placed through its own provider through one start, pause and reset cycle,
 * checking the displayed time after each step.
 */
package com.jalnezo.widget.chronometer.minu;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.WidgetPreferences;

@RunWith(RobolectricTestRunner.class)
public class MiuiChronometer2x2WidgetTest {

    /** Placed through its own provider: starts on the handle, pauses keeping the time run, resets. */
    @Test
    public void startPauseReset() throws Exception {
        HomeScreen home = new HomeScreen().placeThrough(MiuiChronometer2x2WidgetProvider.class);
        home.awaitText(R.id.chronometer, "00:00");

        home.tap(R.id.handle_btn);
        home.await(v -> v.findViewById(R.id.reset_btn).getVisibility() == View.GONE);
        // this stopwatch counts wall-clock time, which Robolectric's clock does not move: the
        // start it stored is moved back 65 s instead
        new WidgetPreferences(AppWidgetCenter.instance.widgetStore.getWidget(home.slot).title)
                .putLong("control_time", System.currentTimeMillis() - 65_000);

        // Pausing reads the stored start time, now 65 s back, to get the time run.
        home.tap(R.id.handle_btn);
        View paused = home.await(v -> v.findViewById(R.id.reset_btn).getVisibility() == View.VISIBLE);
        String shown = HomeScreen.text(paused, R.id.chronometer);
        // Both 01:05 and 01:06 are accepted, because the real wall clock keeps moving between
        // writing the start time and pausing.
        assertTrue(shown, shown.matches("01:0[56]"));

        home.tap(R.id.reset_btn);
        home.awaitText(R.id.chronometer, "00:00");
    }
}
