/*
 * Places the grid quick-start widget on a simulated home screen with one entry picked through its
 * "quick_ids" style value. It then checks the entry's label text and height, and checks that a tap
 * on its cell starts the matching system settings screen.
 */
package com.jalnezo.widget.quick.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class GridQuickStartWidgetTest {

    /** The grid shows the picked entry (Wi-Fi settings, id 7), its name as tall as its letters under the icon; tapping its cell opens that screen. */
    @Test
    public void showsAndLaunchesThePickedEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = new HomeScreen().place(GridQuickStartWidget.class,
                new JsonBundle().putValue("quick_ids", "7"));
        home.await(R.id.quick_start_item_name_tv);
        assertEquals(app.getString(R.string.quick_start_wifi_settings), home.text(R.id.quick_start_item_name_tv));
        TextView name = (TextView) home.shown(R.id.quick_start_item_name_tv);
        // Compares the label's pixel height with its text size in pixels, so a label cut shorter
        // than one line of its letters fails; the height is the message, to show how short it was.
        assertTrue(name.getHeight() + "px", name.getHeight() >= name.getTextSize());

        home.tap(R.id.cell_parent_layout);

        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
