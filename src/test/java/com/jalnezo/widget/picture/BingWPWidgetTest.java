/*
 * Places the wallpaper widget with an empty style against a per-method Backend, then waits for its
 * caption and checks that the picture was decoded. The clock is set first because the widget
 * compares today against its last fetch day.
 */
package com.jalnezo.widget.picture;

import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;

import unnamed.JsonBundle;

/** The Bing wallpaper widget shows today's wallpaper and its caption, fetched from the back end. */
@RunWith(RobolectricTestRunner.class)
public class BingWPWidgetTest {
    /**
     * A plain Rule, not a class rule, so each method gets its own Backend.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void showsTodaysWallpaperAndCaption() throws Exception {
        // the phone's clock shows a real day (Robolectric's starts at the epoch, which the widget
        // would take for the day of its last fetch)
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-12T08:00:00Z").toEpochMilli());
        HomeScreen home = new HomeScreen();
        home.place(BingWPWidget.class, new JsonBundle());
        // awaitText waits until the caption view shows the sample text and returns the widget view
        // for the image check.
        View widget = home.awaitText(R.id.tv, "Sample wallpaper one");
        ImageView image = widget.findViewById(R.id.img_center_crop);
        // The cast fails unless the image is a BitmapDrawable, and the bitmap inside must exist.
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }
}
