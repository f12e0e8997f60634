/*
 * Places the quick-app widget with default style, checks its label, and checks that a tap starts
 * an activity in this app's own package, which is the default target.
 */
package com.jalnezo.widget.quick.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class QuickAppWidgetTest {

    /** The quick app says "Launch app" in its cell; a tap launches the app set for it (by default this app). */
    @Test
    public void saysLaunchAppAndLaunchesIt() throws Exception {
        HomeScreen home = new HomeScreen().place(QuickAppWidget.class, new JsonBundle(), R.id.app_icon_img);
        assertEquals("Launch app", home.text(R.id.app_word));
        home.shown(R.id.app_word);

        home.tap(R.id.parent_layout);
        // Only the package of the started component is compared, so any activity of this app
        // passes.
        assertEquals(home.app.getPackageName(), shadowOf(home.app).getNextStartedActivity().getComponent().getPackageName());
    }
}
