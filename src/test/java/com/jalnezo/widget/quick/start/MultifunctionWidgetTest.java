package com.jalnezo.widget.quick.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class MultifunctionWidgetTest {

    /** Each of the panel's four cells opens its settings screen. */
    @Test
    public void cellsOpenTheirSettings() throws Exception {
        HomeScreen home = new HomeScreen().place(MultifunctionWidget.class, new JsonBundle(), R.id.wifi_title_tv);
        int[] cells = {R.id.wifi_click_layout, R.id.bluetooth_click_layout, R.id.net_click_layout, R.id.brightness_click_layout};
        String[] screens = {Settings.ACTION_WIFI_SETTINGS, Settings.ACTION_BLUETOOTH_SETTINGS,
                Settings.ACTION_NETWORK_OPERATOR_SETTINGS, Settings.ACTION_DISPLAY_SETTINGS};
        for (int i = 0; i < cells.length; i++) {
            home.tap(cells[i]);
            assertEquals(screens[i], shadowOf(home.app).getNextStartedActivity().getAction());
        }
    }
}
