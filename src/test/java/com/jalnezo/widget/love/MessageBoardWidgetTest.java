/*
 * Robolectric tests that drive the message board widget through a simulated home screen, backed by
 * the Backend class rule. Each test creates its own accounts on the backend, pairs them with pair,
 * and sends messages through ApiHolder.api. It then places the widget and reaches the send page
 * with sendPage, which waits until the widget holds the fetched pair data and then taps through to
 * the page. Assertions read the send page's binding views and the pair data that
 * MessageBoardWidget.readPickUser finds in the widget's renderer. The colour test needs no
 * accounts and works only through DesignPage rows.
 */
package com.jalnezo.widget.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.comm.widget.global.app.bean.MessageBoardGetResp;
import com.jalnezo.comm.widget.global.app.bean.MessageBoardSendReq;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Label;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AlphaColorHelper;
import unnamed.ApiHolder;
import unnamed.FontColorFeature;
import unnamed.JsonBundle;
import unnamed.SendMessageWidget;

/**
 * The graphics mode is set on the class, so it applies to every test here.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: the send page's window takes the width its words need
@RunWith(RobolectricTestRunner.class)
public class MessageBoardWidgetTest {

    /**
     * As a ClassRule, one Backend is set up around all tests of the class rather than once per
     * test, and each test asks it for account numbers that no other test here uses.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** Taps the view on the home screen and opens the page the widget starts for the tap, as the launcher would. */
    static Activity open(HomeScreen home, int viewId) throws Exception {
        // The tap must come first: the widget's click handling starts an activity, and
        // getNextStartedActivity takes that intent from the app's shadow. If the tap starts
        // nothing, started is null and the next line throws.
        home.tap(viewId);
        Intent started = shadowOf(home.app).getNextStartedActivity();
        // The activity is built with the started intent itself, so its extras reach the page;
        // setup runs it through create, start and resume.
        Activity page = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
        // Idling the main looper runs work the page posted during setup, such as fragment
        // transactions, before the page is searched.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** Pairs the two accounts on the message board; the phone stays signed in as me. */
    private static void pair(LoginResp.DataBean me, LoginResp.DataBean friend) throws Exception {
        BaseApp.instance.account.saveLogin(friend);
        assertEquals(0, ApiHolder.api.pickMessageBoard(me.getUserId()).execute().body().getCode());
        BaseApp.instance.account.saveLogin(me);
        assertEquals(0, ApiHolder.api.pickMessageBoard(friend.getUserId()).execute().body().getCode());
    }

    /** Places the board, lets it fetch the pair's messages and opens its send page. */
    private static SendMessageWidget sendPage(HomeScreen placed, String lastSent) throws Exception {
        // Polls up to 100 times with 50 ms sleeps, about 5 s, idling the main looper each round
        // until readPickUser finds pair data in the widget's renderer.
        placed.tap(R.id.parent_layout);
        for (int i = 0; i < 100 && MessageBoardWidget.readPickUser(placed.widget.widgetRenderer) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // If the wait timed out, readPickUser returns null and this line throws instead of failing
        // an assertion. The matching self message shows the fetched data includes the latest send.
        assertEquals(lastSent, MessageBoardWidget.readPickUser(placed.widget.widgetRenderer).getSelfUserMsg());

        Activity page = open(placed, R.id.message_click_layout);
        // The page is cast to FragmentActivity, and the first SendMessageWidget among its
        // fragments is returned.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof SendMessageWidget) {
                return (SendMessageWidget) f;
            }
        }
        throw new AssertionError("no send page");
    }

    /** Two paired friends; after five sends a non-VIP user's send page refuses a sixth. */
    @Test
    public void aNonVipUserCannotSendASixthMessage() throws Exception {
        LoginResp.DataBean me = backend.account("13800000031");
        pair(me, backend.account("13800000032"));
        // Each send's answer carries the running count, and asserting i on every round shows it
        // climbs by one from 1 to 5, so the pair starts with no sends.
        for (int i = 1; i <= 5; i++) {
            MessageBoardGetResp sent = ApiHolder.api.sendMessageBoard(new MessageBoardSendReq().setMsg("hello " + i)).execute().body();
            assertEquals(Integer.valueOf(i), sent.getData().getSelfSendCount());
        }

        HomeScreen placed = new HomeScreen().place(MessageBoardWidget.class, new JsonBundle(), R.id.message_click_layout);
        SendMessageWidget send = sendPage(placed, "hello 5");
        // The count line must read as send_count_format filled with 5 and 5, that is five used of
        // five.
        assertEquals(send.getString(R.string.send_count_format, 5, 5), send.binding.sendCountTv.getText().toString());
        // At the limit both the text field and the send button are disabled.
        assertFalse(send.binding.sendEt.isEnabled());
        assertFalse(send.binding.sendBtn.isEnabled());
        // the word on the grey of the button that can't send
        Readable.assertRead(send.requireActivity().getWindow().getDecorView(), Label.over(send.binding.sendBtn));
        // String.valueOf lets a null hint be compared as text instead of throwing.
        assertEquals(send.getString(R.string.send_count_limit), String.valueOf(send.binding.sendEt.getHint()));
    }

    /** A message typed on the send page goes with its send button (its Send word read on it and tapped through; the page, count under it, shown whole) and is the board's own message. */
    @Test
    public void aMessageTypedOnTheSendPageIsSent() throws Exception {
        LoginResp.DataBean me = backend.account("13800000033");
        pair(me, backend.account("13800000034"));
        // One message goes out before the page is opened, so the typed one becomes the second send
        // and the count checked at the end is 2.
        assertEquals(Integer.valueOf(0), ApiHolder.api.sendMessageBoard(new MessageBoardSendReq().setMsg("hi")).execute().body().getCode());

        HomeScreen placed = new HomeScreen().place(MessageBoardWidget.class, new JsonBundle(), R.id.message_click_layout);
        SendMessageWidget send = sendPage(placed, "hi");
        send.binding.sendEt.setText("see you at six");
        TextView count = send.binding.sendCountTv;
        // The count must be shown, have a nonzero size, and have some part inside the visible
        // window.
        assertTrue(count.isShown() && count.getWidth() > 0 && count.getHeight() > 0 && count.getGlobalVisibleRect(new Rect()));
        Readable.assertRead(send.requireActivity().getWindow().getDecorView(), Label.over(send.binding.sendBtn));
        // a finger on the word sends
        assertEquals(send.getString(R.string.kind_send), Label.tap(send.binding.sendBtn));
        // The page finishing is taken as the sign that the send has completed. The loop polls for
        // up to about 5 s.
        for (int i = 0; i < 100 && !send.requireActivity().isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The widget's stored pair data now holds the typed message as its own, and the count of 2
        // is the earlier "hi" plus this one.
        assertEquals("see you at six", MessageBoardWidget.readPickUser(placed.widget.widgetRenderer).getSelfUserMsg());
        assertEquals(Integer.valueOf(2), MessageBoardWidget.readPickUser(placed.widget.widgetRenderer).getSelfSendCount());
    }

    /**
     * At night (the app's Dark mode on, the default night colours) the send page's words read on its light card:
     * the board's name, the last message sent, the typed message and the count of sends.
     */
    @Test
    public void theSendPageReadsAtNight() throws Exception {
        LoginResp.DataBean me = backend.account("13800000035");
        pair(me, backend.account("13800000036"));
        assertEquals(Integer.valueOf(0), ApiHolder.api.sendMessageBoard(new MessageBoardSendReq().setMsg("hi")).execute().body().getCode());
        // Night mode is switched on only after pairing and sending, and the finally block turns it
        // off so later tests run by day.
        Night.on();
        try {
            SendMessageWidget send = sendPage(new HomeScreen().place(MessageBoardWidget.class, new JsonBundle(), R.id.message_click_layout), "hi");
            send.binding.sendEt.setText("see you at six");
            // Each of the four text views is checked for readability against the whole window.
            for (TextView words : new TextView[]{send.binding.nickTv, send.binding.marqueeTv, send.binding.sendEt, send.binding.sendCountTv}) {
                Readable.assertRead(send.requireActivity().getWindow().getDecorView(), words);
            }
        } finally {
            Night.off();
        }
    }

    /**
     * On the board's colour tab of its design page, the colour row tints the message's bubble and not its words,
     * and the font colour row colours the message's words and not the bubble.
     */
    @Test
    public void bubbleAndMessageColoursEachColourTheirOwnPart() throws Exception {
        // No accounts or pairing here, only the default bundle.
        HomeScreen home = new HomeScreen().place(MessageBoardWidget.class, new JsonBundle(), R.id.marquee_tv);
        // The words' colour is recorded before any design change, so it can be compared after the
        // colour row is used.
        int words = ((TextView) home.shown(R.id.marquee_tv)).getCurrentTextColor();
        DesignPage design = new DesignPage(home);
        // The colour at position 3 of the colour row's picker is the one the bubble under
        // marquee_tv must turn.
        int bubble = DesignPage.pick(design.row(AlphaColorHelper.class).binding.colorPicker, 3);
        design.leave();
        home.await(v -> home.colourUnder(R.id.marquee_tv) == bubble);
        assertEquals(words, ((TextView) home.shown(R.id.marquee_tv)).getCurrentTextColor());

        // The design page is opened a second time, so the font colour change starts from the
        // bubble colour already applied.
        design = new DesignPage(home);
        int picked = DesignPage.pick(design.row(FontColorFeature.class).binding.colorPicker, 2);
        design.leave();
        home.await(v -> ((TextView) v.findViewById(R.id.marquee_tv)).getCurrentTextColor() == picked);
        // The bubble must still hold the first pick after the font colour change.
        assertEquals(bubble, home.colourUnder(R.id.marquee_tv));
    }
}
