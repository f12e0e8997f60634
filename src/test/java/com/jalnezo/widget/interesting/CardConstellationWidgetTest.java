package com.jalnezo.widget.interesting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CardConstellationWidgetTest {

    @ClassRule
    public static final Backend backend = new Backend();

    /** Signed in and set to 白羊座, a tap on the card fetches today's horoscope from the back end and shows it, with its best-matched sign. */
    @Test
    public void showsTodaysHoroscopeOfTheChosenSign() throws Exception {
        backend.signIn("13800000001");

        HomeScreen home = new HomeScreen().place(CardConstellationWidget.class,
                new JsonBundle().putValue("constellation_name", "白羊座"));
        home.await(R.id.summary_tv);
        home.widget.onReceive(RuntimeEnvironment.getApplication(), new Intent(), R.id.parent_layout);

        home.awaitText(R.id.summary_tv, "A calm sample day for 白羊座.");
        assertEquals("白羊座", home.text(R.id.constellation_title));
        assertEquals("狮子座", home.text(R.id.friend_tv));
    }
}
