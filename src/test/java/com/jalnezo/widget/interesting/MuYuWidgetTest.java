package com.jalnezo.widget.interesting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.AppCoreService;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class MuYuWidgetTest {

    /** Each tap on the wooden fish adds one to today's merit, which the widget shows. */
    @Test
    public void tapsAddToTodaysMerit() throws Exception {
        // "today" is asked of the framework's clock (DateUtils.isToday), which reads Robolectric's;
        // the tap's time is the JVM's: set the one to the other
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        HomeScreen home = new HomeScreen();
        home.place(MuYuWidget.class, new JsonBundle());
        String merit0 = home.app.getString(R.string.today_gongde, 0);
        home.awaitText(R.id.knock_count_tv, merit0);
        for (int i = 1; i <= 3; i++) {
            while (shadowOf(home.app).getNextStartedService() != null) {
                // the core service the app starts for itself
            }
            home.view().findViewById(R.id.muyu_layout).performClick();
            // the fish's tap goes to the app's core service, which hands it to the widget
            Intent tap = shadowOf(home.app).getNextStartedService();
            assertEquals(AppCoreService.class.getName(), tap.getComponent().getClassName());
            Robolectric.buildService(AppCoreService.class, tap).create().startCommand(0, i);
            home.awaitText(R.id.knock_count_tv, home.app.getString(R.string.today_gongde, i));
        }
    }
}
