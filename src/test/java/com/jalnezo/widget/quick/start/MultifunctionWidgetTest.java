/*
 * Drives the four-cell multifunction panel on a simulated home screen. One test taps each cell and
 * reads the activity that tap started. One picks a panel colour on the design page, leaves the
 * page, and then waits for the tiles to redraw in that colour. One checks the tile colour at night
 * against a composite worked out in the test, switching night on inside try and off in finally, so
 * later tests start by day.
 */
package com.jalnezo.widget.quick.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AlphaColorHelper;
import unnamed.AppConfig;
import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class MultifunctionWidgetTest {

    /** Each of the panel's four cells opens its settings screen. */
    @Test
    public void cellsOpenTheirSettings() throws Exception {
        HomeScreen home = new HomeScreen().place(MultifunctionWidget.class, new JsonBundle(), R.id.wifi_title_tv);
        int[] cells = {R.id.wifi_click_layout, R.id.bluetooth_click_layout, R.id.net_click_layout, R.id.brightness_click_layout};
        // These actions line up index by index with the cells above; reordering one array without
        // the other breaks the pairing.
        String[] screens = {Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS,
                Settings.ACTION_NETWORK_OPERATOR_SETTINGS, Settings.ACTION_DISPLAY_SETTINGS};
        for (int i = 0; i < cells.length; i++) {
            home.tap(cells[i]);
            // getNextStartedActivity removes the queued intent, so each round sees only the
            // activity its own tap started.
            assertEquals(screens[i], shadowOf(home.app).getNextStartedActivity().getAction());
        }
    }

    /** The panel colour picked on the design page's panel tab tints the four cells' tiles; their words keep their colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void panelColourTintsTheTiles() throws Exception {
        HomeScreen home = new HomeScreen().place(MultifunctionWidget.class, new JsonBundle(), R.id.wifi_title_tv);
        int words = ((TextView) home.shown(R.id.wifi_title_tv)).getCurrentTextColor();
        DesignPage design = new DesignPage(home);
        int panel = DesignPage.pick(design.row(AlphaColorHelper.class).binding.colorPicker, 3);
        design.leave();
        // Polls until the colour under the Wi-Fi title equals the picked one; only then are the
        // brightness tile and the word colour compared.
        home.await(v -> home.colourUnder(R.id.wifi_title_tv) == panel);
        assertEquals(panel, home.colourUnder(R.id.brightness_title_tv));
        // The word colour was read before the design page opened and must be unchanged, because
        // the pick tints only the tiles.
        assertEquals(words, ((TextView) home.shown(R.id.wifi_title_tv)).getCurrentTextColor());
    }

    /** At night, with the default night colours, the tiles are the night's faint white over the night card, and their words read on them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tilesAreFaintWhiteAtNight() throws Exception {
        Night.on();
        try {
            HomeScreen home = new HomeScreen().place(MultifunctionWidget.class, new JsonBundle(), R.id.wifi_title_tv);
            // The expected tile is white at alpha 26 of 255 (about 10%) laid over the default card
            // colour; over pure black, for example, that gives about 26 in each channel.
            int tile = ColorUtils.compositeColors(Color.argb(26, 255, 255, 255), AppConfig.DEFAULT_BG_COLOR);
            for (int id : new int[]{R.id.wifi_title_tv, R.id.bluetooth_title_tv, R.id.net_title_tv, R.id.brightness_title_tv}) {
                int under = home.colourUnder(id);
                // Each channel may differ from the expected composite by up to 2, which leaves
                // room for rounding in blending; the message prints the actual colour as eight hex
                // digits and the view's resource name.
                assertTrue(String.format("#%08x under %s", under, home.app.getResources().getResourceEntryName(id)),
                        Math.abs(Color.red(under) - Color.red(tile)) <= 2 && Math.abs(Color.green(under) - Color.green(tile)) <= 2
                                && Math.abs(Color.blue(under) - Color.blue(tile)) <= 2);
                home.assertRead(id);
            }
        } finally {
            Night.off();
        }
    }
}
