package com.jalnezo.widget.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.comm.widget.global.app.bean.MessageBoardGetResp;
import com.jalnezo.comm.widget.global.app.bean.MessageBoardSendReq;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiHolder;
import unnamed.JsonBundle;
import unnamed.SendMessageWidget;

@RunWith(RobolectricTestRunner.class)
public class MessageBoardWidgetTest {

    @ClassRule
    public static final Backend backend = new Backend();

    /** Taps the view on the home screen and opens the page the widget starts for the tap, as the launcher would. */
    static Activity open(HomeScreen home, int viewId) throws Exception {
        home.tap(viewId);
        Intent started = shadowOf(home.app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** Two paired friends; after five sends a non-VIP user's send page refuses a sixth. */
    @Test
    public void aNonVipUserCannotSendASixthMessage() throws Exception {
        LoginResp.DataBean me = backend.account("13800000031");
        LoginResp.DataBean friend = backend.account("13800000032");
        BaseApp.instance.account.saveLogin(friend);
        assertEquals(0, ApiHolder.api.pickMessageBoard(me.getUserId()).execute().body().getCode());
        BaseApp.instance.account.saveLogin(me);
        assertEquals(0, ApiHolder.api.pickMessageBoard(friend.getUserId()).execute().body().getCode());
        for (int i = 1; i <= 5; i++) {
            MessageBoardGetResp sent = ApiHolder.api.sendMessageBoard(new MessageBoardSendReq().setMsg("hello " + i)).execute().body();
            assertEquals(Integer.valueOf(i), sent.getData().getSelfSendCount());
        }

        HomeScreen placed = new HomeScreen().place(MessageBoardWidget.class, new JsonBundle(), R.id.message_click_layout);
        placed.tap(R.id.parent_layout);
        for (int i = 0; i < 100 && MessageBoardWidget.readPickUser(placed.widget.widgetRenderer) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("hello 5", MessageBoardWidget.readPickUser(placed.widget.widgetRenderer).getSelfUserMsg());

        Activity page = open(placed, R.id.message_click_layout);
        SendMessageWidget send = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof SendMessageWidget) {
                send = (SendMessageWidget) f;
            }
        }
        assertEquals(page.getString(R.string.send_count_format, 5, 5), send.binding.sendCountTv.getText().toString());
        assertFalse(send.binding.sendEt.isEnabled());
        assertFalse(send.binding.sendBtn.isEnabled());
        assertEquals(page.getString(R.string.send_count_limit), String.valueOf(send.binding.sendEt.getHint()));
    }
}
