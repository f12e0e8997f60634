/*
 * Tests the goal list widget end to end under Robolectric: adding a goal from the widget's add
 * button, logging progress on it, rejecting bad input through toasts, and the row sheet on a small
 * screen. A row tap is stood in for by handing the widget's onNotify the row's goal as JSON; the
 * activity the widget then starts is built by hand, and the sheet it opens is polled for because
 * it loads its goal off the main thread. The fill helper always acts on the latest dialog, so
 * callers must first open the sheet whose fields they mean to fill.
 */
package com.jalnezo.widget.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.target.db.TargetWidgetDatabase;
import com.jalnezo.widget.target.db.entities.TargetItem;
import com.jalnezo.widget.target.db.entities.TargetItemLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import unnamed.ChipConfig;
import unnamed.JsonBundle;
import unnamed.TargetProgressCalculator;

/**
 * The goal list placed on a home-screen slot: a goal added from the widget's add button is
 * listed, progress logged from its row's sheet is kept as a log and shown as a share of the goal;
 * progress is logged either as the amount added or as a new total above the current one.
 */
@RunWith(RobolectricTestRunner.class)
public class TargetWidgetTest {

    /**
     * The Robolectric application of the current test, used to hand it to the widget and to read
     * the activities it starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Waits for the target sheet the started activity opens (it loads its goal off the main thread). */
    private static Dialog sheet() throws Exception {
        // Polls up to 100 times with 20 ms sleeps (about two seconds of real time), idling the
        // main looper each time so the loaded goal can reach the sheet; if the time runs out it
        // returns the last dialog seen, which may be null or not showing.
        Dialog shown = null;
        for (int i = 0; i < 100 && (shown == null || !shown.isShowing()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            shown = ShadowDialog.getLatestDialog();
        }
        return shown;
    }

    /** Fills the fields of the shown sheet in order and taps its add button. */
    private static void fill(int[] ids, String... values) {
        // ids and values are paired by index, so values must hold at least as many entries as ids;
        // an empty string clears a field.
        Dialog d = ShadowDialog.getLatestDialog();
        for (int i = 0; i < ids.length; i++) {
            ((EditText) d.findViewById(ids[i])).setText(values[i]);
        }
        Tap.shown(d.findViewById(R.id.add_btn));
        // Idles the main looper so the add button's work, such as a toast or a saved log, is done
        // before the caller asserts on it.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the only row (the tap hands the widget the row's goal) and returns the sheet it opens. */
    private Dialog rowSheet(HomeScreen home, TargetWidget.TargetListAdapter rows) throws Exception {
        // Precondition: at least one goal is listed, since index 0 is read; the goal is serialized
        // with Gson into the "data" extra that onNotify receives.
        String goal = new Gson().toJson(rows.loadItems(new ChipConfig()).get(0).targetItem);
        home.widget.onNotify(app, new Intent().putExtra("data", goal), home.slot, R.id.parent_layout, 0);
        // Builds and sets up the SDK activity from the intent onNotify started, which opens the
        // goal's sheet.
        Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        return sheet();
    }

    /** Taps the only row and opens its add-progress sheet. */
    private void openRow(HomeScreen home, TargetWidget.TargetListAdapter rows) throws Exception {
        Tap.shown(rowSheet(home, rows).findViewById(R.id.add_log_btn));
    }

    /**
     * A goal added from the add button, with progress logged from its row's sheet, is listed with its share done
     * and its progress in words read whole on the row's card (no colour picked), by day and at night (the app's
     * Dark mode on); the progress is kept as a log of the slot.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAddedGoalShowsTheProgressLoggedOnIt() throws Exception {
        HomeScreen home = new HomeScreen().place(TargetWidget.class, new JsonBundle(), R.id.target_list);
        home.tap(R.id.add_btn);
        // The first sheet's add button leads to the goal form that fill then acts on.
        Tap.shown(sheet().findViewById(R.id.add_btn));
        fill(new int[]{R.id.target_title_et, R.id.target_num_et, R.id.target_unit_et}, "read books", "10", "books");

        // The goal list's adapter is reached through the widget's "target" tab; loadItems on it
        // reads the goals back.
        TargetWidget.TargetListAdapter rows = (TargetWidget.TargetListAdapter) home.widget.findTab("target");
        openRow(home, rows);
        fill(new int[]{R.id.target_remark_et, R.id.target_num_et}, "first week", "3");

        // One goal after one add and one progress entry: logging progress must not create a second
        // goal.
        List<TargetProgressCalculator> goals = rows.loadItems(new ChipConfig());
        assertEquals(1, goals.size());
        try {
            // Day first, then night; Night.set changes the mode, and the slot is redrawn before
            // the night pass so the rows use night colours.
            for (boolean night : new boolean[]{false, true}) {
                Night.set(night);
                if (night) {
                    // the slot drawn again at night
                    home.refresh(R.id.target_list);
                }
                // its row as placed, with no colour picked: its words read whole on the row's card
                View row = home.row(R.id.target_list, 0);
                assertEquals("read books", HomeScreen.text(row, R.id.target_title_tv));
                // 3 done of a 10-book goal gives 30%, and the progress line shows 3/10 with the
                // goal's unit.
                assertEquals("已完成：30%", HomeScreen.text(row, R.id.finish_tv));
                assertEquals("进度：3/10 books", HomeScreen.text(row, R.id.progress_tv));
                View slot = row.getRootView();
                for (int id : new int[]{R.id.target_title_tv, R.id.finish_tv, R.id.progress_tv}) {
                    // the row is taller than the slot: the list is scrolled, as a finger does, until these words are at its top
                    Rect at = new Rect();
                    ((ViewGroup) row).offsetDescendantRectToMyCoords(row.findViewById(id), at);
                    ((ListView) row.getParent()).setSelectionFromTop(0, -at.top);
                    TextView words = (TextView) HomeScreen.shown(slot, id, "slot " + home.slot, home.cellsWide, home.cellsHigh);
                    Readable.assertRead(slot, words);
                    Readable.assertWhole(slot, words);
                }
            }
        } finally {
            Night.off();
        }
        // Logs are fetched by the goal's id; the one saved must carry the remark, the amount added
        // and the slot's widget serial id.
        List<TargetItemLog> logs = TargetWidgetDatabase.getInstance().getTargetItemLogDao()
                .queryByKey(goals.get(0).targetItem.id);
        assertEquals(1, logs.size());
        assertEquals("first week", logs.get(0).remark);
        assertEquals(3, logs.get(0).addNum);
        assertEquals(home.widget.serialId, logs.get(0).widgetSerialId);
    }

    @Test
    public void progressIsLoggedAsTheAmountAddedOrAsAHigherNewTotal() throws Exception {
        HomeScreen home = new HomeScreen().place(TargetWidget.class, new JsonBundle(), R.id.target_list);
        TargetItem goal = new TargetItem();
        goal.id = "g1";
        goal.widgetSerialId = home.widget.serialId;
        goal.title = "run";
        goal.targetNum = 10;
        goal.unit = "km";
        // The goal and a first log of 3 km are written straight to the database, so the row starts
        // at 3 of 10 without using the add form.
        TargetWidgetDatabase.getInstance().getTargetItemDao().insertTarget(goal);
        TargetItemLog first = new TargetItemLog();
        first.id = "l1";
        first.targetId = "g1";
        first.addNum = 3;
        TargetWidgetDatabase.getInstance().getTargetItemLogDao().insert(first);
        TargetWidget.TargetListAdapter rows = (TargetWidget.TargetListAdapter) home.widget.findTab("target");
        openRow(home, rows);

        int[] both = {R.id.target_num_et, R.id.target_last_num_et};
        // Filling both the amount to add and the new total is refused with a toast telling the
        // user to choose one way.
        fill(both, "2", "5");
        assertEquals("只能选择其中一种方式", ShadowToast.getTextOfLatestToast());
        // A new total of 3 equals the current 3, so it is refused: the total must be strictly
        // greater, and the log count stays 1.
        fill(both, "", "3");
        assertEquals("最新进度应该大于当前进度", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TargetWidgetDatabase.getInstance().getTargetItemLogDao().queryByKey("g1").size());

        fill(both, "", "8");
        // A new total of 8 is stored as an added amount of 8 − 3 = 5, which the first log the
        // query returns must hold.
        assertEquals(5, TargetWidgetDatabase.getInstance().getTargetItemLogDao().queryByKey("g1").get(0).addNum);
        View row = home.row(R.id.target_list, 0);
        // 8 of 10 gives 80%, showing that both logs, 3 and 5, are counted.
        assertEquals("已完成：80%", HomeScreen.text(row, R.id.finish_tv));
        assertEquals("进度：8/10 km", HomeScreen.text(row, R.id.progress_tv));
    }

    /** A goal amount too large to keep is refused with the amount's toast, and no goal is saved. */
    @Test
    public void aGoalAmountTooLargeToKeepIsRefused() throws Exception {
        HomeScreen home = new HomeScreen().place(TargetWidget.class, new JsonBundle(), R.id.target_list);
        home.tap(R.id.add_btn);
        Tap.shown(sheet().findViewById(R.id.add_btn));
        // Twenty nines are more than a long can hold, so the amount cannot be kept and the goal
        // form refuses it.
        fill(new int[]{R.id.target_title_et, R.id.target_num_et, R.id.target_unit_et}, "read books", "99999999999999999999", "books");
        assertEquals("请输入目标量", ShadowToast.getTextOfLatestToast());
        // The list must stay empty: the refusal happens before anything is saved.
        assertEquals(0, ((TargetWidget.TargetListAdapter) home.widget.findTab("target")).loadItems(new ChipConfig()).size());
    }

    /** On a small phone (320x470dp) a saved goal's sheet, with all its actions, drawn up shows Close as tall as its add button; it closes the sheet. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aSavedGoalsSheetClosesFromItsCloseButtonOnASmallScreen() throws Exception {
        HomeScreen home = new HomeScreen().place(TargetWidget.class, new JsonBundle(), R.id.target_list);
        home.tap(R.id.add_btn);
        Tap.shown(sheet().findViewById(R.id.add_btn));
        fill(new int[]{R.id.target_title_et, R.id.target_num_et, R.id.target_unit_et}, "read books", "10", "books");
        BottomSheetDialog sheet = (BottomSheetDialog) rowSheet(home, (TargetWidget.TargetListAdapter) home.widget.findTab("target"));
        // the sheet opens at its peek height; the user drags it up
        sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View close = sheet.findViewById(R.id.close_btn);
        // Close must lay out as tall as the add button even on the 320x470dp screen; the test then
        // taps it and expects the sheet to be gone.
        assertEquals(sheet.findViewById(R.id.add_btn).getHeight(), close.getHeight());
        Tap.shown(close);
        assertFalse(sheet.isShowing());
    }
}
