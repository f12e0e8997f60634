/*
 * Places many kinds by day, at night and in their default styles, and asserts that their words are
 * shown and can be read on what lies under them. assertEveryWordReads places each kind in a table
 * and gathers its whole view tree with collect. It then puts its TextClocks in the visible state,
 * requires the named ids to be shown, and runs Readable on every word that shown judges drawn. The
 * night test wraps the same routine in Night.on and Night.off. The default-style test uses its own
 * place, which chooses between WidgetBase placement, provider placement and a bare FrameWorkWidget
 * slot, and it puts the privacy-policy setting back afterwards. A static Backend rule serves every
 * test in the class, and at supports the weekday row's geometry checks.
 */
package com.jalnezo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.app.box.GridAppBoxWidget;
import com.jalnezo.widget.battery.BluetoothBatteryWidget;
import com.jalnezo.widget.battery.CardBatteryWidget;
import com.jalnezo.widget.calendar.CalendarApple2x2Widget;
import com.jalnezo.widget.calendar.CalendarLunar2x2Widget;
import com.jalnezo.widget.check.in.CheckInWidget;
import com.jalnezo.widget.clipboard.ListClipboardWidget;
import com.jalnezo.widget.clock.AnalogClock73Widget;
import com.jalnezo.widget.clock.BubbleClockWidget;
import com.jalnezo.widget.clock.Clock1111Widget;
import com.jalnezo.widget.clock.CreativeWidget102;
import com.jalnezo.widget.count.tool.BlockCountToolWidget;
import com.jalnezo.widget.count.tool.ChipCountToolWidget;
import com.jalnezo.widget.express.ChipExpressWidget;
import com.jalnezo.widget.express.ListExpressWidget;
import com.jalnezo.widget.interesting.MuYuWidget;
import com.jalnezo.widget.love.MessageBoardWidget;
import com.jalnezo.widget.mihoyo.GenshinDailyNote4x2Widget;
import com.jalnezo.widget.mihoyo.RpgDailyNote4x2Widget;
import com.jalnezo.widget.music.CardMusicWidget;
import com.jalnezo.widget.music.MusicWidget;
import com.jalnezo.widget.music.SquareMusicWidget;
import com.jalnezo.widget.music.XiaomiMusic2x1Widget;
import com.jalnezo.widget.news.CardAllInOneHotWidget;
import com.jalnezo.widget.news.CardBaiduHotWidget;
import com.jalnezo.widget.news.CardDouyinHotWidget;
import com.jalnezo.widget.news.CardWeiboHotWidget;
import com.jalnezo.widget.news.CardWorldCupWidget;
import com.jalnezo.widget.news.RssWidget;
import com.jalnezo.widget.notification.box.NotificationBoxWidget;
import com.jalnezo.widget.quick.start.GridQuickStartWidget;
import com.jalnezo.widget.quick.start.ListQuickStartWidget;
import com.jalnezo.widget.random.BlockRandomWidget;
import com.jalnezo.widget.random.CardRandomWidget;
import com.jalnezo.widget.system.panel.SystemPanel2Widget;
import com.jalnezo.widget.target.TargetWidget;
import com.jalnezo.widget.text.CardTextMarqueeWidget;
import com.jalnezo.widget.text.CardTextWidget;
import com.jalnezo.widget.time.BlockTimeWidget;
import com.jalnezo.widget.time.Style1TimeWidget;
import com.jalnezo.widget.todo.CardCalendarWidget;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.QuadrantWidget;
import com.jalnezo.widget.todo.miui.MiuiTodo4x2WidgetProvider;
import com.jalnezo.widget.todo.miui.MiuiTodo4x4WidgetProvider;
import com.jalnezo.widget.usage.stats.CardUsageStatsWidget;
import com.jalnezo.widget.usage.stats.GridUsageStatsWidget;
import com.jalnezo.widget.weather.BlockWeatherWidget;
import com.jalnezo.widget.webview.WebViewWidget;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.JsonBundle;
import unnamed.WidgetBase;

