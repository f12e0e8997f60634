/*
 * Places the counter widget kinds on a simulated home screen and taps their parts, waiting for the
 * shown number after every tap so the taps are handled one at a time. The count is kept in the
 * widget's renderer under "count", which the first test reads back directly after a reset. The
 * chip kinds are also placed with their head on other sides and with their buttons switched off.
 */
package com.jalnezo.widget.count.tool;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CountToolWidgetTest {

    /**
     * On the home screen the counter starts at 0, a tap on the card adds one, a tap on the number takes
     * one off, a tap on the title resets.
     */
    @Test
    public void tapAddsAndTitleResets() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(CardCountToolWidget.class, new JsonBundle());
        // Waiting for "0" first ensures the slot is drawn before any tap is sent.
        home.awaitText(R.id.count_num_tv, "0");
        home.tap(R.id.parent_layout);
        home.awaitText(R.id.count_num_tv, "1");
        home.tap(R.id.parent_layout);
        home.awaitText(R.id.count_num_tv, "2");
        // The number is its own tap target, separate from the card behind it.
        home.tap(R.id.count_num_tv);
        home.awaitText(R.id.count_num_tv, "1");
        home.tap(R.id.title_tv);
        home.awaitText(R.id.count_num_tv, "0");
        // The default of −1 makes a missing count fail instead of passing as 0.
        assertEquals(0, home.widget.widgetRenderer.getInt("count", -1));
    }

    /** The chip's up and down buttons count one up and one down, its up button also with the head on each other side. */
    @Test
    public void chipButtonsCountUpAndDown() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(ChipCountToolWidget.class, new JsonBundle());
        home.awaitText(R.id.content_tv, "0");
        home.tap(R.id.up_btn);
        home.awaitText(R.id.content_tv, "1");
        home.tap(R.id.down_btn);
        home.awaitText(R.id.content_tv, "0");
        // The default placement above covers one side; these are the other three.
        for (int direction : new int[]{Gravity.TOP, Gravity.RIGHT, Gravity.BOTTOM}) {
            HomeScreen chip = new HomeScreen();
            chip.place(ChipCountToolWidget.class, new JsonBundle().putValue("left_right_top_bottom_direction", direction));
            chip.awaitText(R.id.content_tv, "0");
            chip.tap(R.id.up_btn);
            chip.awaitText(R.id.content_tv, "1");
        }
    }

    /** The block's title counts one up and its number one down. */
    @Test
    public void blockTitleCountsUpAndNumberDown() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(BlockCountToolWidget.class, new JsonBundle());
        home.awaitText(R.id.count_num_tv, "0");
        home.tap(R.id.title_tv);
        home.awaitText(R.id.count_num_tv, "1");
        home.tap(R.id.count_num_tv);
        home.awaitText(R.id.count_num_tv, "0");
    }

    /** With its buttons switched off the chip shows neither button nor its Increase/Decrease word. */
    @Test
    public void chipButtonWordsGoWithTheirButtons() throws Exception {
        // With "boolean_0" set to false, the chip places with its buttons switched off.
        HomeScreen home = new HomeScreen().place(ChipCountToolWidget.class, new JsonBundle().putValue("boolean_0", false), R.id.content_tv);
        for (int id : new int[]{R.id.up_btn, R.id.up_btn_word, R.id.down_btn, R.id.down_btn_word}) {
            // The view's resource name labels the failure, so the message shows which view was
            // still visible.
            assertEquals(home.app.getResources().getResourceEntryName(id), View.GONE, home.view().findViewById(id).getVisibility());
        }
    }
}
