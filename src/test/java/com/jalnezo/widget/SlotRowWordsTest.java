/*
 * Places several kinds, brings each into the state that fills its rows, and asserts that the words
 * in those rows are drawn whole and readable. read checks that each word's visible rectangle
 * equals its full size and that its text fits inside its padding, then hands the word to
 * HomeScreen.assertRead. onGround redraws the slot with one word hidden and tests every pixel
 * under the word's first line for contrast with the word's colour. The Backend rule provides the
 * sign-in that the horoscope fetch needs, and each stage waits for its text before reading.
 */
package com.jalnezo.widget;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.interesting.CardConstellationWidget;
import com.jalnezo.widget.interesting.Constellation2x2Widget;
import com.jalnezo.widget.quick.start.ListQuickStartWidget;
import com.jalnezo.widget.system.panel.CardSystemPanelWidget;
import com.jalnezo.widget.todo.CardCalendarWidget;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.JsonBundle;

/**
 * Words in the rows of slots: each kind at its own cells, in the state that fills the row,
 * draws each word whole inside its slot and apart from what lies under it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlotRowWordsTest {
    /**
     * A new Backend for each test method; the horoscope fetch further down depends on its sign-in.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void rowWordsAreReadWholeInTheirSlots() throws Exception {
        // (the red heart's row, after a heart, is read in RedHeartMatchWidgetTest; the MIUI to-do's done row, its
        // title and the line through it, in MiuiTodo4x4WidgetTest)
        HomeScreen panel = new HomeScreen().place(CardSystemPanelWidget.class, new JsonBundle(), R.id.android_version_tv);
        // Each kind is placed with an id awaited, so the views exist before read looks them up.
        read(panel, R.id.device_name_tv, R.id.android_version_tv);
        HomeScreen calendar = new HomeScreen().place(CardCalendarWidget.class, new JsonBundle(), R.id.calendar_month_up_btn_word);
        read(calendar, R.id.calendar_month_down_btn_word, R.id.calendar_month_up_btn_word);
        // onGround runs after read, which has already asserted that the word lies wholly in view;
        // this keeps the pixel loop inside the bitmap.
        onGround(calendar, R.id.calendar_month_down_btn_word);
        onGround(calendar, R.id.calendar_month_up_btn_word);

        // signed in, a finger on the header fetches the day's horoscope
        backend.signIn("13800000001");
        // The constellation name goes in the style, and the touch on the header then drives the
        // fetch that fills the scores.
        HomeScreen card = new HomeScreen().place(CardConstellationWidget.class,
                new JsonBundle().putValue("constellation_name", "白羊座"), R.id.constellation_title);
        card.touch(R.id.constellation_title);
        // Waiting for 85% ties the reads to the served data having arrived; reading earlier would
        // test the unfilled layout.
        card.awaitText(R.id.health_per_tv, "85%");
        read(card, R.id.money_title, R.id.money_per_tv, R.id.health_title, R.id.health_per_tv);
        // the header's detail, left of the stats column: its lines in its box, the whole summary or its end an ellipsis
        read(card, R.id.detail_tv);
        Layout detail = ((TextView) card.shown(R.id.detail_tv)).getLayout();
        // Index of the last laid-out line. The layout's own text is used, since getLineEnd counts
        // characters in that text.
        int last = detail.getLineCount() - 1;
        // Passes when the last line is ellipsized or ends at the end of the text. For example,
        // with 120 characters, a last line ending at 120 passes, but one ending at 90 with no
        // ellipsis means text was dropped silently.
        assertTrue(detail.getText().toString(), detail.getEllipsisCount(last) > 0 || detail.getLineEnd(last) == detail.getText().length());
        // beside the header and the scores, the stats column
        read(card, R.id.all_per_title, R.id.all_per_tv, R.id.friend_title, R.id.friend_tv,
                R.id.lucky_color_title, R.id.lucky_color_tv, R.id.lucky_num_title, R.id.lucky_num_tv);
        // The 2x2 kind takes its touch on the action layout rather than on a title, and must reach
        // the same 85% health score.
        HomeScreen square = new HomeScreen().place(Constellation2x2Widget.class,
                new JsonBundle().putValue("constellation_name", "金牛座"), R.id.action_layout);
        square.touch(R.id.action_layout);
        square.awaitText(R.id.health_per_tv, "85%");
        read(square, R.id.money_title, R.id.money_per_tv, R.id.health_title, R.id.health_per_tv);

        // a list's row as the launcher fills it, with no colour picked: the quick-start list's first default entry
        HomeScreen quick = new HomeScreen().place(ListQuickStartWidget.class, new JsonBundle(), R.id.quick_list);
        // Row 0 of the list as HomeScreen builds it. Its root view is the ground that Readable
        // reads the name against.
        View entry = quick.row(R.id.quick_list, 0);
        Readable.assertRead(entry.getRootView(), entry.findViewById(R.id.quick_start_item_name_tv));
    }

    /** Each word is shown whole (its lines in its box, its box unclipped in the slot) and read apart from what lies under it. */
    private static void read(HomeScreen home, int... words) {
        for (int id : words) {
            TextView word = (TextView) home.shown(id);
            Rect visible = new Rect();
            // getGlobalVisibleRect clips the view by every ancestor, so a width and height equal
            // to the view's own mean no ancestor cut it.
            word.getGlobalVisibleRect(visible);
            String name = word.getResources().getResourceEntryName(id) + " " + visible;
            assertTrue(name, visible.width() == word.getWidth() && visible.height() == word.getHeight());
            // Compares the height of all laid-out lines with the room inside the compound padding;
            // unlike the button test, several lines are allowed.
            assertTrue(name, word.getLayout().getHeight() <= word.getHeight() - word.getTotalPaddingTop() - word.getTotalPaddingBottom());
            home.assertRead(id);
        }
    }

    /**
     * Under the word's whole line the slot (drawn without the word) has a ground apart from the word's
     * colour (contrast 3), not the word's shadow alone.
     */
    private static void onGround(HomeScreen home, int id) {
        // The slot's root both draws the ground and sets the coordinate space for the line's box.
        View root = home.view();
        TextView word = (TextView) home.shown(root, id);
        Layout text = word.getLayout();
        // The first line's box in layout coordinates. getLineLeft and getLineRight return floats,
        // which the casts truncate to whole pixels.
        Rect line = new Rect((int) text.getLineLeft(0), text.getLineTop(0), (int) text.getLineRight(0), text.getLineBottom(0));
        // Layout coordinates start inside the compound padding, so the padding moves the box into
        // the view's own coordinates before it is mapped to the root.
        line.offset(word.getTotalPaddingLeft(), word.getTotalPaddingTop());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(word, line);
        Bitmap ground = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // INVISIBLE rather than GONE keeps the word's space in the layout, so the box stays put
        // while the rest of the slot is drawn without the word.
        word.setVisibility(View.INVISIBLE);
        root.draw(new Canvas(ground));
        // Visibility is restored at once, because the second onGround call and any later checks
        // read the same tree.
        word.setVisibility(View.VISIBLE);
        // Relative luminance of the text colour, from 0 for black to 1 for white.
        float ink = Color.luminance(word.getCurrentTextColor());
        for (int y = line.top; y < line.bottom; y++) {
            for (int x = line.left; x < line.right; x++) {
                float under = Color.luminance(ground.getPixel(x, y));
                // At every pixel, (lighter + 0.05) / (darker + 0.05) must reach 3. For example,
                // white ink (1.0) over a ground of 0.2 gives 1.05 / 0.25 = 4.2 and passes; over
                // 0.35 it gives 1.05 / 0.4 = 2.625 and fails.
                assertTrue(word.getText() + " at " + x + "," + y, (Math.max(ink, under) + 0.05) / (Math.min(ink, under) + 0.05) >= 3);
            }
        }
    }
}
