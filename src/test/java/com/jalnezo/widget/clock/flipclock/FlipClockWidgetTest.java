/*
 * Tests the flip clock widget at two styles and two widths: each pass places it, resizes the slot
 * through the app widget options, refreshes, waits until the card drawing fits the new width, then
 * checks every digit card is drawn whole and to the right of the previous one. The home screen
 * from the last pass is then tapped to start the full-screen flip clock activity, which is built
 * from the started intent.
 */
package com.jalnezo.widget.clock.flipclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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

    /**
     * The flip clock draws its digit cards side by side, as it divides the slot's width (two pairs, three
     * with seconds; at 2x2 and at its 4x2 cells), and a tap on it opens the full-screen flip clock.
     */
    @Test
    public void drawsDigitsAndOpensFullScreen() throws Exception {
        HomeScreen home = null;
        // Style 1 draws a third card for the seconds; style 0 is checked last, so the final home
        // screen uses the default style.
        for (int style : new int[]{1, 0}) {
            for (int cells : new int[]{2, 4}) {
                home = new HomeScreen();
                home.place(FlipClockWidget.class, new JsonBundle().putValue("flip_clock_style", style), R.id.image1);
                Bundle size = new Bundle();
                // 80 dp per cell, so 160 dp at two cells and 320 dp at four; the height stays at
                // 160 dp.
                size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 80 * cells);
                size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 160);
                home.manager.updateAppWidgetOptions(home.slot, size);
                home.refresh(R.id.image1);
                int[] cards = style == 1 ? new int[]{R.id.image1, R.id.image2, R.id.image3} : new int[]{R.id.image1, R.id.image2};
                // Converts the slot's dp width to pixels, for example 320 dp at density 2.0 gives
                // 640 px.
                int width = Math.round(80 * cells * home.app.getResources().getDisplayMetrics().density);
                // drawn for the slot's new width (with seconds it is drawn again each second: one drawing is laid out)
                View slot = home.await(v -> ((ImageView) v.findViewById(R.id.image1)).getDrawable().getIntrinsicWidth() * cards.length <= width);
                Rect last = null;
                for (int id : cards) {
                    ImageView card = (ImageView) HomeScreen.shown(slot, id, "flip clock", cells, 2);
                    Rect at = new Rect(0, 0, card.getWidth(), card.getHeight());
                    ((ViewGroup) slot).offsetDescendantRectToMyCoords(card, at);
                    // each card whole, right of the one before
                    assertTrue(style + " at " + cells + "x2: " + at + " after " + last, card.getDrawable().getIntrinsicWidth() == at.width()
                            && (last == null || last.right <= at.left));
                    last = at;
                }
            }
        }
        // the last one: the default style at its 4x2 cells
        home.shown(android.R.id.background).performClick();
        Intent started = shadowOf(home.app).getNextStartedActivity();
        assertEquals(FlipClockActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built from the started intent itself, so any extras it carries reach it.
        Activity full = Robolectric.buildActivity(FlipClockActivity.class, started).setup().get();
        FrameLayout wrap = full.findViewById(R.id.flipClockWrap);
        assertTrue(wrap.findViewById(R.id.flipClockHour) instanceof FlipClockView);
    }
}
