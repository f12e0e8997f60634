package com.jalnezo.widget.chat;

import static org.junit.Assert.assertEquals;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.app.bean.ChatSendMsgBody;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;

import org.junit.AfterClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiHolder;
import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class ChatWidgetTest {

    @ClassRule
    public static final Backend backend = new Backend();

    @AfterClass
    public static void closeEventStream() {
        if (ChatWidget.eventSource != null) {
            ChatWidget.eventSource.close();
            ChatWidget.eventSource = null;
        }
    }

    static int send(String msg) {
        BaseResp resp = ApiHolder.api.sendChatMessage(new ChatSendMsgBody().setSelfMsg(msg)).blockingFirst().body();
        return resp.getCode();
    }

    /** Two friends who picked each other: the placed widget's event stream brings the friend's reply next to my message. */
    @Test
    public void sendsAndReceivesOverTheEventStream() throws Exception {
        LoginResp.DataBean me = backend.account("13800000041");
        LoginResp.DataBean friend = backend.account("13800000042");
        BaseApp.instance.account.saveLogin(friend);
        ApiHolder.api.pickMessageBoard(me.getUserId()).execute();
        BaseApp.instance.account.saveLogin(me);
        ApiHolder.api.pickMessageBoard(friend.getUserId()).execute();

        // placing the widget signed in opens its event stream
        HomeScreen placed = new HomeScreen().place(ChatWidget.class, new JsonBundle(), R.id.left_content);
        for (int i = 0; i < 100 && (ChatWidget.eventSource == null
                || ChatWidget.eventSource.getState() != com.launchdarkly.eventsource.ReadyState.OPEN); i++) {
            Thread.sleep(50);
        }
        assertEquals(0, send("hello"));

        BaseApp.instance.account.saveLogin(friend);
        assertEquals(0, send("thanks"));

        placed.awaitText(R.id.left_content, "thanks");
        assertEquals("hello", placed.text(R.id.right_content));
        assertEquals("user0042", placed.text(R.id.left_nick_tv));
    }
}
