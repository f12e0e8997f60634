/*
 * Posts a sticky ACTION_BATTERY_CHANGED with level 57 on a scale of 100 before placing the battery
 * card. It then waits for the card's number view and checks that its text is 57.
 */
package com.jalnezo.widget.battery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CardBatteryWidgetTest {

    /** With the phone's battery at 57%, the placed card shows 57. */
    @Test
    public void showsTheBatteryLevel() throws Exception {
        // The broadcast is sticky, so the card still finds it on registering even though it was
        // sent before placement; 57 of 100 is 57 percent.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100));

        HomeScreen home = new HomeScreen().place(CardBatteryWidget.class, new JsonBundle());
        home.await(R.id.battery_num_tv);

        assertEquals("57", home.text(R.id.battery_num_tv));
    }
}
