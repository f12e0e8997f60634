package com.jalnezo.widget.battery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CardBatteryWidgetTest {

    /** With the phone's battery at 57%, the placed card shows 57. */
    @Test
    public void showsTheBatteryLevel() throws Exception {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100));

        HomeScreen home = new HomeScreen().place(CardBatteryWidget.class, new JsonBundle());
        home.await(R.id.battery_num_tv);

        assertEquals("57", home.text(R.id.battery_num_tv));
    }

    /**
     * At night, with a light night background and dark words picked on the Night colours page, the battery
     * card's and the Bluetooth battery card's words are drawn in the picked words' colour on the picked
     * background, where they read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void atNightTheWordsTakeThePickedNightColours() throws Exception {
        Night.on(0xFFF0E6C8, 0xFF202060);
        try {
            HomeScreen card = new HomeScreen().place(CardBatteryWidget.class, new JsonBundle(), R.id.battery_tv);
            HomeScreen bluetooth = new HomeScreen().place(BluetoothBatteryWidget.class, new JsonBundle(), R.id.battery_info_tv);
            for (HomeScreen home : new HomeScreen[]{card, bluetooth}) {
                int id = home == card ? R.id.battery_tv : R.id.battery_info_tv;
                assertEquals(0xFFF0E6C8, home.colourUnder(id));
                assertEquals(0xFF202060, ((TextView) home.shown(id)).getCurrentTextColor());
                home.assertRead(id);
            }
        } finally {
            Night.off();
        }
    }
}
