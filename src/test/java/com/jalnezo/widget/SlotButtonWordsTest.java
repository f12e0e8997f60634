/*
 * Checks that every button whose picture is only a placeholder shape shows its word on it, and
 * that touching that word still works the button. A table of rows (kind, button id, word id,
 * string id) drives one loop. Rows of one kind sit next to each other, so each kind is placed once
 * and its HomeScreen serves all its rows. For each row the loop asserts the word's text, that the
 * word lies inside the button's rectangle, that it is one uncut line, and then HomeScreen's own
 * check. place picks the placement path by whether the kind extends WidgetBase, and at maps a
 * view's bounds into its root's coordinates for the containment test.
 */
package com.jalnezo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.check.in.CheckInWidget;
import com.jalnezo.widget.clipboard.ListClipboardWidget;
import com.jalnezo.widget.count.tool.ChipCountToolWidget;
import com.jalnezo.widget.express.ListExpressWidget;
import com.jalnezo.widget.mihoyo.RpgDailyNote4x2Widget;
import com.jalnezo.widget.news.CardAllInOneHotWidget;
import com.jalnezo.widget.news.CardBaiduHotWidget;
import com.jalnezo.widget.news.CardDouyinHotWidget;
import com.jalnezo.widget.news.CardNew60sWidget;
import com.jalnezo.widget.news.CardRssWidget;
import com.jalnezo.widget.news.CardWeiboHotWidget;
import com.jalnezo.widget.news.CardWorldCupWidget;
import com.jalnezo.widget.news.RssWidget;
import com.jalnezo.widget.random.BlockRandomWidget;
import com.jalnezo.widget.time.ListTimeWidget;
import com.jalnezo.widget.todo.CardCalendarWidget;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.QuadrantWidget;
import com.jalnezo.widget.todo.miui.MiuiTodo4x2WidgetProvider;
import com.jalnezo.widget.usage.stats.CardUsageStatsWidget;
import com.jalnezo.widget.webview.WebViewWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.JsonBundle;
import unnamed.WidgetBase;

