/*
 * Tests two system panel widgets under Robolectric: the card shows battery and OS version and
 * opens the matching settings screen from each tile, the design page's plate colour and font step
 * each change only their own part, and at night both panels draw their tiles in one grey with
 * readable words. The battery level reaches the widget through a sticky ACTION_BATTERY_CHANGED
 * broadcast sent before placing, and a process-wide BatteryMonitor keeps the registration. That
 * registration must be cleared after each test so the next test's fresh application registers
 * again.
 */
package com.jalnezo.widget.system.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Tap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import unnamed.AlphaColorHelper;
import unnamed.BatteryMonitor;
import unnamed.DimenHelper;
import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CardSystemPanelWidgetTest {

    /**
     * Runs after every test in the class, including failed ones, because the singleton's flag
     * would otherwise outlive the application it was set up with.
     */
    @After
    public void forgetTheBattery() {
        // the monitor is process-wide: the next test's phone registers it again
        BatteryMonitor.INSTANCE.initialized = false;
    }

    /** The panel shows the phone's battery and OS version; its storage tile, switches and OS version open their settings. */
    @Test
    public void showsThePhonesStateAndOpensItsSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sticky, so a receiver registered later while the widget is placed still gets it; level
        // 64 on a scale of 100 is expected to read as "64%".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64).putExtra(BatteryManager.EXTRA_SCALE, 100));

        // The third argument names the view to wait for, so the assertions below run only once the
        // battery number is drawn.
        HomeScreen placed = new HomeScreen().place(CardSystemPanelWidget.class, new JsonBundle(), R.id.battery_num_tv);

        assertEquals("64%", placed.text(R.id.battery_num_tv));
        assertEquals("OS " + Build.VERSION.RELEASE, placed.text(R.id.android_version_tv));
        // the battery tile's title stands clear of the switch row below it
        Rect title = new Rect(), network = new Rect();
        placed.shown(R.id.battery_title_tv).getGlobalVisibleRect(title);
        placed.shown(R.id.network_icon_tv).getGlobalVisibleRect(network);
        // Compares on-screen rectangles, so any overlap of even one pixel between the title and
        // the network icon fails.
        assertFalse(Rect.intersects(title, network));
        placed.tap(R.id.storage_layout);
        // getNextStartedActivity takes the next recorded start and removes it, so every tap has to
        // be checked before the next one or the actions would be paired with the wrong taps.
        assertEquals(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // ... and its row of switches and the OS version open theirs
        int[] rows = {R.id.network_layout, R.id.wifi_layout, R.id.bluetooth_layout, R.id.gps_layout,
                R.id.fly_layout, R.id.setting_layout, R.id.android_version_tv};
        // Paired with the tapped ids by index: both arrays must stay the same length and in the
        // same order.
        String[] screens = {Settings.ACTION_NETWORK_OPERATOR_SETTINGS, Settings.ACTION_WIFI_SETTINGS,
                Settings.ACTION_BLUETOOTH_SETTINGS, Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                Settings.ACTION_AIRPLANE_MODE_SETTINGS, Settings.ACTION_SETTINGS, Settings.ACTION_DEVICE_INFO_SETTINGS};
        for (int i = 0; i < rows.length; i++) {
            placed.tap(rows[i]);
            assertEquals(screens[i], shadowOf(app).getNextStartedActivity().getAction());
        }
    }

    /**
     * On the panel card's design page the base plate colour tints the tiles and not their words, and the panel
     * font size's step button enlarges the words and leaves the tiles' colour; on the second panel's page its
     * panel colour tints its tiles and not their words.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void plateColourAndFontSizeEachChangeTheirOwnPart() throws Exception {
        HomeScreen card = new HomeScreen().place(CardSystemPanelWidget.class, new JsonBundle(), R.id.battery_title_tv);
        TextView title = (TextView) card.shown(R.id.battery_title_tv);
        int words = title.getCurrentTextColor();
        float size = title.getTextSize();
        DesignPage design = new DesignPage(card);
        // Chooses the colour at index 3 of the base plate's colour picker and keeps the colour it
        // returns; leaving the page is what brings the choice to the card.
        int plate = DesignPage.pick(design.row(AlphaColorHelper.class).binding.colorPicker, 3);
        design.leave();
        // colourUnder samples what is drawn beneath the title, so this waits until the tile itself
        // carries the picked colour.
        card.await(v -> card.colourUnder(R.id.battery_title_tv) == plate);
        assertEquals(words, ((TextView) card.shown(R.id.battery_title_tv)).getCurrentTextColor());
        // A delta of 0 demands the exact same text size: the colour change must not touch the
        // font.
        assertEquals(size, ((TextView) card.shown(R.id.battery_title_tv)).getTextSize(), 0f);

        design = new DesignPage(card);
        // One tap on the font size seekbar's up button; the 400 ms idle after it lets the queued
        // change land before the page is left.
        Tap.shown(design.row(DimenHelper.class).binding.templateSeekbar.binding.wrapSeekbarUp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        design.leave();
        // Only a size strictly larger than the one read at the start passes, and the plate colour
        // read next must still be the one picked above.
        card.await(v -> ((TextView) v.findViewById(R.id.battery_title_tv)).getTextSize() > size);
        assertEquals(plate, card.colourUnder(R.id.battery_title_tv));
        assertEquals(words, ((TextView) card.shown(R.id.battery_title_tv)).getCurrentTextColor());

        // The second panel has its own design page; its plate row tints its tiles, which is
        // checked under the maker's name text.
        HomeScreen panel = new HomeScreen().place(SystemPanel2Widget.class, new JsonBundle(), R.id.mfr_tv);
        int panelWords = ((TextView) panel.shown(R.id.mfr_tv)).getCurrentTextColor();
        design = new DesignPage(panel);
        int tile = DesignPage.pick(design.row(AlphaColorHelper.class).binding.colorPicker, 3);
        design.leave();
        panel.await(v -> panel.colourUnder(R.id.mfr_tv) == tile);
        assertEquals(panelWords, ((TextView) panel.shown(R.id.mfr_tv)).getCurrentTextColor());
    }

    /** At night, with the default night colours, both panels' tiles are the night grey and their words read on them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tilesAreGreyAtNight() throws Exception {
        // Sent again because this test runs on its own fresh application, with the battery monitor
        // forgotten by the @After method.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Night mode is switched off in the finally block, so a failing assertion cannot leave
        // later tests running at night.
        Night.on();
        try {
            HomeScreen card = new HomeScreen().place(CardSystemPanelWidget.class, new JsonBundle(), R.id.battery_title_tv);
            for (int id : new int[]{R.id.battery_num_tv, R.id.battery_title_tv, R.id.storage_title_tv}) {
                // The default night tile colour, opaque, must be what is drawn behind each tile's
                // words, and assertRead then checks those words against it.
                assertEquals(0xFF424242, card.colourUnder(id));
                card.assertRead(id);
            }
            // ... and the words on the brand's tile and on the card itself
            for (int id : new int[]{R.id.device_brand_tv, R.id.device_name_tv, R.id.android_version_tv}) {
                card.assertRead(id);
            }
            // Placed while night is still on, so its tiles must take the same night grey as the
            // card's.
            HomeScreen panel = new HomeScreen().place(SystemPanel2Widget.class, new JsonBundle(), R.id.mfr_tv);
            for (int id : new int[]{R.id.battery_num_tv, R.id.storage_describe_tv, R.id.mfr_tv}) {
                assertEquals(0xFF424242, panel.colourUnder(id));
                panel.assertRead(id);
            }
        } finally {
            Night.off();
        }
    }
}
