/*
 * Checks that the touch-fish card shows one of the FishPhrase.PHRASES phrases with a countdown
 * line naming today's date. It then moves the JVM default zone, sends a date-change broadcast, and
 * expects the countdown line to name the new zone's date. today() builds the expected month and
 * day from the same clock in a named zone. The zone saved when the test instance is built is put
 * back after each test.
 */
package com.jalnezo.widget.touch.fish;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.TimeZone;

import unnamed.FishPhrase;
import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CardTouchFishWidgetTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Restoring the zone keeps later tests in this JVM from running in the shifted zone.
        TimeZone.setDefault(zone);
    }

    /** "12月13日" for the date it is now in the zone (the phrase reads the JVM's own clock). */
    private static String today(String zone) {
        LocalDate date = LocalDate.now(ZoneId.of(zone));
        return date.getMonthValue() + "月" + date.getDayOfMonth() + "日";
    }

    private static boolean shows(View slot, String text) {
        // The null check lets await skip renders that have no countdown view yet, instead of
        // failing on them.
        return slot.findViewById(R.id.count_down_tv) != null && HomeScreen.text(slot, R.id.count_down_tv).contains(text);
    }

    /** The card shows a phrase and today's countdowns; when the date changes it shows the new day's. */
    @Test
    public void showsPhraseAndRenewsOnDateChange() throws Exception {
        // the phone starts west of the date line and then crosses it: it is a later date there
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
        HomeScreen home = new HomeScreen();
        home.place(CardTouchFishWidget.class, new JsonBundle());
        View shown = home.await(v -> shows(v, "今天是" + today("Etc/GMT+12")));
        // The card lays its phrase out with non-breaking spaces, so they are turned back into
        // plain spaces before the lookup in PHRASES.
        String phrase = HomeScreen.text(shown, R.id.touch_fish_text_tv).replace('\u00a0', ' ');
        assertTrue(phrase, Arrays.asList(FishPhrase.PHRASES).contains(phrase));

        // Etc/GMT+12 is UTC−12 and Kiritimati is UTC+14, which are 26 hours apart. The two dates
        // therefore always differ, and the second await can only pass after the card re-renders
        // for the new date.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        home.app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        home.await(v -> shows(v, "今天是" + today("Pacific/Kiritimati")));
    }
}