/**
 * Slot buttons whose picture is only a placeholder shape (refresh, add, month and count steps) carry their
 * word over it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlotButtonWordsTest {

    /**
     * Each kind placed with its default style shows, at its own cells, the word of each such button on the
     * button, whole and in a colour apart from what is drawn under it; a finger on the count tool's word
     * still counts up.
     */
    @Test
    public void placeholderButtonsCarryTheirWordsAndLeaveTheTapToTheButton() throws Exception {
        // Each row is {kind, button view id, word view id, expected string id}. Rows of one kind
        // must stay adjacent, because the loop places the kind again whenever the class differs
        // from the row before. WebViewWidget's left and right rows both expect the refresh string.
        Object[][] buttons = {
                {CheckInWidget.class, R.id.check_in_add_btn, R.id.check_in_add_btn_word, R.string.add},
                {CheckInWidget.class, R.id.check_in_sync_btn, R.id.check_in_sync_btn_word, R.string.refresh},
                {ListClipboardWidget.class, R.id.add_btn, R.id.add_btn_word, R.string.add},
                {ListClipboardWidget.class, R.id.refresh_btn, R.id.refresh_btn_word, R.string.refresh},
                {ListExpressWidget.class, R.id.express_item_add_btn, R.id.express_item_add_btn_word, R.string.add},
                {ListExpressWidget.class, R.id.express_item_refresh_btn, R.id.express_item_refresh_btn_word, R.string.refresh},
                {ListTodoWidget.class, R.id.todo_item_add_btn, R.id.todo_item_add_btn_word, R.string.add},
                {ListTodoWidget.class, R.id.todo_item_refresh_btn, R.id.todo_item_refresh_btn_word, R.string.refresh},
                {ListTimeWidget.class, R.id.time_item_add_btn, R.id.time_item_add_btn_word, R.string.add},
                {ListTimeWidget.class, R.id.time_item_refresh_btn, R.id.time_item_refresh_btn_word, R.string.refresh},
                {QuadrantWidget.class, R.id.todo_add, R.id.todo_add_word, R.string.add},
                {MiuiTodo4x2WidgetProvider.class, R.id.item_wrap_add, R.id.iv_add_word, R.string.add},
                {CardCalendarWidget.class, R.id.calendar_month_down_btn, R.id.calendar_month_down_btn_word, R.string.check_in_last_month},
                {CardCalendarWidget.class, R.id.calendar_month_up_btn, R.id.calendar_month_up_btn_word, R.string.check_in_next_month},
                {ChipCountToolWidget.class, R.id.up_btn, R.id.up_btn_word, R.string.design_seekbar_up},
                {ChipCountToolWidget.class, R.id.down_btn, R.id.down_btn_word, R.string.design_seekbar_down},
                {CardBaiduHotWidget.class, R.id.refresh_data_btn, R.id.refresh_data_btn_word, R.string.refresh},
                {CardDouyinHotWidget.class, R.id.refresh_data_btn, R.id.refresh_data_btn_word, R.string.refresh},
                {CardNew60sWidget.class, R.id.refresh_data_btn, R.id.refresh_data_btn_word, R.string.refresh},
                {CardWeiboHotWidget.class, R.id.refresh_data_btn, R.id.refresh_data_btn_word, R.string.refresh},
                {CardAllInOneHotWidget.class, R.id.refresh_data_btn, R.id.refresh_data_btn_word, R.string.refresh},
                {RssWidget.class, R.id.refresh_data_btn, R.id.refresh_data_btn_word, R.string.refresh},
                {CardRssWidget.class, R.id.refresh_data_btn, R.id.refresh_data_btn_word, R.string.refresh},
                {CardWorldCupWidget.class, R.id.refresh_btn, R.id.refresh_btn_word, R.string.refresh},
                {RpgDailyNote4x2Widget.class, R.id.refresh, R.id.refresh_btn_word, R.string.refresh},
                {CardUsageStatsWidget.class, R.id.refresh_data_btn, R.id.refresh_data_btn_word, R.string.refresh},
                {BlockRandomWidget.class, R.id.refresh_btn, R.id.refresh_btn_word, R.string.refresh},
                {WebViewWidget.class, R.id.left_btn, R.id.left_btn_word, R.string.refresh},
                {WebViewWidget.class, R.id.right_btn, R.id.right_btn_word, R.string.refresh},
        };
        // Holds the HomeScreen of the kind last placed. It starts null, and the first row always
        // places because no Class equals the null in placed.
        HomeScreen home = null;
        Object placed = null;
        for (Object[] button : buttons) {
            int buttonId = (int) button[1], wordId = (int) button[2];
            // Class objects are compared by identity, which matches for the same class. For
            // example, CheckInWidget's add row places the kind, its sync row reuses that
            // placement, and the next row, ListClipboardWidget, places anew.
            if (button[0] != placed) {
                placed = button[0];
                // The placement waits for the first row's button id of each kind, so the later
                // rows of that kind rely on their views being there already.
                home = place((Class<?>) placed, buttonId);
            }
            // Failure messages name the kind and the word's resource entry, for example
            // "CheckInWidget check_in_add_btn_word".
            String name = ((Class<?>) placed).getSimpleName() + " " + home.app.getResources().getResourceEntryName(wordId);
            View tapped = home.shown(buttonId);
            TextView word = (TextView) home.shown(wordId);
            // The word's text must equal the row's string exactly; toString drops any spans before
            // the comparison.
            assertEquals(name, home.app.getString((int) button[3]), word.getText().toString());
            // Both rectangles are in the root view's coordinates, so containment compares like
            // with like even when the word and the button sit under different parents.
            Rect on = at(tapped), words = at(word);
            assertTrue(name + " " + words + " on " + on, on.contains(words));
            Layout lines = word.getLayout();
            // Exactly one line: a word that wraps fails here, before the width is measured.
            assertEquals(name, 1, lines.getLineCount());
            // The laid-out line must fit the width left inside the compound padding. For example,
            // a 60 px view with 4 px on each side leaves 52 px, so a 55 px line fails as cut.
            assertTrue(name, lines.getLineWidth(0) <= word.getWidth() - word.getTotalPaddingLeft() - word.getTotalPaddingRight());
            // The same rule for height: all laid-out lines must fit between the top and bottom
            // compound padding.
            assertTrue(name, lines.getHeight() <= word.getHeight() - word.getTotalPaddingTop() - word.getTotalPaddingBottom());
            // The test against what is drawn under the word is left to HomeScreen.
            home.assertWordsShow(wordId);
        }

        // A fresh placement, so the count starts from the kind's default state rather than from
        // whatever the loop left.
        HomeScreen count = place(ChipCountToolWidget.class, R.id.up_btn);
        // The touch goes to the word's view rather than the button, to show that the tap passes
        // through the word to the up button.
        count.touch(R.id.up_btn_word);
        // Waits until the count's text reads 1. If the word swallowed the touch, the text would
        // not change and the wait would not be met.
        count.await(v -> "1".equals(HomeScreen.text(v, R.id.content_tv)));
    }

    /**
     * Places a kind and returns its HomeScreen once the given view id is there. WidgetBase kinds
     * go through HomeScreen.place with an empty style, which receives the id. Plain
     * AppWidgetProvider kinds go through placeThrough, and this method then awaits the id itself.
     * The casts are unchecked, so a kind of neither type is not caught here.
     */
    @SuppressWarnings("unchecked")
    private static HomeScreen place(Class<?> kind, int id) throws Exception {
        if (WidgetBase.class.isAssignableFrom(kind)) {
            return new HomeScreen().place((Class<? extends WidgetBase>) kind, new JsonBundle(), id);
        }
        HomeScreen home = new HomeScreen().placeThrough((Class<? extends android.appwidget.AppWidgetProvider>) kind);
        home.await(id);
        return home;
    }

    /** Where the view lies in its slot. */
    private static Rect at(View view) {
        // getRootView climbs to the top of the tree. The cast below needs that top to be a
        // ViewGroup, and the view must descend from it.
        View root = view.getRootView();
        // Starts from the view's own bounds at its origin; the next call moves them into root
        // coordinates.
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(view, r);
        return r;
    }
}
