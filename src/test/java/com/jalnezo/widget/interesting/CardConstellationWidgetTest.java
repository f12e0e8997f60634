/*
 * Robolectric tests for the horoscope widgets, which fetch data from the Backend class rule. Each
 * test signs in, places a widget with constellation_name, taps it to fetch and waits for the
 * fetched text. The first test follows the summary into the activity the widget starts and its
 * dialog. It then dispatches raw touches over the close word to show that the tap reaches the
 * close button beneath and finishes the page. The night test repeats that path with Night on and
 * checks each text in the dialog with Readable. The 2x2 test uses the smaller card and its title
 * row.
 */
package com.jalnezo.widget.interesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CardConstellationWidgetTest {

    /**
     * One back end serves every test in the class, and each test signs in with a different number.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Signed in and set to 白羊座, a tap on the card fetches today's horoscope from the back end and
     * shows it; a tap on its detail line switches to the day's summary, which opens in full on a
     * tap and closes with a tap on its close button's word "Close".
     */
    @Test
    public void showsTodaysHoroscopeOfTheChosenSign() throws Exception {
        backend.signIn("13800000001");

        HomeScreen home = new HomeScreen().place(CardConstellationWidget.class,
                new JsonBundle().putValue("constellation_name", "白羊座"));
        // Wait for the slot to render before tapping; summary_tv only shows the fetched horoscope
        // after the tap on parent_layout.
        home.await(R.id.summary_tv);
        home.tap(R.id.parent_layout);

        home.awaitText(R.id.summary_tv, "A calm sample day for 白羊座.");
        // The title and the friend sign are read only after awaitText has seen the fetched
        // summary, so the fetch has landed.
        assertEquals("白羊座", home.text(R.id.constellation_title));
        assertEquals("狮子座", home.text(R.id.friend_tv));

        // detail_tv switches the card to the summary, and summary_tv is tapped only once it is
        // visible.
        home.tap(R.id.detail_tv);
        home.await(v -> v.findViewById(R.id.summary_tv).getVisibility() == View.VISIBLE);
        home.tap(R.id.summary_tv);
        Intent open = shadowOf(home.app).getNextStartedActivity();
        // The started activity's class is looked up by the name in the intent's component and
        // built with that intent, so the test need not name the class.
        Activity page = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName())
                .asSubclass(Activity.class), open).setup().get();
        // The page shows the summary in a dialog, which is the latest dialog shown.
        Dialog summary = ShadowDialog.getLatestDialog();
        assertEquals("A calm sample day for 白羊座.", HomeScreen.text(summary.findViewById(android.R.id.content), R.id.summary));
        // the close button's word lies over it and leaves the tap to it
        View close = summary.findViewById(R.id.close_word);
        assertEquals("Close", ((TextView) close).getText().toString());
        Tap.shown(close);
        int[] at = new int[2];
        // getLocationInWindow gives the word's top-left corner in window coordinates; adding half
        // the width and height gives its centre.
        close.getLocationInWindow(at);
        View window = summary.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        float x = at[0] + close.getWidth() / 2f;
        float y = at[1] + close.getHeight() / 2f;
        // A DOWN and an UP at the same point, 50 ms apart, are sent to the decor view. Hit
        // testing, not the test, therefore chooses which view receives them.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // The activity finishing shows the touch reached the close button, not just the word lying
        // over it.
        assertTrue(page.isFinishing());
    }

    /**
     * At night (the app's Dark mode on, the default night colours) the day's summary in full reads on its light
     * panel: the sign and date, each heading and its value, the summary and the close button's word.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSummaryReadsAtNight() throws Exception {
        backend.signIn("13800000002");
        // Night is turned on before placing, so the widget and its dialog use night colours; the
        // finally turns it off again.
        Night.on();
        try {
            HomeScreen home = new HomeScreen().place(CardConstellationWidget.class,
                    new JsonBundle().putValue("constellation_name", "白羊座"));
            home.await(R.id.summary_tv);
            home.tap(R.id.parent_layout);
            home.awaitText(R.id.summary_tv, "A calm sample day for 白羊座.");
            home.tap(R.id.detail_tv);
            home.await(v -> v.findViewById(R.id.summary_tv).getVisibility() == View.VISIBLE);
            home.tap(R.id.summary_tv);
            Intent open = shadowOf(home.app).getNextStartedActivity();
            // Only setup is needed here, because the dialog is read from ShadowDialog rather than
            // from the activity.
            Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup();
            Dialog summary = ShadowDialog.getLatestDialog();
            // Each heading, each value, the summary and the close word are checked against the
            // dialog window's decor view.
            for (int id : new int[]{R.id.info_tv, R.id.all_per_title, R.id.all_per_tv, R.id.friend_title, R.id.friend_tv,
                    R.id.lucky_color_title, R.id.lucky_color_tv, R.id.lucky_num_title, R.id.lucky_num_tv, R.id.summary, R.id.close_word}) {
                Readable.assertRead(summary.getWindow().getDecorView(), (TextView) summary.findViewById(id));
            }
        } finally {
            Night.off();
        }
    }

    /** The 2x2 card: a tap on its title row fetches today's horoscope, which the card then shows. */
    @Test
    public void twoByTwoTitleRowFetchesTodaysHoroscope() throws Exception {
        backend.signIn("13800000003");

        // action_layout is passed to place as its extra view id and is the view tapped next to
        // fetch.
        HomeScreen home = new HomeScreen().place(Constellation2x2Widget.class,
                new JsonBundle().putValue("constellation_name", "金牛座"), R.id.action_layout);
        home.tap(R.id.action_layout);

        // The 2x2 card shows the fetched love value once the fetch lands; 75% is the value the
        // test expects for 金牛座.
        home.awaitText(R.id.love_per_tv, "75%");
        assertEquals("金牛座", home.text(R.id.constellation_title));
    }
}
