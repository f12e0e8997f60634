package com.jalnezo.widget.weather;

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
public class WeatherWidgetTest {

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

    /** Signed in, with 北京 chosen on the app's server, a tap on the bubble fetches and shows its current weather. */
    @Test
    public void showsTheCurrentWeatherOfTheChosenCity() throws Exception {
        ApiHolder.api.sendLoginCode("login", "86", "13800000021").execute();
        LoginResp resp = ApiHolder.api.verifyLoginCode("86", "13800000021",
                backend.sentCode("86", "13800000021")).blockingFirst().body();
        BaseApp.instance.account.saveLogin(resp.getData());

        HomeScreen placed = new HomeScreen().place(BubbleWeatherWidget.class, new JsonBundle()
                .putValue("weather_server", "dw").putValue("dw_city_id", "101010100")
                .putValue("dw_city_name", "北京"));
        placed.await(R.id.chat_content);
        placed.widget.onReceive(RuntimeEnvironment.getApplication(), new Intent(), R.id.chat_content);

        // the bubble draws its text as HTML, spaces as non-breaking ones
        placed.awaitText(R.id.chat_content, "北京\u00a03ºC\u00a0晴");
    }
}
