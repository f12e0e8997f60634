/*
 * Tests checking in a habit from the check-in widget, each with a fresh signed-out Backend.
 * addedHabit places the widget, signs in and adds a habit through the add dialog. tapStatus sends
 * the row's status-icon click to the widget and runs the check-in page it starts until that page
 * finishes. assertCheckedOnce rebuilds the row through the widget's list adapter and checks its
 * total, its icon and the number of stored logs. The second test calls tapStatus twice to see a
 * same-day check-in refused.
 */
package com.jalnezo.widget.check.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.CheckInDao;
import unnamed.ChipConfig;
import unnamed.JsonBundle;

/**
 * A habit added with the check-in widget's add button, checked in today by a tap on its row's
 * status icon (the check-in dialog): the widget shows it checked with a total of 1, and the log is
 * stored; a second check-in the same day is refused by the back end and changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTodayTest {
    @Rule
    public final Backend backend = new Backend().signedOut();

    /**
     * Same polling as in the other tests, but it asserts done at the end, so a timeout fails here
     * rather than at a later check.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static CheckInDao dao() {
        return CheckInDatabase.getDatabase().getCheckInDao();
    }

    /** Signed in, the widget placed and a habit added with its add button; the habit's uid. */
    private String addedHabit(HomeScreen home) throws Exception {
        // await waits for the list view to exist. Sign-in follows the placing, so the add button's
        // tap below is handled signed in.
        home.place(CheckInWidget.class, new JsonBundle()).await(R.id.check_in_list);
        assertTrue(backend.signIn("13800002471"));
        home.tap(R.id.check_in_add_btn);
        // The tap only queues an activity start; building and setting up SDKFunctionActivity from
        // that intent is what shows the add dialog.
        Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(home.app).getNextStartedActivity()).setup();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.txt_et)).setText("read");
        // The habit is written asynchronously after the button, hence the wait for exactly one
        // item.
        Tap.shown(add.findViewById(R.id.secondly_btn));
        waitUntil(() -> dao().getAllItems().size() == 1);
        // It is the only item, so index 0 is the new habit.
        return dao().getAllItems().get(0).uid;
    }

    /** Taps the habit row's status icon, as the widget's list passes it on; the check-in dialog's page. */
    private static ActivityController<SDKFunctionActivity> tapStatus(HomeScreen home, String uid)
            throws InterruptedException {
        // Before clicking, checks that the status icon is shown in the row laid out at the
        // widget's cell width and 1 cell high.
        HomeScreen.shown(row(home), R.id.check_in_status_icon, "the habit's row", home.cellsWide, 1);
        // Delivers the click the way the list's item click would: the habit's uid as an extra, the
        // list's id, the clicked view's id and row position 0.
        home.widget.onNotify(home.app, new Intent().putExtra("check_in_uid", uid), R.id.check_in_list,
                R.id.check_in_status_icon, 0);
        ActivityController<SDKFunctionActivity> page = Robolectric.buildActivity(SDKFunctionActivity.class,
                shadowOf(home.app).getNextStartedActivity()).setup();
        // The page finishes itself once it is done. Its finishing is the signal that the check-in
        // was stored or refused.
        waitUntil(() -> page.get().isFinishing());
        return page;
    }

    /** The habit's row on the widget. */
    private static View row(HomeScreen home) {
        // findTab("check_in") gives the widget's list adapter. A default ChipConfig loads the
        // items, and row 0's RemoteViews are applied into a real View so its contents can be read.
        CheckInWidget.CheckInListAdapter factory = (CheckInWidget.CheckInListAdapter) home.widget.findTab("check_in");
        ChipConfig chip = new ChipConfig();
        return factory.createItemView(chip, 0, factory.loadItems(chip).get(0)).apply(home.app, null);
    }

    private static void assertCheckedOnce(HomeScreen home, String uid) {
        View row = row(home);
        // The count text must show exactly 1, the icon must be the checked resource, and the habit
        // must have one stored log.
        assertEquals(home.app.getString(R.string.check_count_format, 1),
                ((TextView) row.findViewById(R.id.check_in_detail_tv)).getText().toString());
        assertEquals(R.drawable.ic_rb_checked_true,
                shadowOf(((ImageView) row.findViewById(R.id.check_in_status_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(1, dao().getLogsByItemId(uid).size());
    }

    @Test
    public void aTapOnTheStatusIconChecksTheHabitInToday() throws Exception {
        HomeScreen home = new HomeScreen();
        String uid = addedHabit(home);

        tapStatus(home, uid);

        assertCheckedOnce(home, uid);
    }

    @Test
    public void aSecondCheckInTheSameDayIsRefused() throws Exception {
        HomeScreen home = new HomeScreen();
        String uid = addedHabit(home);
        tapStatus(home, uid);

        // A second check-in on the same day must show the back end's refusal as a toast and leave
        // the total, the icon and the logs as they were after the first.
        tapStatus(home, uid);

        assertEquals("already checked in that day", ShadowToast.getTextOfLatestToast());
        assertCheckedOnce(home, uid);
    }
}
