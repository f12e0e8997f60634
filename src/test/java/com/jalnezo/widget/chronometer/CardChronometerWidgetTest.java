package com.jalnezo.widget.chronometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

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
        Tap.shown(colour.binding.paletteChip);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.color_code_et));
        ShadowDialog.getLatestDialog().dismiss();
        Tap.shown(colour.binding.colorLibChip);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColorPickerDialog);
        // a swatch picked in the library is the icon's colour
        ColorPickerDialog library = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        Tap.shown(library.binding.colorItemListView.getChildAt(0).findViewById(R.id.color_item_layout));
        String picked = ((TextItem) library.colorItemAdapter.getItem(0)).url;
        assertEquals(Color.parseColor(picked), Color.parseColor(
                colour.getSettings().getWithDefault("chronometer_icon_color", String.class, null)));
    }
}
