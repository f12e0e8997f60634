/*
 * Robolectric tests of ChatWidget placed on a simulated HomeScreen, with every API call answered
 * by the class-wide Backend rule. The saved login in BaseApp.instance.account decides which
 * account a request goes out as, so tests switch it before each step that must come from a given
 * side. The widget's event stream sits in a static field shared by every test, and
 * closeEventStream clears it after each one. Tests of layout and colour run signed out, so no
 * stream replaces the widget's default lines.
 */
package com.jalnezo.widget.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.app.bean.ChatSendMsgBody;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ApiHolder;
import unnamed.AppConfig;
import unnamed.ChatEditorFragment;
import unnamed.ColorAlphaFeature;
import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class ChatWidgetTest {

    /**
     * One Backend serves the whole class, so its accounts outlive single tests; that is why each
     * test signs in with a different account.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @After
    public void closeEventStream() {
        // The stream lives in a static field. Without closing and nulling it here, the next test
        // would inherit an open stream, and the wait loop in sendsAndReceivesOverTheEventStream
        // would pass at once on that stale stream.
        if (ChatWidget.eventSource != null) {
            ChatWidget.eventSource.close();
            ChatWidget.eventSource = null;
        }
    }

    /**
     * Sends msg as whoever is saved as signed in and blocks on the first response, returning the
     * back end's result code; the tests treat 0 as accepted. A response with a null body throws
     * here instead of returning a code.
     */
    static int send(String msg) {
        BaseResp resp = ApiHolder.api.sendChatMessage(new ChatSendMsgBody().setSelfMsg(msg)).blockingFirst().body();
        return resp.getCode();
    }

    /** Two friends who picked each other: the placed widget's event stream brings the friend's reply next to my message. */
    @Test
    public void sendsAndReceivesOverTheEventStream() throws Exception {
        // an empty home screen: an earlier test's widget does not hear the sign-ins (ACTION_LOGIN)
        HomeScreen home = new HomeScreen();
        // Each account picks the other's message board, and the saved login is switched before
        // each pick so that the request goes out as that account.
        LoginResp.DataBean me = backend.account("13800000041");
        LoginResp.DataBean friend = backend.account("13800000042");
        BaseApp.instance.account.saveLogin(friend);
        ApiHolder.api.pickMessageBoard(me.getUserId()).execute();
        // me is saved last, so the widget placed next opens its stream as me.
        BaseApp.instance.account.saveLogin(me);
        ApiHolder.api.pickMessageBoard(friend.getUserId()).execute();

        // placing the widget signed in opens its event stream
        HomeScreen placed = home.place(ChatWidget.class, new JsonBundle(), R.id.left_content);
        // Polls up to 100 times, 50 ms apart (about 5 s), until the stream exists and is OPEN; a
        // message sent earlier could go out before the widget listens. On timeout the loop just
        // ends, and awaitText below fails instead.
        for (int i = 0; i < 100 && (ChatWidget.eventSource == null
                || ChatWidget.eventSource.getState() != com.launchdarkly.eventsource.ReadyState.OPEN); i++) {
            Thread.sleep(50);
        }
        assertEquals(0, send("hello"));

        // The friend now sends, so "thanks" arrives from the other side: on the left, while my
        // "hello" stays on the right.
        BaseApp.instance.account.saveLogin(friend);
        assertEquals(0, send("thanks"));

        placed.awaitText(R.id.left_content, "thanks");
        assertEquals("hello", placed.text(R.id.right_content));
        assertEquals("user0042", placed.text(R.id.left_nick_tv));
    }

    /** Signed in, a tap on my avatar or on my bubble opens the message editor. */
    @Test
    public void myAvatarAndBubbleStartAMessage() throws Exception {
        // The account is saved before placing, so the widget is built signed in and its taps lead
        // to the editor rather than a sign-in.
        BaseApp.instance.account.saveLogin(backend.account("13800000043"));
        HomeScreen home = new HomeScreen().place(ChatWidget.class, new JsonBundle(), R.id.right_head_img);
        // Each tap is expected to start exactly one activity, read in order off the shadow's start
        // queue, so both views must lead to the same editor.
        for (int id : new int[]{R.id.right_head_img, R.id.right_bubble_img}) {
            home.tap(id);
            Intent opened = shadowOf(home.app).getNextStartedActivity();
            // The started activity is a host; which fragment it shows is carried by the
            // _class_name extra.
            assertEquals(ChatEditorFragment.class.getName(), opened.getStringExtra("_class_name"));
        }
    }

    /** By day and by night (its dark layout) each head picture stands beside its bubble and its words, not over them. */
    @Test
    public void headsStandBesideTheirBubbles() throws Exception {
        // signed out, no event stream replaces the default lines
        BaseApp.instance.account.logout();
        // nightMode is static and would leak into later tests, so it is saved here and restored in
        // finally.
        int mode = AppConfig.nightMode;
        try {
            for (int night : new int[]{Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_YES}) {
                AppConfig.nightMode = night;
                HomeScreen home = new HomeScreen().place(ChatWidget.class, new JsonBundle());
                // Measuring waits until the left words have text, which shows the views have been
                // filled.
                home.await(v -> v.findViewById(R.id.left_content) != null && HomeScreen.text(v, R.id.left_content).length() > 0);
                // One row per side: head picture, bubble, words. A head overlapping either of the
                // other two fails the test.
                int[][] sides = {{R.id.left_head_img, R.id.left_bubble_img, R.id.left_content},
                        {R.id.right_head_img, R.id.right_bubble_img, R.id.right_content}};
                for (int[] side : sides) {
                    Rect head = new Rect(), bubble = new Rect(), words = new Rect();
                    // Global visible rects put all three views in the same screen coordinates, so
                    // Rect.intersects can compare them directly.
                    home.shown(side[0]).getGlobalVisibleRect(head);
                    home.shown(side[1]).getGlobalVisibleRect(bubble);
                    home.shown(side[2]).getGlobalVisibleRect(words);
                    assertFalse(Rect.intersects(head, bubble) || Rect.intersects(head, words));
                }
            }
        } finally {
            AppConfig.nightMode = mode;
        }
    }

    /**
     * A chat carried over from the app's earlier version keeps each side's bubble colour: the friend's bubble,
     * which the carrying over stores as the style's first template colour, on the left, and mine on the right.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void carriedOverBubblesKeepTheirColours() throws Exception {
        BaseApp.instance.account.logout();
        JsonBundle style = new JsonBundle();
        // putColorAndAlpha sets the style's main colour, which is asserted below under the left
        // words. Template colour 1, with full alpha 0xFF, is asserted under the right words.
        ColorAlphaFeature.putColorAndAlpha(style, 0xFFFFEB3B);
        style.putValue("template_color_1", 0xFF2196F3).putValue("template_color_alpha_1", 0xFF);
        HomeScreen home = new HomeScreen().place(ChatWidget.class, style);
        home.await(v -> v.findViewById(R.id.left_content) != null && HomeScreen.text(v, R.id.left_content).length() > 0);
        // colourUnder reads rendered pixels, which needs the NATIVE graphics mode set on this
        // test.
        assertEquals(0xFFFFEB3B, home.colourUnder(R.id.left_content));
        assertEquals(0xFF2196F3, home.colourUnder(R.id.right_content));
    }
}
