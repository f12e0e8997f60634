/*
 * Drives SettingsActivity by tapping its rows with Tap.shown, then checks three things: what lands
 * in AppSettings, what the screen or its dialogs show, and which system intents the shadow
 * activity records as started. Each test builds a fresh activity with setup(), so create, start
 * and resume have all run before the first tap. The night test turns Night on and restores it in a
 * finally block, so later tests in the run start in day mode. AppWidgetCenter.instance is read
 * after the switches to see that each change reaches the widgets at once as well as being stored.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppSettings;

/**
 * The settings screen's rows: widget orientation, the system pages it leads to and its switches.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** The orientation picked from the row's list is stored and shown on the row. */
    @Test
    public void pickedWidgetOrientationIsStoredAndShown() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Tap.shown(settings.binding.widgetOrientation);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        // The list's rows exist only after the main looper runs its pending layout, so
        // getChildAt(1) may not yet return a laid-out row without this idle.
        ShadowLooper.idleMainLooper();
        View vertical = list.getChildAt(1);
        // Guards that the row is on screen and has a size, so the click below acts on a laid-out
        // row.
        assertTrue(vertical.isShown() && vertical.getWidth() > 0 && vertical.getHeight() > 0);
        // performItemClick passes the view, position 1 and that position's item id, the same
        // values a real tap hands to the list's listener; position 1 is the second orientation
        // entry, matched below against names[1].
        list.performItemClick(vertical, 1, list.getItemIdAtPosition(1));

        // The stored value is the picked position, so picking row 1 stores 1.
        assertEquals(1, AppSettings.getWidgetOrientation());
        String[] names = settings.getResources().getStringArray(R.array.widget_orientation_arr);
        assertEquals(names[1], settings.binding.widgetOrientationDisplayTv.getText().toString());
        // The dialog is expected to close once an orientation has been picked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Battery optimisation asks first, then opens the system's list; clean cache opens the app's details page. */
    @Test
    public void batteryAndCacheRowsOpenTheSystemPages() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Tap.shown(settings.binding.ignoringBatteryOptimizationsLayout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.ignoring_battery_optimizations),
                ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Tapping secondly_btn in the question dialog is what goes on to the system page.
        Tap.shown(dialog.findViewById(R.id.secondly_btn));
        // getNextStartedActivity removes the intent it returns, so the clean-cache check below
        // reads the next one.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());

        Tap.shown(settings.binding.cleanCacheLayout);
        Intent details = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The details page is addressed by a package: URI built from the app's own package name.
        assertEquals("package:" + settings.getPackageName(), details.getDataString());
    }

    /** At night (the app's Dark mode on, the default night colours) the battery question's title and tip read on its light panel. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void batteryQuestionReadsAtNight() {
        Night.on();
        try {
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            Tap.shown(settings.binding.ignoringBatteryOptimizationsLayout);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The tip has no id of its own; it is the first child of the first child of
            // content_layout, so changing that layout's nesting breaks these casts.
            TextView tip = (TextView) ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.content_layout)).getChildAt(0)).getChildAt(0);
            // Both checks take the dialog's decor view as the screen the text is judged against.
            Readable.assertRead(dialog.getWindow().getDecorView(), dialog.findViewById(R.id.title));
            Readable.assertRead(dialog.getWindow().getDecorView(), tip);
        } finally {
            // Runs in finally so a failed assertion still leaves day mode for the tests after it.
            Night.off();
        }
    }

    /** The double-tap and vibration switches store their setting and apply it to the widgets at once. */
    @Test
    public void doubleTapAndVibrationSwitchesAreStoredAndApplied() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Tap.shown(settings.binding.doubleWidgetRb);
        assertTrue(AppSettings.isDoubleClickEnabled());
        // Checks the live widget queue as well as the stored flag, so a switch that only writes
        // the setting fails.
        assertTrue(AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled);

        Tap.shown(settings.binding.vibrateRb);
        // Vibration is read straight from the "enable_vibrator" key with false as the default, so
        // a key that was never written fails the check.
        assertTrue(AppSettings.settings.getBoolean("enable_vibrator", false));
        assertTrue(AppWidgetCenter.instance.fromPendingIntent);

        // A second tap on the same switch turns it off, and both the stored and the applied values
        // must follow.
        Tap.shown(settings.binding.doubleWidgetRb);
        assertFalse(AppSettings.isDoubleClickEnabled());
        assertFalse(AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled);
    }
}