/** Words a slot shows stand on a ground they can be read on, in their own place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlotWordsReadTest {

    /**
     * A class rule: one Backend lives for the whole class rather than being made for each test.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Each kind placed with its default style, by day, at its own cells: the named words are shown, and every
     * word the slot shows reads on what lies under it (clock #1's hour and minute clocks on its dial, the
     * analog clock's hour over its dial, the random card's number on its badge, the lunar calendar's lunar
     * date and 宜/忌 on its default picture, the square music kind's Next on its button, the web page's and
     * Star Rail note's Refresh on their circles and the web page's tip on its panel, time style 1's title on
     * its strip, the quadrant's orange title, the creative clock's minute and date on its picture, the random
     * block's one number on its badge).
     */
    @Test
    public void everyWordAKindShowsReadsAtItsOwnCells() throws Exception {
        // Each row is {kind, ids that must be shown}. The first id is also the one the placement
        // waits for, so it must be a view the kind draws in its default state.
        Object[][] kinds = {
                {Clock1111Widget.class, new int[]{R.id.hour, R.id.hour_next, R.id.minute, R.id.minute_next}},
                {AnalogClock73Widget.class, new int[]{R.id.analog_hour}},
                {CardRandomWidget.class, new int[]{R.id.random_tv2}},
                {CalendarLunar2x2Widget.class, new int[]{R.id.month, R.id.yi_tv1}},
                {SquareMusicWidget.class, new int[]{R.id.next_text}},
                {WebViewWidget.class, new int[]{R.id.left_btn_word, R.id.right_btn_word}},
                {RpgDailyNote4x2Widget.class, new int[]{R.id.refresh_btn_word}},
                {Style1TimeWidget.class, new int[]{R.id.title_tv}},
                {QuadrantWidget.class, new int[]{R.id.left_top_title}},
                {CreativeWidget102.class, new int[]{R.id.minute, R.id.date}},
                {BlockRandomWidget.class, new int[]{R.id.random_tv2}},
        };
        // No Night switch here, so the app's day colours apply.
        assertEveryWordReads(kinds);
    }

    /**
     * The same at night, the app's Dark mode switched on with the default night colours: every word a kind
     * shows reads on its card (the text card's and the marquee's words, the hot lists', RSS's and World Cup's
     * titles, sign-in tip, Live, Schedule and News and Genshin's note's title and tip on the night background;
     * the music, usage, random and creative clock cards' words and the app box's Add in the night words'
     * colour; the block, chip, bubble, wooden fish and lunar calendar's night words on their night card; the
     * system panel's and battery cards' words in the night colour on their night card; the words on their
     * buttons in black or white, as the list kinds' Add and Refresh, the quadrant's Add and the to-do
     * calendar's month buttons; the to-do list's title, the quick-start list's and goal list's buttons, the
     * quick-start grid's names and the notification box's tip).
     */
    @Test
    public void everyWordAKindShowsReadsAtNight() throws Exception {
        Object[][] kinds = {
                {CardTextWidget.class, new int[]{R.id.content_tv_left}},
                {MusicWidget.class, new int[]{R.id.music_title_tv, R.id.pre_word, R.id.play_word, R.id.next_word}},
                {CardMusicWidget.class, new int[]{R.id.music_title_tv, R.id.pre_word, R.id.play_word, R.id.next_word}},
                {SquareMusicWidget.class, new int[]{R.id.title, R.id.tips, R.id.next_text}},
                {XiaomiMusic2x1Widget.class, new int[]{R.id.play_word, R.id.next_word}},
                {CardUsageStatsWidget.class, new int[]{R.id.app_usage_title, R.id.tips_tv, R.id.refresh_data_btn_word}},
                {GridUsageStatsWidget.class, new int[]{R.id.tips_tv}},
                {CardRandomWidget.class, new int[]{R.id.title_tv, R.id.random_tv2}},
                {CreativeWidget102.class, new int[]{R.id.hour, R.id.minute, R.id.date}},
                {GridAppBoxWidget.class, new int[]{R.id.cell_add_word}},
                {CardTextMarqueeWidget.class, new int[]{R.id.marquee_tv}},
                {CardWeiboHotWidget.class, new int[]{R.id.title_tv, R.id.empty_tv, R.id.refresh_data_btn_word}},
                {CardDouyinHotWidget.class, new int[]{R.id.refresh_data_btn_word}},
                {CardBaiduHotWidget.class, new int[]{R.id.refresh_data_btn_word}},
                {CardAllInOneHotWidget.class, new int[]{R.id.refresh_data_btn_word}},
                {RssWidget.class, new int[]{R.id.rss_title, R.id.refresh_data_btn_word}},
                {CardWorldCupWidget.class, new int[]{R.id.refresh_btn_word, R.id.live_btn, R.id.match_btn, R.id.news_btn}},
                {GenshinDailyNote4x2Widget.class, new int[]{R.id.nick, R.id.tips_tv}},
                {BlockTimeWidget.class, new int[]{R.id.day_num_tv, R.id.time_name_tv}},
                {BlockWeatherWidget.class, new int[]{R.id.weather_city_tv, R.id.weather_data_tv}},
                {BlockCountToolWidget.class, new int[]{R.id.count_num_tv, R.id.title_tv}},
                {ChipCountToolWidget.class, new int[]{R.id.content_tv, R.id.up_btn_word, R.id.down_btn_word}},
                {ChipExpressWidget.class, new int[]{R.id.content_tv}},
                {BubbleClockWidget.class, new int[]{R.id.chat_content}},
                {MuYuWidget.class, new int[]{R.id.knock_count_tv}},
                {CalendarLunar2x2Widget.class, new int[]{R.id.month, R.id.day_of_month, R.id.yi_tv1}},
                {SystemPanel2Widget.class, new int[]{R.id.battery_num_tv, R.id.storage_describe_tv, R.id.hour_tv, R.id.mfr_tv}},
                {CardBatteryWidget.class, new int[]{R.id.battery_tv, R.id.battery_info_tv}},
                {BluetoothBatteryWidget.class, new int[]{R.id.battery_info_tv}},
                {ListTodoWidget.class, new int[]{R.id.todo_title, R.id.todo_item_add_btn_word, R.id.todo_item_refresh_btn_word}},
                {ListExpressWidget.class, new int[]{R.id.express_item_add_btn_word, R.id.express_item_refresh_btn_word}},
                {ListClipboardWidget.class, new int[]{R.id.add_btn_word, R.id.refresh_btn_word}},
                {CheckInWidget.class, new int[]{R.id.check_in_add_btn_word, R.id.check_in_sync_btn_word}},
                {QuadrantWidget.class, new int[]{R.id.todo_add_word, R.id.left_top_title}},
                {CardCalendarWidget.class, new int[]{R.id.calendar_month_down_btn_word, R.id.calendar_month_up_btn_word}},
                {ListQuickStartWidget.class, new int[]{R.id.refresh_btn}},
                {TargetWidget.class, new int[]{R.id.add_btn}},
                {GridQuickStartWidget.class, new int[]{R.id.quick_start_item_name_tv}},
                {NotificationBoxWidget.class, new int[]{R.id.notification_content}},
        };
        // Night mode is on only around the shared routine. The finally turns it off even when an
        // assertion fails, so later tests do not run with night colours.
        Night.on();
        try {
            assertEveryWordReads(kinds);
        } finally {
            Night.off();
        }
    }

    @SuppressWarnings("unchecked")
    private static void assertEveryWordReads(Object[][] kinds) throws Exception {
        for (Object[] kind : kinds) {
            // named[0] is also the id the placement awaits; an empty array would throw here.
            int[] named = (int[]) kind[1];
            HomeScreen home = new HomeScreen().place((Class<? extends WidgetBase>) kind[0], new JsonBundle(), named[0]);
            View root = home.view();
            List<TextView> words = new ArrayList<>();
            // Gathers every TextView in the slot's tree, including subclasses such as TextClock
            // and Button, not only the named ones.
            collect(root, words);
            // the launcher's window shows the slot: its clocks tick (on Robolectric's clock)
            for (TextView word : words) {
                if (word instanceof TextClock) {
                    // Passing true tells each clock it is visible, so its shown time is current
                    // before the words are read.
                    word.onVisibilityAggregated(true);
                }
            }
            for (int id : named) {
                // Each named id must be shown; the message carries the slot id and cell size for a
                // failure.
                HomeScreen.shown(root, id, "slot " + home.slot, home.cellsWide, home.cellsHigh);
            }
            for (TextView word : words) {
                // Words with no size, blank text or a hidden ancestor are skipped, since nothing
                // of them is drawn.
                if (shown(word, root)) {
                    Readable.assertRead(root, word);
                }
            }
        }
    }

    /** Calendar #2's weekday names stand in one row, each whole beside the last, and Wednesday's reads on its card. */
    @Test
    public void appleCalendarWeekdaysStandInOneRow() throws Exception {
        // Waits for the first weekday view before the row is measured.
        HomeScreen home = new HomeScreen().place(CalendarApple2x2Widget.class, new JsonBundle(), R.id.week_tv_1);
        Rect last = null;
        // The ids are taken in array order, so each weekday must be the right-hand neighbour of
        // the one before it.
        for (int id : CalendarApple2x2Widget.weekTextIds) {
            TextView day = (TextView) home.shown(id);
            Rect at = at(day);
            // Only the first line's width is compared, and against the view's full width, padding
            // included.
            assertTrue(day.getText().toString(), day.getLayout().getLineWidth(0) <= day.getWidth());
            if (last != null) {
                // The same top as the previous day keeps all the names in one row.
                assertEquals(day.getText().toString(), last.top, at.top);
                // No overlap: a day ending at x 40 with the next starting at 40 passes, but a next
                // start of 38 fails.
                assertTrue(day.getText() + " " + at + " after " + last, last.right <= at.left);
            }
            last = at;
        }
        // Wednesday's word is read against its card.
        home.assertRead(R.id.week_tv_4);
    }

    /**
     * Depth-first in child order. A TextView ends the descent, and leaf views that are not
     * TextViews add nothing.
     */
    private static void collect(View view, List<TextView> words) {
        if (view instanceof TextView) {
            words.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }

    /** Whether the words are shown in the slot with a size (each view up to the slot's visible). */
    private static boolean shown(TextView word, View root) {
        // A word counts as shown only with a positive size and text that is not all whitespace;
        // for example "  " trims to empty and is skipped.
        boolean shown = word.getWidth() > 0 && word.getHeight() > 0 && !word.getText().toString().trim().isEmpty();
        // Walks from the word up to root, stopping at the first view that is not VISIBLE. The
        // root's own visibility is not checked, and the word must descend from root or the walk
        // leaves the tree.
        for (View v = word; shown && v != root; v = (View) v.getParent()) {
            shown = v.getVisibility() == View.VISIBLE;
        }
        return shown;
    }

    /** Where the view lies in its slot. */
    private static Rect at(View view) {
        // The view's bounds at its own origin, mapped on the next line into the root's coordinates
        // so rectangles from different parents can be compared.
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) view.getRootView()).offsetDescendantRectToMyCoords(view, r);
        return r;
    }

    /**
     * By day with no colour picked, each kind at its own cells draws its words whole and readably on a ground
     * of its slot: the Xiaomi music kind's title and state without notification access, the block weather's
     * city and data from Seniverse, the message board's nick, the MIUI to-do lists' title and Add, and an
     * empty slot's privacy policy tip (before the policy is accepted), and every name of the quick-start grid's
     * default entries (the scan and payment-code pages).
     */
    @Test
    public void defaultWordsReadWholeOnTheirSlotsGround() throws Exception {
        // Each row is {kind, style or null, ids}. Null styles appear only for the provider kinds,
        // whose path never passes the style on.
        Object[][] kinds = {
                {XiaomiMusic2x1Widget.class, new JsonBundle(), new int[]{R.id.title, R.id.tips}},
                {BlockWeatherWidget.class, new JsonBundle().putValue("weather_server", "seniverse")
                        .putValue("seniverse_city_id", "WX4FBXXFKE4F").putValue("seniverse_city_name", "北京"),
                        new int[]{R.id.weather_city_tv, R.id.weather_data_tv}},
                {MessageBoardWidget.class, new JsonBundle(), new int[]{R.id.nick_tv}},
                {MiuiTodo4x2WidgetProvider.class, null, new int[]{R.id.todo_title, R.id.todo_item_add_btn}},
                {MiuiTodo4x4WidgetProvider.class, null, new int[]{R.id.todo_title, R.id.todo_item_add_btn}},
                {FrameWorkWidget.class, null, new int[]{R.id.tip_title_tv, R.id.tip_tv}},
                {GridQuickStartWidget.class, new JsonBundle(), new int[]{R.id.quick_start_item_name_tv}},
        };
        // The try covers every row, so the privacy setting is written back even if one kind fails.
        try {
            for (Object[] kind : kinds) {
                int[] ids = (int[]) kind[2];
                // place awaits ids[0] before any word is checked.
                HomeScreen home = place((Class<?>) kind[0], (JsonBundle) kind[1], ids[0]);
                // The city name only appears once the fetch from Seniverse returns, so the weather
                // kind waits for it before the words are read.
                if (kind[0] == BlockWeatherWidget.class) {
                    // the weather Seniverse gives for the city
                    home.awaitText(R.id.weather_city_tv, "北京");
                }
                for (int id : ids) {
                    TextView words = (TextView) home.shown(id);
                    // Each named word is read against its ground and also checked whole within its
                    // root.
                    home.assertRead(id);
                    Readable.assertWhole(words.getRootView(), words);
                }
                if (kind[0] == GridQuickStartWidget.class) {
                    // each cell's name
                    List<TextView> names = new ArrayList<>();
                    // Gathers every word under the first name's root, so the name of each grid
                    // cell is checked, not only the first.
                    collect(home.shown(ids[0]).getRootView(), names);
                    for (TextView name : names) {
                        Readable.assertWhole(name.getRootView(), name);
                    }
                }
            }
        } finally {
            // Writes 3 back whatever the kinds did, which undoes the 0 that the FrameWorkWidget
            // placement sets. AppSettings.settings is reached statically and outlives this test.
            AppSettings.settings.putInt("privacy_policy", 3);
        }
    }

    /**
     * Places a kind for the default-style test and returns its HomeScreen once the id is present.
     * The weather key is written before any path, so the first fetch can use it. WidgetBase kinds
     * return straight from HomeScreen.place with the style, while provider kinds and
     * FrameWorkWidget are awaited here.
     */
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
            // Robolectric's AppWidgetManager shadow creates one widget of this provider showing
            // the given layout, and its id becomes the slot.
            home.slot = shadowOf(home.manager).createWidgets(FrameWorkWidget.class, R.layout.comm_widget_sdk_initial, 1)[0];
        } else {
            home.placeThrough((Class<? extends android.appwidget.AppWidgetProvider>) kind);
        }
        // Both non-WidgetBase paths wait here for the id before returning.
        home.await(id);
        return home;
    }
}
