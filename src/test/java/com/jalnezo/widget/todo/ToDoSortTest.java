/*
 * Checks that the sort row on the to-do list's design page starts no activity for a non-VIP user.
 * The page's own start-up activities are drained first, so any activity seen afterwards would come
 * from the tap.
 */
package com.jalnezo.widget.todo;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sorting a to-do list by hand is for VIP members: the sort row of the to-do list's design page
 * opens nothing for a user who is not one.
 */
@RunWith(RobolectricTestRunner.class)
public class ToDoSortTest {

    @Test
    public void theSortRowOpensNothingForANonVipUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WidgetDesignActivity design = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent(app, WidgetDesignActivity.class).putExtra("_widgetId", 7)).setup().get();
        // Idling first lets the page's posted start-up work run, including any activity it starts,
        // before the drain below.
        ShadowLooper.idleMainLooper();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the design page's own start (storage permission request)
        }
        View sort = design.findViewById(R.id.sort_btn);
        // Tap.shown taps the row as it is drawn. For a non-VIP user nothing may be started after
        // it.
        Tap.shown(sort);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
