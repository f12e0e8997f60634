package com.jalnezo.widget.clock.flipclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class FlipClockWidgetTest {

    /** The flip clock draws its digit cards, and a tap on it opens the full-screen flip clock. */
    @Test
    public void drawsDigitsAndOpensFullScreen() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(FlipClockWidget.class, new JsonBundle());
        View shown = home.await(v -> v.findViewById(R.id.image1) != null
                && ((ImageView) v.findViewById(R.id.image1)).getDrawable() != null);
        assertNotNull(((ImageView) shown.findViewById(R.id.image2)).getDrawable());

        home.shown(android.R.id.background).performClick();
        Intent started = shadowOf(home.app).getNextStartedActivity();
        assertEquals(FlipClockActivity.class.getName(), started.getComponent().getClassName());
        Activity full = Robolectric.buildActivity(FlipClockActivity.class, started).setup().get();
        FrameLayout wrap = full.findViewById(R.id.flipClockWrap);
        assertTrue(wrap.findViewById(R.id.flipClockHour) instanceof FlipClockView);
    }
}
