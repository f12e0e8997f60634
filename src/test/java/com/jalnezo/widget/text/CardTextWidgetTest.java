/*
 * Places the text widget and several other card kinds on a home-screen slot and checks what they
 * draw. The checks cover the saved text in the default left-aligned view, a picked background that
 * fills the whole slot, and words that show on the default white card for every listed kind.
 */
package com.jalnezo.widget.text;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.news.CardNew60sWidget;
import com.jalnezo.widget.random.CardRandomWidget;
import com.jalnezo.widget.time.LifeProgressWidget;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.usage.stats.CardUsageStatsWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ColorFeature;
import unnamed.JsonBundle;
import unnamed.WidgetBase;

/** The text widget placed on a home-screen slot shows the text saved in its style, on the background picked there. */
@RunWith(RobolectricTestRunner.class)
public class CardTextWidgetTest {

    @Test
    public void showsItsConfiguredText() throws Exception {
        // The bundle's "text_content" value is the text the card must show.
        View widget = new HomeScreen().place(CardTextWidget.class,
                new JsonBundle().putValue("text_content", "milk")).await(R.id.content_tv_left);
        // left is the default alignment: its text view is the one shown
        TextView text = widget.findViewById(R.id.content_tv_left);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("milk", text.getText().toString());
    }

    @Test
    public void pickedBackgroundFillsTheSlot() throws Exception {
        JsonBundle style = new JsonBundle();
        ColorFeature.putBgColor(style, 0xE57373);
        // Waits for the centre-crop image, which is the view drawing the picked colour on a slot
        // that is not square.
        HomeScreen home = new HomeScreen().place(CardTextWidget.class, style, R.id.img_center_crop);
        View slot = home.view(), bg = home.shown(slot, R.id.bg_layout);
        // not a square: the picked colour is drawn by the centre-crop image
        View image = home.shown(slot, R.id.img_center_crop);
        // Sizes are compared as "WxH" strings so a failure shows both dimensions at once; both the
        // background layout and the image must match the slot exactly.
        assertEquals(slot.getWidth() + "x" + slot.getHeight(), bg.getWidth() + "x" + bg.getHeight());
        assertEquals(slot.getWidth() + "x" + slot.getHeight(), image.getWidth() + "x" + image.getHeight());
    }

    /**
     * By day, with no colour picked (as "Add to home screen" leaves it), each kind's words show on
     * its white card: the text card's, and those of the kinds that pick their word colour in their
     * own lines.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void defaultWordsShowOnTheDefaultCard() throws Exception {
        // Each entry pairs a widget class with the ids of its word views; the first id is also the
        // view placing waits for, so it must be one that is drawn on placing.
        Object[][] kinds = {
                {CardTextWidget.class, new int[]{R.id.content_tv_left}},
                {CardNew60sWidget.class, new int[]{R.id.empty_tv, R.id.title_tv}},
                {CardRandomWidget.class, new int[]{R.id.random_tv2, R.id.title_tv}},
                {LifeProgressWidget.class, new int[]{R.id.life_tv, R.id.life_title_tv}},
                {CardUsageStatsWidget.class, new int[]{R.id.tips_tv, R.id.app_usage_title}},
                {ListTodoWidget.class, new int[]{R.id.todo_title}},
        };
        for (Object[] kind : kinds) {
            int[] words = (int[]) kind[1];
            // The cast is unchecked because the table holds plain Objects; every class in it must
            // extend WidgetBase.
            @SuppressWarnings("unchecked")
            HomeScreen home = new HomeScreen().place((Class<? extends WidgetBase>) kind[0], new JsonBundle(), words[0]);
            for (int id : words) {
                // Runs on a fresh placement per kind, with an empty style bundle, so no colour is
                // picked.
                home.assertWordsShow(id);
            }
        }
    }
}
