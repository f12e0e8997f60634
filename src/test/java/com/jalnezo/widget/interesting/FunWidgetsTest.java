/*
 * Robolectric tests for several novelty widgets: the air conditioner, the terminal and the fan.
 * They tap views on the simulated home screen and check both the redrawn slot and values kept by
 * the widget's renderer (status, speed). showsImage is the shared probe for whether an image view
 * really shows a picture. The design page test reads the temperature row's settings after tapping
 * its step buttons.
 */
package com.jalnezo.widget.interesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonBundle;
import unnamed.TemperatureProvider;

@RunWith(RobolectricTestRunner.class)
public class FunWidgetsTest {

    /** Whether the image view shows a picture (a cleared one holds a bitmap drawable without bitmap). */
    static boolean showsImage(View slot, int id) {
        // Returns false when the id is absent or is not an image view, so await can poll before
        // the slot is drawn.
        if (!(slot.findViewById(id) instanceof ImageView)) {
            return false;
        }
        Drawable shown = ((ImageView) slot.findViewById(id)).getDrawable();
        // Both a null drawable and a bitmap drawable with a null bitmap count as no picture.
        return shown != null && !(shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap() == null);
    }

    /** The air conditioner starts on showing its temperature and says a tap turns it on or off; a tap turns it off, another back on. */
    @Test
    public void airConditionerTogglesOnOff() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(AirConditionWidget.class, new JsonBundle());
        // Being on means both the temperature head and the wind images show a picture.
        home.await(v -> showsImage(v, R.id.temp_head_img) && showsImage(v, R.id.air_condition_wind_img));
        assertEquals("Tap to turn it on or off", home.text(R.id.power_word));
        home.shown(R.id.power_word);

        home.tap(R.id.parent_layout);
        // temp_head_img must exist, so a slot that is not drawn yet does not pass as switched off.
        home.await(v -> v.findViewById(R.id.temp_head_img) != null
                && !showsImage(v, R.id.temp_head_img) && !showsImage(v, R.id.air_condition_wind_img));
        // The default of true makes this pass only when false is actually stored.
        assertFalse(home.widget.widgetRenderer.getBoolean("status", true));

        home.tap(R.id.parent_layout);
        home.await(v -> showsImage(v, R.id.temp_head_img));
        // The default of false makes this pass only when true is actually stored.
        assertTrue(home.widget.widgetRenderer.getBoolean("status", false));
    }

    /** The air conditioner's design page steps its temperature down and up by half a degree. */
    @Test
    public void designButtonsStepTheTemperature() throws Exception {
        DesignPage design = new DesignPage(new HomeScreen().place(AirConditionWidget.class, new JsonBundle()));
        TemperatureProvider temperature = design.row(TemperatureProvider.class);
        Tap.shown(temperature.binding.wrapSeekbarDown);
        // One half-degree step down gives 25.5, so the default is 26.0; two steps up then give
        // 26.5.
        assertEquals(25.5f, TemperatureProvider.currentTemperature(temperature.getSettings()), 0f);
        Tap.shown(temperature.binding.wrapSeekbarUp);
        Tap.shown(temperature.binding.wrapSeekbarUp);
        assertEquals(26.5f, TemperatureProvider.currentTemperature(temperature.getSettings()), 0f);
    }

    /** The terminal's first line is its prompt and command; under it it lists the device name and follows the battery level. */
    @Test
    public void terminalShowsDeviceAndBattery() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(Term2x2Widget.class, new JsonBundle());
        // Waiting on the device line first ensures the slot is rendered before the command line is
        // read.
        home.awaitText(R.id.cmd_2_tv, "[📱]  " + Build.DEVICE);
        View command = home.shown(R.id.cmd_1_cmd_tv);
        // The first line is built from four views: the name, two symbols and, after a space, the
        // command.
        assertEquals("leo:~$ status", home.text(R.id.cmd_1_name_tv) + home.text(R.id.cmd_1_symbol_1_tv)
                + home.text(R.id.cmd_1_symbol_2_tv) + " " + home.text(R.id.cmd_1_cmd_tv));
        // Layout positions are compared: the device line's top must be at or below the command's
        // bottom.
        assertTrue("the device line is under the command", home.shown(R.id.cmd_2_tv).getTop() >= command.getBottom());

        // A sticky battery broadcast with level 57 out of scale 100, so the line should read 57%.
        // The temperature of 312 is in tenths of a degree, that is 31.2.
        home.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312));
        home.await(v -> HomeScreen.text(v, R.id.cmd_3_tv).startsWith("[🔋]  57%"));
    }

    /** The fan's button steps its speed 1, 2, 3, off and round again, redrawing the blades each time. */
    @Test
    public void fanButtonCyclesSpeed() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(FanWidget.class, new JsonBundle());
        // At the start, the blade layout holds exactly one child.
        home.await(v -> v.findViewById(R.id.fan_flabllum_layout) != null
                && ((ViewGroup) v.findViewById(R.id.fan_flabllum_layout)).getChildCount() == 1);
        // The speed starts at 1, so successive taps give 2, 3, 0 (off) and then 1 again.
        int[] speeds = {2, 3, 0, 1};
        for (int speed : speeds) {
            home.tap(R.id.speed_btn);
            // The default of -1 makes a missing value fail rather than pass.
            assertEquals(speed, home.widget.widgetRenderer.getInt("speed", -1));
            // After each tap, the blades are redrawn and the layout again holds a single child.
            home.await(v -> v.findViewById(R.id.fan_flabllum_layout) != null
                && ((ViewGroup) v.findViewById(R.id.fan_flabllum_layout)).getChildCount() == 1);
        }
    }
}
