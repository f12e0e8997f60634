/*
 * Robolectric test of the red heart match widget for two paired accounts. The accounts are paired
 * through ApiHolder.api while the saved login is switched between them, because each call acts as
 * whoever is saved. The friend makes a getRedHeartMatch call before the widget is placed. tapAt
 * lays the widget's view into a throwaway activity, dispatches a finger's down and up at a chosen
 * height, and runs the activity that the tap starts. readCounts checks that the bar is shown and
 * that both count texts are whole and readable on the slot.
 */
package com.jalnezo.widget.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Readable;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import unnamed.ApiHolder;
import unnamed.JsonBundle;

/**
 * There is no graphics mode on the class, so only the test that sets NATIVE draws real pixels.
 */
@RunWith(RobolectricTestRunner.class)
public class RedHeartMatchWidgetTest {

    /**
     * One Backend is shared by the class, and this test uses its own account numbers.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** Two paired friends: the widget shows the friend's taps of the day, and my tap reaches the friend. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the heart's row is drawn and read
    public void showsTheFriendsTapsAndSendsMine() throws Exception {
        // the day's count is kept with a time that the framework's DateUtils checks: set its clock to today
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        LoginResp.DataBean me = backend.account("13800000041");
        LoginResp.DataBean friend = backend.account("13800000042");
        BaseApp.instance.account.saveLogin(friend);
        ApiHolder.api.pickRedHeartMatch(me.getUserId()).execute();
        BaseApp.instance.account.saveLogin(me);
        ApiHolder.api.pickRedHeartMatch(friend.getUserId()).execute();
        BaseApp.instance.account.saveLogin(friend);
        ApiHolder.api.getRedHeartMatch(7).execute();
        BaseApp.instance.account.saveLogin(me);

        HomeScreen home = new HomeScreen().place(RedHeartMatchWidget.class, new JsonBundle(), R.id.ta_count_tv);
        // as its design page tells: a tap on the top half refreshes (again within 5 s it does
        // nothing), a tap on the bottom half adds a heart
        tapAt(home, 0.25f);
        // The first tap on the top half refreshes, and the widget must then show the friend's
        // count.
        home.awaitText(R.id.ta_count_tv, "Ta,7");
        tapAt(home, 0.25f);
        tapAt(home, 0.75f);
        // the heart puts a row of its own (heads, counts, bar) in the content, read as the other counts below
        View heart = home.awaitText(R.id.me_count_tv, "我,1");
        // Because the parent of me_count_tv is not content_layout, the count is known to sit in
        // the heart's own row.
        assertNotEquals(R.id.content_layout, ((View) heart.findViewById(R.id.me_count_tv).getParent()).getId());
        readCounts(home);
        // the tap is sent a second later, with the token of whoever is signed in when it goes out:
        // its answer comes before the friend signs in
        long answered = home.widget.widgetRenderer.getLong("request_time", 0);
        // Moving the looper clock 1100 ms passes the one-second delay, so the delayed send is
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // A change in request_time is taken as the sign that the answer has arrived. The loop
        // polls for up to about 5 s.
        for (int i = 0; i < 100 && home.widget.widgetRenderer.getLong("request_time", 0) == answered; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // the answer draws the widget again (its background picture too), the heart hidden: at the kind's
        // cells the bar has a width and the counts stand whole in the slot, read on its ground
        home.await(v -> {
            View shown = v.findViewById(R.id.red_heart_img), mine = v.findViewById(R.id.me_count_tv);
            ImageView ground = v.findViewById(R.id.img_fit_center);
            return shown != null && shown.getVisibility() == View.GONE && mine instanceof TextView
                    && "我,1".equals(((TextView) mine).getText().toString())
                    && ground != null && ground.getDrawable() != null;
        });
        readCounts(home);
        // The friend signs in only after the answer, so the tap went out with my token.
        BaseApp.instance.account.saveLogin(friend);
        // Polls up to 50 rounds of 50 ms until the friend's view of the match reports a pick count
        // of 1.
        for (int i = 0; i < 50 && ApiHolder.api.getRedHeartMatch(7).execute().body().getData().getPickClickCount() != 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(Integer.valueOf(1), ApiHolder.api.getRedHeartMatch(7).execute().body().getData().getPickClickCount());
    }

    /** At the kind's cells the slot's bar has a width and its counts stand whole in the slot, read on its ground. */
    private static void readCounts(HomeScreen home) {
        View slot = home.view();
        // shown fails unless the bar is visible in the slot.
        home.shown(slot, R.id.love_progress_bar);
        for (int id : new int[]{R.id.ta_count_tv, R.id.me_count_tv}) {
            // Each count must fit whole in the slot and also read against the slot's colours.
            Readable.assertWhole(slot, (TextView) home.shown(slot, id));
            Readable.assertRead(slot, (TextView) home.shown(slot, id));
        }
    }

    /**
     * A finger's tap at this height (a fraction of the slot's, in its middle) on the slot laid out at
     * its cells in a window, as the launcher shows it; runs what the tap opens.
     */
    private static void tapAt(HomeScreen home, float height) throws Exception {
        View slot = home.view();
        home.shown(slot, R.id.parent_layout);
        // A bare Activity gives the slot a window, so touch events are dispatched as they would be
        // on a launcher.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        // The layout params use the slot's current width and height, so adding it keeps the size
        // it has at the widget's cells.
        launcher.addContentView(slot, new ViewGroup.LayoutParams(slot.getWidth(), slot.getHeight()));
        shadowOf(Looper.getMainLooper()).idle();
        // The empty loop drains intents that were started earlier, so the intent read after the
        // tap belongs to this tap alone.
        while (shadowOf(home.app).getNextStartedActivity() != null) {
            // activities the app started before this tap
        }
        // Both events share one down time and event time, with meta state 0.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // x is the slot's middle and y is the chosen fraction of its height. For example, 0.25
            // on a 200 px slot gives y = 50.
            slot.dispatchTouchEvent(MotionEvent.obtain(now, now, action, slot.getWidth() / 2f, slot.getHeight() * height, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) slot.getParent()).removeView(slot);
        Intent started = shadowOf(home.app).getNextStartedActivity();
        // If the tap started nothing, started is null and this line throws.
        Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
        // The 400 ms idle lets the opened activity's posted work run before the test continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
