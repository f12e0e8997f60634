/*
 * Exercises the block and card random-number widgets. The number drawn on taps must stay inside
 * the style's range, and the block's refresh button must redraw it. The badge, card and words must
 * keep their colours and a readable contrast by day and by night. Colour tests pick a swatch on
 * the design page, leave the page, then poll the slot until the badge shows the pick. Tests that
 * switch night on switch it off in finally, so later tests start by day.
 */
package com.jalnezo.widget.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateColorBinding;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AlphaColorHelper;
import unnamed.ColorTemplateItem;
import unnamed.JsonBundle;
import unnamed.WidgetBase;

@RunWith(RobolectricTestRunner.class)
public class RandomWidgetTest {

    /** Each tap draws a new number, always inside the range set on the design page (given reversed here). */
    @Test
    public void tapDrawsNumberInRange() throws Exception {
        HomeScreen home = new HomeScreen();
        // Minimum 7 and maximum 5 are swapped; only 5, 6 and 7 are accepted below, so the widget
        // must treat the pair as the range 5 to 7 inclusive.
        JsonBundle style = new JsonBundle().putValue("random_min", 7).putValue("random_max", 5);
        home.place(CardRandomWidget.class, style);
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 12; i++) {
            // Reads the text from the view that await returns, so each round sees the slot as it
            // stands after the previous tap.
            String shown = HomeScreen.text(home.await(v -> v.findViewById(R.id.random_tv) != null), R.id.random_tv);
            assertTrue(shown, shown.equals("5") || shown.equals("6") || shown.equals("7"));
            seen.add(shown);
            home.tap(R.id.parent_layout);
        }
        // These are twelve readings from a three-value range; the set must hold at least two
        // values, so a widget that never redraws fails.
        assertTrue("taps drew only " + seen, seen.size() > 1);
    }

    /** The block's refresh button draws a new number (tapped again while a draw repeats the last). */
    @Test
    public void blockRefreshDrawsAgain() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(BlockRandomWidget.class, new JsonBundle().putValue("random_min", 1).putValue("random_max", 1000));
        String first = HomeScreen.text(home.await(v -> v.findViewById(R.id.random_tv) != null), R.id.random_tv);
        // A draw from 1 to 1000 may repeat the first number, so the button is tapped up to 10
        // times, each time only while the text is still unchanged.
        for (int tap = 0; tap < 10 && first.equals(home.text(R.id.random_tv)); tap++) {
            home.tap(R.id.refresh_btn);
            // After each tap, waits up to 40 rounds of 50 ms (about 2 s), running queued
            // main-thread work each round, for the number to change.
            for (int wait = 0; wait < 40 && first.equals(home.text(R.id.random_tv)); wait++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
        }
        assertNotEquals(first, home.text(R.id.random_tv));
    }

    /**
     * By day, at night with the default night colours and with a light night pair picked, the block's card lies
     * under its number's badge and its Refresh button, and the number and Refresh read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blockNumberAndRefreshReadOnItsCard() throws Exception {
        Night.eachLight(() -> {
            HomeScreen home = new HomeScreen().place(BlockRandomWidget.class, new JsonBundle(), R.id.random_tv2);
            home.assertRead(R.id.random_tv2);
            home.assertRead(R.id.refresh_btn_word);
            for (int id : new int[]{R.id.num_bg, R.id.refresh_btn}) {
                int under = home.colourUnder(id);
                // The top byte is the alpha; 0x80 or more means the colour under the badge and
                // under the button is at least half opaque, so the card is drawn beneath them.
                assertTrue(String.format("#%08x", under), under >>> 24 >= 0x80);
            }
        });
    }

    /**
     * On the block's and the card's design page, the icon colour picked from the row's colour list tints the
     * number's badge; the number keeps its colour.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void iconColourTintsTheBadge() throws Exception {
        for (Class<? extends WidgetBase> kind : List.of(BlockRandomWidget.class, CardRandomWidget.class)) {
            HomeScreen home = new HomeScreen().place(kind, new JsonBundle(), R.id.random_tv2);
            int number = ((TextView) home.shown(R.id.random_tv2)).getCurrentTextColor();
            DesignPage design = new DesignPage(home);
            // The block's colour row is a ColorTemplateItem row and the card's is an
            // AlphaColorHelper row; both expose the same binding type, so one pick call serves
            // both.
            CommViewFeatureTemplateColorBinding row = kind == BlockRandomWidget.class
                    ? design.row(ColorTemplateItem.class).binding : design.row(AlphaColorHelper.class).binding;
            int icon = DesignPage.pick(row.colorPicker, 3);
            design.leave();
            // Polls until the colour under the number, its badge, equals the picked one.
            home.await(v -> home.colourUnder(R.id.random_tv2) == icon);
            assertEquals(number, ((TextView) home.shown(R.id.random_tv2)).getCurrentTextColor());
        }
    }

    /**
     * On the card's design page, the icon colour picked from its "Icon colour" row draws the card's title as it
     * tints the badge; at night, with the default night colours, the title reads on the card.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardTitleTakesTheIconColour() throws Exception {
        HomeScreen home = new HomeScreen().place(CardRandomWidget.class, new JsonBundle(), R.id.title_tv);
        DesignPage design = new DesignPage(home);
        int icon = DesignPage.pick(design.row(AlphaColorHelper.class).binding.colorPicker, 3);
        design.leave();
        home.await(v -> home.colourUnder(R.id.random_tv2) == icon);
        // The card's title text colour must equal the picked icon colour exactly.
        assertEquals(icon, ((TextView) home.shown(R.id.title_tv)).getCurrentTextColor());
        Night.on();
        try {
            new HomeScreen().place(CardRandomWidget.class, new JsonBundle(), R.id.title_tv).assertRead(R.id.title_tv);
        } finally {
            Night.off();
        }
    }

    /** At night, with the default night colours, the block's and the card's badges are the night grey and their number reads on it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void badgesAreGreyAtNight() throws Exception {
        Night.on();
        try {
            for (Class<? extends WidgetBase> kind : List.of(BlockRandomWidget.class, CardRandomWidget.class)) {
                HomeScreen home = new HomeScreen().place(kind, new JsonBundle(), R.id.random_tv2);
                // The badge must be exactly opaque 0x7f7f7f, so any change to the night badge
                // colour fails here.
                assertEquals(0xff7f7f7f, home.colourUnder(R.id.random_tv2));
                home.assertRead(R.id.random_tv2);
            }
        } finally {
            Night.off();
        }
    }
}
