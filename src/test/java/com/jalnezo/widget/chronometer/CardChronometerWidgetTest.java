package com.jalnezo.widget.chronometer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CardChronometerWidgetTest {

    /** The stopwatch starts on the handle, pauses showing the time run, and resets to zero. */
    @Test
    public void startPauseReset() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(CardChronometerWidget.class, new JsonBundle());
        home.awaitText(R.id.chronometer, "00:00");

        home.tap(R.id.handle_btn);
        home.await(v -> v.findViewById(R.id.reset_btn).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));

        home.tap(R.id.handle_btn);
        View paused = home.await(v -> v.findViewById(R.id.reset_btn).getVisibility() == View.VISIBLE);
        assertEquals("01:05", HomeScreen.text(paused, R.id.chronometer));

        home.tap(R.id.reset_btn);
        home.awaitText(R.id.chronometer, "00:00");
    }
}
