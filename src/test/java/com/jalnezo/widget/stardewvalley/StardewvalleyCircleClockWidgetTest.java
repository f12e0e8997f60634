/*
 * Checks the circle clock's tap animation by placing the widget with an empty style bundle,
 * tapping its parent layout and advancing the main looper's clock. The showsFrame helper decides
 * whether the figure's image view holds a drawable that is not the cleared, bitmap-less one. The
 * test reads it with this helper before the tap, after the tap and after three seconds.
 */
package com.jalnezo.widget.stardewvalley;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class StardewvalleyCircleClockWidgetTest {

    /** Whether the figure shows a frame (a cleared figure holds a bitmap drawable without bitmap). */
    static boolean showsFrame(View slot) {
        Drawable shown = ((ImageView) slot.findViewById(R.id.junimo)).getDrawable();
        // A null drawable or a BitmapDrawable whose bitmap is null both count as no frame; any
        // other drawable, including a bitmap drawable with a bitmap, counts as a frame.
        return shown != null && !(shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap() == null);
    }

    /** A tap on the clock plays the figure's frames over it; when they have run the figure is gone. */
    @Test
    public void tapPlaysFrameAnimation() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(StardewvalleyCircleClockWidget.class, new JsonBundle());
        home.await(v -> v.findViewById(R.id.junimo) != null);
        // Right after placing, before any tap, the figure must be blank, or the later checks would
        // prove nothing.
        assertFalse(showsFrame(home.view()));

        home.tap(R.id.parent_layout);
        home.await(v -> showsFrame(v));

        // Advancing the main looper three seconds runs the queued frame steps to their end; the
        // test expects the figure cleared after that, so the animation must finish within this
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.await(v -> !showsFrame(v));
    }
}
