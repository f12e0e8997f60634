/*
 * Exercises the card stopwatch widget on a simulated home screen and its design page. It runs the
 * stopwatch with the handle and reset buttons, opens the icon colour pickers, places it with
 * upgraded size keys, and checks font colours by day and at night. The size and colour helpers
 * read the rendered TextViews, getting each one from a slot by its id.
 */
package com.jalnezo.widget.chronometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import unnamed.AlphaColorHelper;
import unnamed.AppConfig;
import unnamed.ColorPickerDialog;
import unnamed.IconColorFragment;
import unnamed.JsonBundle;
import unnamed.TextItem;

@RunWith(RobolectricTestRunner.class)
public class CardChronometerWidgetTest {

    /** The stopwatch starts on the handle, pauses showing the time run, and resets to zero. */
    @Test
    public void startPauseReset() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(CardChronometerWidget.class, new JsonBundle());
        home.awaitText(R.id.chronometer, "00:00");

        // While running, reset_btn is hidden. idleFor moves Robolectric's looper clock by 65 s,
        // which the paused display shows as 01:05.
        home.tap(R.id.handle_btn);
        home.await(v -> v.findViewById(R.id.reset_btn).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));

        home.tap(R.id.handle_btn);
        View paused = home.await(v -> v.findViewById(R.id.reset_btn).getVisibility() == View.VISIBLE);
        assertEquals("01:05", HomeScreen.text(paused, R.id.chronometer));

        home.tap(R.id.reset_btn);
        home.awaitText(R.id.chronometer, "00:00");
    }

    /** The design page's icon colour chips: the palette opens the colour code dialog, the colour library its picker, whose swatch is kept. */
    @Test
    public void iconColourChipsOpenThePickers() throws Exception {
        DesignPage design = new DesignPage(new HomeScreen().place(CardChronometerWidget.class, new JsonBundle()));
        IconColorFragment colour = design.row(IconColorFragment.class);
        // The palette dialog is dismissed before the next chip is tapped, so getLatestDialog then
        // returns the library's picker.
        Tap.shown(colour.binding.paletteChip);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.color_code_et));
        ShadowDialog.getLatestDialog().dismiss();
        Tap.shown(colour.binding.colorLibChip);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColorPickerDialog);
        // a swatch picked in the library is the icon's colour
        ColorPickerDialog library = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        // Idling lays out the swatch list; without it getChildAt(0) has no row to tap.
        ShadowLooper.idleMainLooper();
        Tap.shown(library.binding.colorItemListView.getChildAt(0).findViewById(R.id.color_item_layout));
        String picked = ((TextItem) library.colorItemAdapter.getItem(0)).url;
        // Both strings are parsed to colour ints, so the same colour written in two forms, such as
        // "#FFFFFF" and "#FFFFFFFF", still compares equal.
        assertEquals(Color.parseColor(picked), Color.parseColor(
                colour.getSettings().getWithDefault("chronometer_icon_color", String.class, null)));
    }

    /**
     * A stopwatch whose sizes the upgrade carried over (the timer's in progress_0, its text's in font_size, as
     * WidgetStyleRegistry writes them) shows the timer and the text under it each at its own size. (Both rows are
     * VIP rows: without VIP the design page keeps them as they are.)
     */
    @Test
    public void timerAndItsTextEachTakeTheirOwnSize() throws Exception {
        HomeScreen home = new HomeScreen().place(CardChronometerWidget.class,
                new JsonBundle().putValue("progress_0", 40).putValue("font_size", 10), R.id.chronometer);
        DisplayMetrics metrics = home.app.getResources().getDisplayMetrics();
        // The stored values are treated as dp. applyDimension turns 40 into pixels for the
        // display's density (40 px at density 1, 80 px at density 2), compared with a 0.01
        // tolerance.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics), size(home.view(), R.id.chronometer), 0.01);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics), size(home.view(), R.id.tv), 0.01);
    }

    /**
     * A font colour picked by day colours the timer and its text; at night, with the default night colours, they
     * are drawn in the night words' colour.
     */
    @Test
    public void atNightTheTimerDrawsInTheNightColour() throws Exception {
        HomeScreen home = new HomeScreen().place(CardChronometerWidget.class, new JsonBundle(), R.id.chronometer);
        DesignPage design = new DesignPage(home);
        RecyclerView swatches = design.row(AlphaColorHelper.class).binding.colorPicker.findViewById(R.id.recyclerView);
        // the list: white, grey, black, ...
        Tap.shown(swatches.getChildAt(2));
        design.leave();
        // By day, the timer and its text both take the picked black.
        home.await(v -> colour(v, R.id.chronometer) == Color.BLACK && colour(v, R.id.tv) == Color.BLACK);
        try {
            // Night mode is turned on and the slot refreshed; with the default night colours, the
            // picked black gives way to DEFAULT_FONT_COLOR. The finally block turns night off
            // again so later tests run by day.
            Night.on();
            home.refresh(R.id.chronometer);
            home.await(v -> colour(v, R.id.chronometer) == AppConfig.DEFAULT_FONT_COLOR && colour(v, R.id.tv) == AppConfig.DEFAULT_FONT_COLOR);
        } finally {
            Night.off();
        }
    }

    private static float size(View slot, int id) {
        // getTextSize returns pixels.
        return ((TextView) slot.findViewById(id)).getTextSize();
    }

    private static int colour(View slot, int id) {
        // getCurrentTextColor gives the colour for the view's current state.
        return ((TextView) slot.findViewById(id)).getCurrentTextColor();
    }
}
