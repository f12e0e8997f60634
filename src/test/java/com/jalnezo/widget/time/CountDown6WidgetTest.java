/*
 * Places the countdown widget with a "target_date" in epoch milliseconds a set number of days from
 * now and checks the day count it shows. It also checks the target date written as yyyy-MM-dd in
 * the default locale.
 */
package com.jalnezo.widget.time;

import static org.junit.Assert.assertEquals;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CountDown6WidgetTest {

    /** Placed with a target date ten days back, the widget counts the ten days and names the date. */
    @Test
    public void countsDaysFromTheTargetDate() throws Exception {
        Calendar target = Calendar.getInstance();
        // Counting from the current time, ten days back is expected to read "10", with no sign for
        // days past.
        target.add(Calendar.DAY_OF_MONTH, -10);
        HomeScreen home = new HomeScreen().place(CountDown6Widget.class,
                new JsonBundle().putValue("target_date", target.getTimeInMillis()));
        home.await(R.id.day_num_tv);

        assertEquals("10", home.text(R.id.day_num_tv));
        // The expected date is formatted from the same millisecond value that was placed, so it
        // matches the widget's output only if both use the default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(target.getTimeInMillis())),
                home.text(R.id.time_detail_tv));
    }

    /** Placed with a target date 19 days ahead (as a coming new year's day), the widget counts 19 days still to go. */
    @Test
    public void countsDaysToAComingTargetDate() throws Exception {
        Calendar target = Calendar.getInstance();
        // The count from now to 19 days ahead is expected as "19", the same form as a past date.
        target.add(Calendar.DAY_OF_MONTH, 19);
        HomeScreen home = new HomeScreen().place(CountDown6Widget.class,
                new JsonBundle().putValue("target_date", target.getTimeInMillis()));
        home.await(R.id.day_num_tv);

        assertEquals("19", home.text(R.id.day_num_tv));
    }
}
