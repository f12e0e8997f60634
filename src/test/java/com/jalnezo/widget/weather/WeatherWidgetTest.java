package com.jalnezo.widget.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.weather.activity.SeniverseWeatherCityActivity;
import com.jalnezo.widget.weather.activity.WeatherCityActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.Locale;

import unnamed.DwServerSection;
import unnamed.JsonBundle;
import unnamed.SeniverseWeatherFeature;
import unnamed.TabbedDesignFragment;
import unnamed.WeatherServerSetting;
import unnamed.WeatherStorage;
import unnamed.WidgetBase;
import unnamed.WidgetDesignFragment;

@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetTest {

    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Signed in, with 北京 chosen on the app's server, a tap on the bubble's text fetches and shows
     * its current weather, with the double-tap setting on (taps go to the widget) and off.
     */
    @Test
    public void showsTheCurrentWeatherOfTheChosenCity() throws Exception {
        backend.signIn("13800000021");
        boolean doubleTap = AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled;
        try {
            for (boolean setting : new boolean[]{true, false}) {
                AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled = setting;
                HomeScreen placed = new HomeScreen().place(BubbleWeatherWidget.class, new JsonBundle()
                        .putValue("weather_server", "dw").putValue("dw_city_id", "101010100")
                        .putValue("dw_city_name", "北京"));
                placed.await(R.id.chat_content);
                placed.tap(R.id.chat_content);

                // the bubble draws its text as HTML, spaces as non-breaking ones
                placed.awaitText(R.id.chat_content, "北京\u00a03ºC\u00a0晴");
            }
        } finally {
            AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled = doubleTap;
        }
    }

    /** A card or block with no weather yet (no city) shows the unknown-weather icon beside its city and data. */
    @Test
    public void cardWithoutWeatherShowsTheUnknownIcon() throws Exception {
        for (Class<? extends WidgetBase> kind : Arrays.asList(CardWeatherWidget.class, BlockWeatherWidget.class)) {
            HomeScreen home = new HomeScreen().place(kind, new JsonBundle(), R.id.weather_icon_img);
            ImageView icon = (ImageView) home.shown(R.id.weather_icon_img);
            assertEquals(R.drawable.appwidget_weather_ic_weather_99_2x, shadowOf(icon.getDrawable()).getCreatedFromResId());
            for (int id : new int[]{R.id.weather_city_tv, R.id.weather_data_tv}) {
                View text = home.shown(id);
                assertFalse(new Rect(text.getLeft(), text.getTop(), text.getRight(), text.getBottom())
                        .intersect(icon.getLeft(), icon.getTop(), icon.getRight(), icon.getBottom()));
            }
        }
    }

    /** The clock-weather card's date clock shows the date in its zone. */
    @Test
    public void clockCardShowsTheDateInItsZone() throws Exception {
        // 10:30 UTC on a Saturday: already Sunday the 13th on Kiritimati (UTC+14)
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-12T10:30:00Z").toEpochMilli());
        HomeScreen home = new HomeScreen().place(ClockWeatherWidget2.class,
                new JsonBundle().putValue("time_zone", "Pacific/Kiritimati"), R.id.date_tv);
        assertEquals("12/13 " + DayOfWeek.SUNDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()),
                ((TextView) home.shown(R.id.date_tv)).getText().toString());
    }

    /**
     * A bubble with no city opens its design page on the weather tab; the city searched and picked
     * there (the app's server) is stored in the style and the bubble shows its weather.
     */
    @Test
    public void cityPickedOnTheDesignPageIsShownByTheBubble() throws Exception {
        backend.signIn("13800000022");
        WeatherStorage.store.remove("city_id_101280101");
        HomeScreen home = new HomeScreen().place(BubbleWeatherWidget.class, new JsonBundle(), R.id.chat_content);
        ActivityController<WidgetDesignActivity> design = openWeatherTab(home);
        DwServerSection section = (DwServerSection) weatherTab(design).tabs[1];

        Tap.shown(section.binding.findLayout);
        WeatherCityActivity picker = pick(design, WeatherCityActivity.class, "广东", "广州 - 广东 - 中国");

        assertEquals("广州", section.binding.textCity.getText().toString());
        // the page fetches the picked city's weather and says so
        awaitToast(home.app.getString(R.string.weather_update_success_format, "广州"));
        design.pause().stop();
        assertEquals("101280101", AppWidgetCenter.instance.getWidgetOptions(design.get().widgetInfo.key)
                .getWithDefault("dw_city_id", String.class, null));
        home.awaitText(R.id.chat_content, "广州\u00a018ºC\u00a0多云");
    }

    /**
     * Seniverse is searched with the user's own key: without one the city row only asks for it;
     * with the key entered, the weather of the city picked there is fetched at once and shown.
     */
    @Test
    public void seniverseCityNeedsTheUsersKey() throws Exception {
        WeatherStorage.store.remove("city_id_WX4FBXXFKE4F");
        HomeScreen home = new HomeScreen().place(BubbleWeatherWidget.class, new JsonBundle(), R.id.chat_content);
        ActivityController<WidgetDesignActivity> design = openWeatherTab(home);
        WidgetDesignFragment tab = weatherTab(design);
        Tap.shown(((WeatherServerSetting) tab.tabs[0]).binding.seniverseBtn);
        SeniverseWeatherFeature section = (SeniverseWeatherFeature) tab.tabs[2];

        Tap.shown(section.binding.findLayout);
        assertEquals(home.app.getString(R.string.not_set_seniverse_pri_key_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(design.get()).getNextStartedActivityForResult());

        Tap.shown(section.binding.textPrivateKey);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_et)).setText("my-key");
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn));
        Tap.shown(section.binding.findLayout);
        SeniverseWeatherCityActivity picker = pick(design, SeniverseWeatherCityActivity.class, "北京", "北京 - 北京 - 中国");

        assertEquals("my-key", picker.privateKey);
        // the page fetches the picked city's weather at once and says so
        awaitToast(home.app.getString(R.string.weather_update_success_format, "北京"));
        design.pause().stop();
        home.awaitText(R.id.chat_content, "北京\u00a03ºC\u00a0晴");
    }

    /** The clock-weather card's weather area opens the entry set for it (here Wi-Fi settings, id 7). */
    @Test
    public void clockCardWeatherAreaOpensItsEntry() throws Exception {
        HomeScreen home = new HomeScreen().place(ClockWeatherWidget1.class,
                new JsonBundle().putValue("launch_1", "quickStart://7"), R.id.weather_area_layout);
        home.tap(R.id.weather_area_layout);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(home.app).getNextStartedActivity().getAction());
    }

    private static void awaitToast(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the bubble that has no city: its design page opens on the weather tab. */
    private static ActivityController<WidgetDesignActivity> openWeatherTab(HomeScreen home) throws Exception {
        home.shown(R.id.chat_content).performClick();
        Intent started = shadowOf(home.app).getNextStartedActivity();
        ActivityController<WidgetDesignActivity> design = Robolectric.buildActivity(WidgetDesignActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // a drawn frame ends the pager's scroll to the weather tab (Robolectric draws none itself)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = design.get().getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        while (shadowOf(design.get()).getNextStartedActivityForResult() != null) {
            // the design page's own start (storage permission request)
        }
        return design;
    }

    private static WidgetDesignFragment weatherTab(ActivityController<WidgetDesignActivity> design) {
        TabbedDesignFragment tabs = (TabbedDesignFragment) design.get().widgetFragment;
        WidgetDesignFragment shown = tabs.tabs.get(tabs.binding.viewPager.getCurrentItem());
        assertEquals(design.get().getString(R.string.design_weather), shown.title);
        return shown;
    }

    /** In the picker the design page opened: searches the name, taps the row and hands the result back. */
    private static <P extends WeatherCityActivity> P pick(ActivityController<WidgetDesignActivity> design, Class<P> kind,
                                                        String name, String row) throws Exception {
        ShadowActivity.IntentForResult opened = shadowOf(design.get()).getNextStartedActivityForResult();
        assertEquals(kind.getName(), opened.intent.getComponent().getClassName());
        P picker = Robolectric.buildActivity(kind, opened.intent).setup().get();
        ShadowLooper.idleMainLooper();
        SearchView search = (SearchView) picker.toolbar.getMenu().findItem(R.id.search_btn).getActionView();
        TextView text = search.findViewById(androidx.appcompat.R.id.search_src_text);
        text.setText(name);
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView list = picker.cityListView;
        View tapped = null;
        for (int i = 0; i < 100 && tapped == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            for (int r = 0; r < list.getChildCount(); r++) {
                if (row.equals(((TextView) list.getChildAt(r).findViewById(R.id.city_item_tv)).getText().toString())) {
                    tapped = list.getChildAt(r);
                }
            }
        }
        assertTrue("no row shows " + row, tapped != null);
        Tap.shown(tapped);
        assertTrue(picker.isFinishing());
        shadowOf(design.get()).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        return picker;
    }
}
