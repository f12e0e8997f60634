/*
 * Checks the night colours end to end with native graphics. A HomeScreen helper places a widget
 * and reads its drawn text colour and the colour under it, and SettingsActivity turns dark mode
 * on. Swatches picked on NightColorSettingActivity are written to AppSettings and AppConfig and
 * redraw both the placed widget and the DesignPage preview. The second test sets the colours
 * directly with Night.on and walks a table of widget kinds. Night.off after each test keeps dark
 * mode and the picked colours from leaking into the next.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.activity.QuickStartActivity;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Label;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.battery.BluetoothBatteryWidget;
import com.jalnezo.widget.battery.CardBatteryWidget;
import com.jalnezo.widget.calendar.CalendarLunar2x2Widget;
import com.jalnezo.widget.count.tool.BlockCountToolWidget;
import com.jalnezo.widget.count.tool.CardCountToolWidget;
import com.jalnezo.widget.count.tool.ChipCountToolWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.JsonBundle;
import unnamed.WidgetBase;

/**
 * The settings screen's dark mode and the night colours screen, applied to a placed widget.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the colour chips take their real widths
public class NightColourSettingsTest {

    /**
     * The text colour of the placed widget's count_num_tv, read again on each call so the awaits
     * see the widget redrawn.
     */
    private static int countColour(HomeScreen home) {
        return ((TextView) home.view().findViewById(R.id.count_num_tv)).getCurrentTextColor();
    }

    /** The next tests' phone: dark mode off, the default night colours. */
    @After
    public void restoreTheDefaultNightColours() {
        Night.off();
    }

    /**
     * On a small screen, with dark mode on (the phone at night), a night background and font colour picked on
     * the night colours screen (opened from the settings screen), a white background with black words, are
     * stored and draw the placed widget's card and words, there and on its design page's preview; the background alpha's
     * step-down button (scrolled to) lowers the picked background's alpha one step from the stored full
     * alpha, and the screen opened again shows the stored colours; the screen's back arrow, opened after the
     * music-app and quick-start pickers (which tint their own arrows), is seen and has the word Back read on
     * it, and a finger on the word goes back; turning dark mode off gives the day colour back.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void nightColoursPickedAreStoredAndDrawnWhileDarkModeIsOn() throws Exception {
        // Adds night to the current qualifiers before anything is built, so every screen and the
        // placed widget start in the night configuration.
        RuntimeEnvironment.setQualifiers("+night");
        HomeScreen home = new HomeScreen();
        home.place(CardCountToolWidget.class, new JsonBundle());
        // The widget's first draw shows 0. Its colour at that point is the day colour that must
        // come back at the end.
        home.awaitText(R.id.count_num_tv, "0");
        int dayColour = countColour(home);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Tap.shown(settings.binding.darkModeRb);
        assertTrue(AppSettings.isDarkModeEnabled());

        // Both pickers are only built and set up, before the night screen, so the back arrow
        // checked at the end is seen after their own tinting.
        Robolectric.buildActivity(MusicAppActivity.class, new Intent(settings, MusicAppActivity.class)).setup();
        Robolectric.buildActivity(QuickStartActivity.class, new Intent(settings, QuickStartActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        // The night colours row starts NightColorSettingActivity. Its recorded intent builds that
        // screen here and is reused to open it again later.
        Tap.shown(settings.binding.nightColorLayout);
        Intent toNight = shadowOf(settings).getNextStartedActivity();
        NightColorSettingActivity night = Robolectric.buildActivity(NightColorSettingActivity.class, toNight).setup().get();
        // the swatches: white, grey, black, ...
        Tap.shown(((RecyclerView) night.binding.bgColorPicker.findViewById(R.id.recyclerView)).getChildAt(0));
        RecyclerView swatches = night.binding.fontColorPicker.findViewById(R.id.recyclerView);
        Tap.shown(swatches.getChildAt(2));
        ShadowLooper.idleMainLooper();
        // Reading with a default of 0 makes an unset key fail the check rather than pass it.
        assertEquals(Color.BLACK, AppSettings.settings.getInt("night_font_color", 0));
        assertEquals(Color.WHITE, AppSettings.settings.getInt("night_bg_color", 0));
        // The widget redraws later, so its text colour is awaited; the colour under the text is
        // then white.
        home.await(v -> countColour(home) == Color.BLACK);
        assertEquals(Color.WHITE, home.colourUnder(R.id.count_num_tv));
        home.assertRead(R.id.count_num_tv);
        // One step down on the alpha seek bar. Letting the main looper's clock run forward gives
        // the change time to be stored before AppConfig.nightBgColor is read.
        Tap.shown(night.binding.commBgAlphaSeekBar.binding.wrapSeekbarDown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(334));
        // The same white with its alpha byte at FC instead of FF: the colour is kept and only its
        // alpha is lowered.
        assertEquals(0xFCFFFFFF, AppConfig.nightBgColor);
        // A second screen built from the same intent must show the stored font colour and
        // background tint, not the defaults.
        NightColorSettingActivity again = Robolectric.buildActivity(NightColorSettingActivity.class, toNight).setup().get();
        assertEquals(Color.BLACK, again.binding.exampleWidgetText1.getCurrentTextColor());
        assertEquals(0xFCFFFFFF, again.binding.exampleWidgetBg.getImageTintList().getDefaultColor());

        DesignPage design = new DesignPage(home);
        // The design page builds its preview later, so this polls up to 100 times, 50 ms apart,
        // for the count view to appear.
        for (int i = 0; i < 100 && design.activity.binding.wrapWidgetPreview.findViewById(R.id.count_num_tv) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        TextView previewed = design.activity.binding.wrapWidgetPreview.findViewById(R.id.count_num_tv);
        assertEquals(Color.BLACK, previewed.getCurrentTextColor());
        Readable.assertRead(design.activity.getWindow().getDecorView(), previewed);
        design.leave();

        Readable.assertSeen(night.getWindow().getDecorView(), night.binding.backImg);
        Readable.assertRead(night.getWindow().getDecorView(), Label.over(night.binding.backImg));
        // Label.tap reads the arrow's label and taps it, after which the screen must be finishing.
        assertEquals(night.getString(R.string.screens_back), Label.tap(night.binding.backImg));
        assertTrue(night.isFinishing());

        // Turning dark mode off again must bring back the colour recorded at the start.
        Tap.shown(settings.binding.darkModeRb);
        home.await(v -> countColour(home) == dayColour);
    }

    /**
     * At night, with a light night background and dark words picked on the Night colours page, the placed
     * battery card's and Bluetooth battery card's words, the lunar calendar's day of month, the block counter's
     * title and the chip counter's count are drawn in the picked words' colour; the battery cards', block's and
     * chip's words and the lunar calendar's first 宜 stand on the picked background (the lunar card drawn in it,
     * as its preview does, in place of its pale picture), where they read, and the chip's Increase and Decrease
     * read on their buttons (tinted in the words' colour).
     */
    @Test
    public void placedKindsTakeThePickedNightColours() throws Exception {
        // each kind: its words in the picked words' colour (the lunar 宜 is dimmed), its words on the card, its words on buttons
        Object[][] kinds = {
                {CardBatteryWidget.class, R.id.battery_tv, new int[]{R.id.battery_tv}, new int[0]},
                {BluetoothBatteryWidget.class, R.id.battery_info_tv, new int[]{R.id.battery_info_tv}, new int[0]},
                {CalendarLunar2x2Widget.class, R.id.day_of_month, new int[]{R.id.yi_tv1}, new int[0]},
                {BlockCountToolWidget.class, R.id.title_tv, new int[]{R.id.title_tv}, new int[0]},
                {ChipCountToolWidget.class, R.id.content_tv, new int[]{R.id.content_tv}, new int[]{R.id.up_btn_word, R.id.down_btn_word}},
        };
        // Night.on takes the background first and the words' colour second, as the asserts below
        // show. They compare 0xFFF0E6C8 with the colour under the words and 0xFF202060 with the
        // words' text colour.
        Night.on(0xFFF0E6C8, 0xFF202060);
        for (Object[] kind : kinds) {
            // asSubclass fails at once on a row whose class is not a WidgetBase.
            Class<? extends WidgetBase> placed = ((Class<?>) kind[0]).asSubclass(WidgetBase.class);
            int[] onCard = (int[]) kind[2];
            // A fresh HomeScreen for each kind, so no two kinds share a screen.
            HomeScreen home = new HomeScreen().place(placed, new JsonBundle(), onCard[0]);
            // The kind's simple name labels any failure, so the failing row is named.
            assertEquals(placed.getSimpleName(), 0xFF202060, ((TextView) home.view().findViewById((int) kind[1])).getCurrentTextColor());
            for (int id : onCard) {
                // Every on-card id must stand on the picked background and read there.
                assertEquals(placed.getSimpleName(), 0xFFF0E6C8, home.colourUnder(id));
                home.assertRead(id);
            }
            // Button words are only checked to read: they stand on buttons tinted in the words'
            // colour rather than on the card.
            for (int id : (int[]) kind[3]) {
                home.assertRead(id);
            }
        }
    }
}
