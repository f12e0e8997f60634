/*
 * Drives the check-in widget end to end on a simulated home screen with a fake backend. Each test
 * places the widget and signs in through signedInHome, adds a habit with addHabit, then opens its
 * detail page with openDetail. addHabit taps the add button, starts the page the app asked for and
 * types the title, and openDetail does the same for a tap on the row's title. Both depend on
 * getNextStartedActivity handing out each started intent once, so the taps and the page starts
 * must alternate in that order. Results are read from the Room database, the backend API, the
 * widget's list adapter and the calendar grid of the detail page.
 */
package com.jalnezo.widget.check.in.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.check.in.CheckInWidget;
import com.jalnezo.widget.check.in.activity.CheckInFinishActivity;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import unnamed.CheckInApi;
import unnamed.ChipConfig;
import unnamed.JsonBundle;
import unnamed.TabbedDesignFragment;

/**
 * A habit added with the check-in widget's add button, on its detail page (opened by a tap on the
 * row's title): renamed, the account and the widget's row carry the new name; finished, it leaves
 * the widget for the finish screen of the widget's design page.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInDetailFragmentTest {
    /**
     * The backend starts signed out; signedInHome signs in only after the widget has shown its
     * list.
     */
    @Rule
    public final Backend backend = new Backend().signedOut();

    /**
     * Polls up to 100 times with 50 ms sleeps, about 5 s in all, and idles the main looper on each
     * round so queued callbacks from background work are run. The final assert turns a timeout
     * into a test failure.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the page the app asked for last. */
    private static SDKFunctionActivity open(Application app) {
        // getNextStartedActivity removes the latest started intent from the queue, so each call
        // consumes one start.
        return Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static void enter(String text) {
        // Fills the newest dialog's text field and presses its secondly_btn, the button these
        // tests use to confirm.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_et)).setText(text);
        Tap.shown(dialog.findViewById(R.id.secondly_btn));
    }

    /** Adds the habit with the widget's add button; its uid. */
    private static String addHabit(HomeScreen home, String title) throws Exception {
        // The tap, the page start and the typing must happen in this order. The wait expects
        // exactly one item, so each test adds only one habit and reads the uid from that single
        // row.
        home.tap(R.id.check_in_add_btn);
        open(home.app);
        enter(title);
        waitUntil(() -> CheckInDatabase.getDatabase().getCheckInDao().getAllItems().size() == 1);
        return CheckInDatabase.getDatabase().getCheckInDao().getAllItems().get(0).uid;
    }

    /** Taps the habit's title on the widget: its detail page's settings once they are shown. */
    private static CheckInDetailFragment.CheckInPreferenceFragment openDetail(HomeScreen home, String uid)
            throws Exception {
        // Calls onNotify with the habit's uid and the id of the title layout, just as a tap on
        // that part of the row would arrive.
        home.widget.onNotify(home.app, new Intent().putExtra("check_in_uid", uid), home.slot,
                R.id.check_in_title_layout, 0);
        // The detail fragment is the started page's first fragment. Its settings fragment is added
        // later as a child, which is why the code waits for R.id.settings.
        Fragment detail = open(home.app).getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> detail.getChildFragmentManager().findFragmentById(R.id.settings) != null);
        return (CheckInDetailFragment.CheckInPreferenceFragment) detail.getChildFragmentManager()
                .findFragmentById(R.id.settings);
    }

    /** The row of the detail page's settings list that shows the preference, scrolled into view. */
    private static View row(CheckInDetailFragment.CheckInPreferenceFragment settings, Preference preference) {
        RecyclerView list = settings.getListView();
        // The preference list's adapter maps a preference to its row position. The list is
        // scrolled and the looper idled so the row is laid out; otherwise
        // findViewHolderForAdapterPosition returns null for a row off screen.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(preference);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private HomeScreen signedInHome() throws Exception {
        HomeScreen home = new HomeScreen().place(CheckInWidget.class, new JsonBundle());
        home.await(R.id.check_in_list);
        // Signing in must succeed before the habit is added, so that the account holds it for the
        // later downloadCheckIns check.
        assertTrue(backend.signIn("13800002470"));
        return home;
    }

    @Test
    public void anAddedHabitIsRenamedOnItsDetailPage() throws Exception {
        HomeScreen home = signedInHome();
        String uid = addHabit(home, "stretch");

        CheckInDetailFragment.CheckInPreferenceFragment settings = openDetail(home, uid);
        Tap.shown(row(settings, settings.checkInNamePref));
        enter("yoga");
        // Polled rather than read once, because the renamed title is not yet in the database right
        // after the dialog is confirmed.
        waitUntil(() -> "yoga".equals(CheckInDatabase.getDatabase().getCheckInDao().getItemById(uid).title));

        // The account's copy of the only habit must carry the new name as well.
        assertEquals("yoga", CheckInApi.ApiHolder.api.downloadCheckIns().execute().body().getData()
                .getCheckInItems().get(0).title);
        // The widget's check-in tab is read through its adapter. loadItems builds the rows and
        // createItemView describes one of them, which apply turns into a real view whose title
        // text can be checked.
        CheckInWidget.CheckInListAdapter factory = (CheckInWidget.CheckInListAdapter) home.widget.findTab("check_in");
        ChipConfig chip = new ChipConfig();
        List<?> rows = factory.loadItems(chip);
        View row = factory.createItemView(chip, 0, rows.get(0)).apply(home.app, null);
        assertEquals("yoga", ((TextView) row.findViewById(R.id.check_in_title_tv)).getText().toString());
    }

    @Test
    public void aHabitFinishedOnItsDetailPageMovesToTheFinishScreen() throws Exception {
        HomeScreen home = signedInHome();
        String uid = addHabit(home, "run");

        CheckInDetailFragment.CheckInPreferenceFragment settings = openDetail(home, uid);
        // Tapping the finish-time row opens a dialog; its secondly_btn confirms that the habit is
        // finished.
        Tap.shown(row(settings, settings.finishTimePref));
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn));
        // Status 1 is finished, and loadItems coming back empty shows the finished habit has left
        // the widget's list.
        waitUntil(() -> CheckInDatabase.getDatabase().getCheckInDao().getItemById(uid).status == 1);
        assertTrue(((CheckInWidget.CheckInListAdapter) home.widget.findTab("check_in")).loadItems(new ChipConfig()).isEmpty());

        // the widget's design page: its check-in tab opens the finished habits
        home.shown(R.id.parent_layout).performClick();
        WidgetDesignActivity design = Robolectric.buildActivity(WidgetDesignActivity.class,
                shadowOf(home.app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Pops every start still queued, so the next getNextStartedActivity returns the finish
        // screen started by the entry button.
        while (shadowOf(home.app).getNextStartedActivity() != null) {
            // the design page's own start (storage permission request)
        }
        TabbedDesignFragment page = (TabbedDesignFragment) design.widgetFragment;
        // swiped to the check-in tab (a tap on the tab scrolls there in frames Robolectric never draws)
        page.binding.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        Tap.shown(page.tabs.get(2).getView().findViewById(R.id.entry_btn));
        CheckInFinishActivity finished = Robolectric.buildActivity(CheckInFinishActivity.class,
                shadowOf(home.app).getNextStartedActivity()).setup().get();
        // The finish screen must list exactly one row, titled with the habit's name.
        waitUntil(() -> finished.recyclerView.getChildCount() == 1
                && "run".equals(((TextView) finished.findViewById(R.id.check_in_title)).getText().toString()));
    }

    /**
     * A finger's tap where the view is drawn, through its window, once it is shown with a size.
     */
    private static void touch(View view) {
        // Fails if the view is hidden or has no visible area, instead of letting the tap go
        // nowhere without notice. The down and up events are sent at the view's centre to the root
        // view, so whatever view is drawn at that point receives the touch.
        Rect shown = new Rect();
        assertTrue(view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Where the view lies on its screen. */
    private static Rect at(View view) {
        // Gives an empty rect when no part of the view is visible.
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        return r;
    }

    /**
     * A habit made three days ago and checked in today with its row's status icon on the widget: on
     * its detail page at 320dp each day's number and the word under it ("Start", "Checked", the
     * lunar day) are drawn apart from each other and readably.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachDaysNumberAndWordAreReadApartAfterACheckIn() throws Exception {
        HomeScreen home = signedInHome();
        String uid = addHabit(home, "walk");
        CheckInItem item = CheckInDatabase.getDatabase().getCheckInDao().getItemById(uid);
        // Moving the creation three days back puts the "Start" day apart from today's check-in in
        // the calendar.
        item.createTime -= 3 * DateUtils.DAY_IN_MILLIS;
        CheckInDatabase.getDatabase().getCheckInDao().updateItem(item);
        // The tap on the status icon starts a page; it is built next, and the wait then sees the
        // one log written for today.
        home.widget.onNotify(home.app, new Intent().putExtra("check_in_uid", uid), R.id.check_in_list,
                R.id.check_in_status_icon, 0);
        open(home.app);
        waitUntil(() -> CheckInDatabase.getDatabase().getCheckInDao().getLogsByItemId(uid).size() == 1);

        // The settings fragment's parent is the detail fragment, whose binding holds the calendar
        // grid.
        GridView grid = ((CheckInDetailFragment) openDetail(home, uid).getParentFragment()).binding.calendarList;
        shadowOf(Looper.getMainLooper()).idle();
        List<String> words = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView day = grid.getChildAt(i).findViewById(R.id.calendar_day_tv);
            TextView word = grid.getChildAt(i).findViewById(R.id.calendar_lunar_tv);
            // Only cells with a word under the number are checked; cells whose word is blank are
            // skipped.
            if (!word.getText().toString().trim().isEmpty()) {
                Readable.assertRead(grid.getRootView(), day);
                Readable.assertRead(grid.getRootView(), word);
                // The day's number and its word must not overlap on screen; the message names the
                // pair that does.
                assertFalse(day.getText() + " " + word.getText(), Rect.intersects(at(day), at(word)));
                // A word that wraps onto a second line fails, and the message shows which word it
                // was.
                assertEquals(word.getText().toString(), 1, word.getLayout().getLineCount());
                words.add(word.getText().toString());
            }
        }
        // The checked-in word must appear at least once, showing today's check-in is marked.
        assertTrue(words.toString(), words.contains(home.app.getString(R.string.check_in_ed)));
    }

    /**
     * On a phone in New York, a habit made today shortly after midnight shows "Start" on today, and
     * that day takes a late check-in, whose dialog names it. Drawn with real fonts, as a phone
     * draws them, every week of the month shows in the calendar, whichever day today is.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStartIsMarkedOnTheDayTheHabitWasMadeWestOfChina() throws Exception {
        // The default time zone is shared by the whole JVM, so the original zone is saved here and
        // restored in finally to keep other tests unaffected.
        TimeZone phone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            HomeScreen home = signedInHome();
            String uid = addHabit(home, "read");
            // Today at 00:30 local time; fields not reset, such as seconds, keep the current
            // time's values.
            Calendar made = Calendar.getInstance();
            made.set(Calendar.HOUR_OF_DAY, 0);
            made.set(Calendar.MINUTE, 30);
            // Today's day of the month as text, the form compared with each cell's number.
            String today = String.valueOf(made.get(Calendar.DAY_OF_MONTH));
            CheckInItem item = CheckInDatabase.getDatabase().getCheckInDao().getItemById(uid);
            item.createTime = made.getTimeInMillis();
            CheckInDatabase.getDatabase().getCheckInDao().updateItem(item);

            GridView grid = ((CheckInDetailFragment) openDetail(home, uid).getParentFragment()).binding.calendarList;
            shadowOf(Looper.getMainLooper()).idle();
            List<String> startDays = new ArrayList<>();
            View start = null;
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                if (home.app.getString(R.string.check_in_start).equals(
                        ((TextView) cell.findViewById(R.id.calendar_lunar_tv)).getText().toString())) {
                    startDays.add(((TextView) cell.findViewById(R.id.calendar_day_tv)).getText().toString());
                    start = cell;
                }
            }
            // Equal to a one-element list, so a "Start" drawn on any other day, or on two days,
            // fails.
            assertEquals(List.of(today), startDays);
            // a finger on it opens the late check-in, which names that day
            touch(start);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // The expected title is "year-month-day word", with the month index raised by one
            // because Calendar months count from 0; month index 2 prints as "03".
            assertEquals(String.format(Locale.getDefault(), "%d-%02d-%02d %s", made.get(Calendar.YEAR),
                            made.get(Calendar.MONTH) + 1, made.get(Calendar.DAY_OF_MONTH), home.app.getString(R.string.check_in_replacement)),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        } finally {
            TimeZone.setDefault(phone);
        }
    }
}
