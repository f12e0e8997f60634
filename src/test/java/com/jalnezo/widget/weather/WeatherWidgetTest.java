package com.jalnezo.widget.weather;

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
public class WeatherWidgetTest {

    @ClassRule
    public static final Backend backend = new Backend();

    /** Signed in, with 北京 chosen on the app's server, a tap on the bubble fetches and shows its current weather. */
    @Test
    public void showsTheCurrentWeatherOfTheChosenCity() throws Exception {
        backend.signIn("13800000021");

        HomeScreen placed = new HomeScreen().place(BubbleWeatherWidget.class, new JsonBundle()
                .putValue("weather_server", "dw").putValue("dw_city_id", "101010100")
                .putValue("dw_city_name", "北京"));
        placed.await(R.id.chat_content);
        placed.widget.onReceive(RuntimeEnvironment.getApplication(), new Intent(), R.id.chat_content);

        // the bubble draws its text as HTML, spaces as non-breaking ones
        placed.awaitText(R.id.chat_content, "北京\u00a03ºC\u00a0晴");
    }
}
