package com.jalnezo.widget.interesting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.widget.HomeScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import stubs.server.BackendStandIn;
import unnamed.ApiHolder;
import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class CardConstellationWidgetTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(Paths.get("stubs/data/backend"));
        System.setProperty(BackendStandIn.PROPERTY, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(BackendStandIn.PROPERTY);
    }

    /** Signed in and set to 白羊座, a tap on the card fetches today's horoscope from the back end and shows it. */
    @Test
    public void showsTodaysHoroscopeOfTheChosenSign() throws Exception {
        ApiHolder.api.sendLoginCode("login", "86", "13800000001").execute();
        LoginResp resp = ApiHolder.api.verifyLoginCode("86", "13800000001",
                backend.sentCode("86", "13800000001")).blockingFirst().body();
        BaseApp.instance.account.saveLogin(resp.getData());

        HomeScreen home = new HomeScreen().place(CardConstellationWidget.class,
                new JsonBundle().putValue("constellation_name", "白羊座"));
        home.await(R.id.summary_tv);
        home.widget.onReceive(RuntimeEnvironment.getApplication(), new Intent(), R.id.parent_layout);

        home.awaitText(R.id.summary_tv, "A calm sample day for 白羊座.");
        assertEquals("白羊座", home.text(R.id.constellation_title));
    }
}
