package com.jalnezo.widget;

import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.love.MessageBoardWidget;
import com.jalnezo.widget.music.XiaomiMusic2x1Widget;
import com.jalnezo.widget.todo.miui.MiuiTodo4x2WidgetProvider;
import com.jalnezo.widget.todo.miui.MiuiTodo4x4WidgetProvider;
import com.jalnezo.widget.weather.BlockWeatherWidget;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppSettings;
import unnamed.JsonBundle;
import unnamed.WidgetBase;

/** Slot words in the colours a kind gives them by default, on the ground its slot draws under them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlotWordsReadTest {

    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * By day with no colour picked, each kind at its own cells draws its words whole and readably on a ground
     * of its slot: the Xiaomi music kind's title and state without notification access, the block weather's
     * city and data from Seniverse, the message board's nick, the MIUI to-do lists' title and Add, and an
     * empty slot's privacy policy tip (before the policy is accepted).
     */
    @Test
    public void defaultWordsReadWholeOnTheirSlotsGround() throws Exception {
        Object[][] kinds = {
                {XiaomiMusic2x1Widget.class, new JsonBundle(), new int[]{R.id.title, R.id.tips}},
                {BlockWeatherWidget.class, new JsonBundle().putValue("weather_server", "seniverse")
                        .putValue("seniverse_city_id", "WX4FBXXFKE4F").putValue("seniverse_city_name", "北京"),
                        new int[]{R.id.weather_city_tv, R.id.weather_data_tv}},
                {MessageBoardWidget.class, new JsonBundle(), new int[]{R.id.nick_tv}},
                {MiuiTodo4x2WidgetProvider.class, null, new int[]{R.id.todo_title, R.id.todo_item_add_btn}},
                {MiuiTodo4x4WidgetProvider.class, null, new int[]{R.id.todo_title, R.id.todo_item_add_btn}},
                {FrameWorkWidget.class, null, new int[]{R.id.tip_title_tv, R.id.tip_tv}},
        };
        try {
            for (Object[] kind : kinds) {
                int[] ids = (int[]) kind[2];
                HomeScreen home = place((Class<?>) kind[0], (JsonBundle) kind[1], ids[0]);
                if (kind[0] == BlockWeatherWidget.class) {
                    // the weather Seniverse gives for the city
                    home.awaitText(R.id.weather_city_tv, "北京");
                }
                for (int id : ids) {
                    TextView words = (TextView) home.shown(id);
                    home.assertRead(id);
                    Readable.assertWhole(home.view(), words);
                }
            }
        } finally {
            AppSettings.settings.putInt("privacy_policy", 3);
        }
    }

    @SuppressWarnings("unchecked")
    private static HomeScreen place(Class<?> kind, JsonBundle style, int id) throws Exception {
        HomeScreen home = new HomeScreen();
        if (kind == BlockWeatherWidget.class) {
            // the user's own Seniverse key, entered on the design page
            AppWidgetCenter.instance.widgetHost.settings.put("weather_seniverse_key", "my-key");
        }
        if (WidgetBase.class.isAssignableFrom(kind)) {
            return home.place((Class<? extends WidgetBase>) kind, style, id);
        }
        if (kind == FrameWorkWidget.class) {
            // a slot of the app's generic provider on a phone where the privacy policy is not accepted yet
            AppSettings.settings.putInt("privacy_policy", 0);
            home.slot = shadowOf(home.manager).createWidgets(FrameWorkWidget.class, R.layout.comm_widget_sdk_initial, 1)[0];
        } else {
            home.placeThrough((Class<? extends android.appwidget.AppWidgetProvider>) kind);
        }
        home.await(id);
        return home;
    }
}
