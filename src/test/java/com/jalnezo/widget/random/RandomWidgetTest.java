package com.jalnezo.widget.random;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class RandomWidgetTest {

    /** Each tap draws a new number, always inside the range set on the design page (given reversed here). */
    @Test
    public void tapDrawsNumberInRange() throws Exception {
        HomeScreen home = new HomeScreen();
        JsonBundle style = new JsonBundle().putValue("random_min", 7).putValue("random_max", 5);
        home.place(CardRandomWidget.class, style);
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 12; i++) {
            String shown = HomeScreen.text(home.await(v -> v.findViewById(R.id.random_tv) != null), R.id.random_tv);
            assertTrue(shown, shown.equals("5") || shown.equals("6") || shown.equals("7"));
            seen.add(shown);
            home.tap(R.id.parent_layout);
        }
        assertTrue("taps drew only " + seen, seen.size() > 1);
    }

    /** The block's refresh button draws a new number (tapped again while a draw repeats the last). */
    @Test
    public void blockRefreshDrawsAgain() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(BlockRandomWidget.class, new JsonBundle().putValue("random_min", 1).putValue("random_max", 1000));
        String first = HomeScreen.text(home.await(v -> v.findViewById(R.id.random_tv) != null), R.id.random_tv);
        for (int tap = 0; tap < 10 && first.equals(home.text(R.id.random_tv)); tap++) {
            home.tap(R.id.refresh_btn);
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
                assertTrue(String.format("#%08x", under), under >>> 24 >= 0x80);
            }
        });
    }
}
