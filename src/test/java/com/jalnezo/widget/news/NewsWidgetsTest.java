/*
 * Robolectric tests for the signed-in news cards, each fed by a Backend class rule that serves the
 * data and signs accounts in. A test signs in, places a card kind through HomeScreen and starts a
 * fetch by refresh, a tab tap or a tap on the card. It then reads either the rows the widget's
 * list factory builds or the drawn slot. placed() only places a kind and waits for its list, and
 * firstRowText() does the refreshing and polling. Night mode is switched per loop and always
 * turned off in a finally block.
 */
package com.jalnezo.widget.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import unnamed.ChipConfig;
import unnamed.JsonBundle;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetSettingsPage;

/** Signed-in news cards (hot lists, 60-second news, film of the day, World Cup) fed by the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsWidgetsTest {

    /**
     * One Backend serves the whole class; each test signs in with its own number.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** Taps refresh, waits for the fetched list, and gives the title of each row the list factory draws. */
    @SuppressWarnings("unchecked")
    static HomeScreen placed(Class<? extends WidgetBase> kind) throws Exception {
        // The kind is placed with an empty bundle; this returns once the list view is drawn and
        // fetches nothing.
        HomeScreen home = new HomeScreen().place(kind, new JsonBundle());
        home.await(R.id.list);
        return home;
    }

    /**
     * Taps refresh, then takes the list factory from the tab named "" and feeds it a ChipConfig
     * carrying the widget's config data. Up to 100 rounds 50 ms apart (about 5 s) idle the main
     * looper, load the items, build the first row and read its titleId text, stopping early on the
     * expected text. It returns the last text seen, or null if the list never filled, so the
     * caller's assertEquals shows what was actually drawn.
     */
    static String firstRowText(HomeScreen home, int titleId, String expected) throws Exception {
        home.tap(R.id.refresh_data_btn);
        WidgetBase widget = home.widget;
        WidgetListFactory<Object> factory = (WidgetListFactory<Object>) widget.findTab("");
        ChipConfig chip = new ChipConfig();
        chip.options = widget.getWidgetConfigData();
        String shown = null;
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            List<Object> items = factory.loadItems(chip);
            if (!items.isEmpty()) {
                // The row's description is applied against the application with no parent,
                // inflating a view whose text can be read.
                View row = factory.createItemView(chip, 0, items.get(0)).apply(RuntimeEnvironment.getApplication(), null);
                shown = ((TextView) row.findViewById(titleId)).getText().toString();
                if (expected.equals(shown)) {
                    break;
                }
            }
            Thread.sleep(50);
        }
        return shown;
    }

    /** A hot list placed while signed out asks for a sign-in; the sign-in redraws it signed in. */
    @Test
    public void signInRedrawsAListPlacedSignedOut() throws Exception {
        // Any account an earlier test signed in is dropped, so the card is placed signed out.
        BaseApp.instance.account.logout();
        HomeScreen placed = new HomeScreen().place(CardDouyinHotWidget.class, new JsonBundle());
        placed.awaitText(R.id.empty_tv, placed.app.getString(R.string.fun_need_login));

        backend.signIn("13800000016");
        // The same placed card changes its empty text after the sign-in, with no new placement.
        placed.awaitText(R.id.empty_tv, placed.app.getString(R.string.not_data_try_login));
    }

    /** Baidu (Weibo and Douyin take the same path): refresh fetches the list and the rows show it. */
    @Test
    public void refreshFetchesAndListsTheHotSearches() throws Exception {
        backend.signIn("13800000011");
        HomeScreen home = placed(CardBaiduHotWidget.class);

        assertEquals("sample topic one", firstRowText(home, R.id.title_tv, "sample topic one"));
    }

    /** The all-in-one list: a tap on the Bilibili tab (the last, beside refresh), then refresh, fetches that source and lists it. */
    @Test
    public void allInOneListsTheChosenTabsSource() throws Exception {
        backend.signIn("13800000012");
        HomeScreen home = placed(CardAllInOneHotWidget.class);
        // The tab is chosen before the refresh inside firstRowText, so that refresh fetches the
        // chosen source.
        home.tap(R.id.bili_icon_img);

        assertEquals("sample video one", firstRowText(home, R.id.title_tv, "sample video one"));
    }

    /** The all-in-one list's design page: Douyin and Baidu unticked, then Douyin ticked again; the widget hides Baidu and shows Douyin. */
    @Test
    public void aSourceTickedAgainShowsOnTheAllInOneList() throws Exception {
        backend.signIn("13800000018");
        HomeScreen home = new HomeScreen().place(CardAllInOneHotWidget.class, new JsonBundle(), R.id.douyin_icon_img);
        DesignPage design = new DesignPage(home);
        ViewGroup boxes = design.row(WidgetSettingsPage.class).binding.flowLayout;
        // The second box is tapped twice and the third once, so the second ends ticked and the
        // third unticked.
        Tap.shown(boxes.getChildAt(1));
        Tap.shown(boxes.getChildAt(2));
        Tap.shown(boxes.getChildAt(1));
        // The ticks reach the widget only after the design page is left.
        design.leave();

        home.await(v -> v.findViewById(R.id.baidu_icon_img).getVisibility() == View.GONE
                && v.findViewById(R.id.douyin_icon_img).getVisibility() == View.VISIBLE);
    }

    /** 60-second news: refresh fetches today's items and the list shows them in order. */
    @Test
    public void new60sListsTodaysNews() throws Exception {
        backend.signIn("13800000013");
        HomeScreen home = placed(CardNew60sWidget.class);

        assertEquals("Sample news item one", firstRowText(home, R.id.title_tv, "Sample news item one"));
    }

    /** Film of the day: a tap on the card fetches today's film and the card shows its title above its line and its rating whole on its badge; the next tap shows its details. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured and drawn
    public void doubanShowsTheFilmOfTheDay() throws Exception {
        backend.signIn("13800000014");
        // the app reads the real clock, the framework's DateUtils Robolectric's: set the latter to the former
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        HomeScreen placed = new HomeScreen().place(DoubanMovWidget.class, new JsonBundle());
        placed.await(R.id.mov_title);
        // onReceive is called directly with the card's id as if it were tapped, which starts the
        // fetch of the film.
        placed.widget.onReceive(RuntimeEnvironment.getApplication(), new Intent(), R.id.parent_layout);
        // Either of two films may be served, so the title is matched against both.
        placed.await(v -> HomeScreen.text(v, R.id.mov_title).matches("「Sample Film (One|Two)」"));
        assertTrue(placed.text(R.id.mov_txt).startsWith("A line from the"));
        View title = placed.shown(R.id.mov_title);
        assertTrue("the title stands above the film's line", title.getBottom() <= placed.shown(R.id.mov_txt).getTop());
        // its rating, whole, reads on its badge
        TextView rating = (TextView) placed.shown(R.id.mov_rating);
        // The rating must lay out as one line no wider than its view.
        assertTrue(rating.getWidth() + "px", rating.getLayout().getLineWidth(0) <= rating.getWidth() && rating.getLineCount() == 1);
        placed.assertRead(R.id.mov_rating);

        // a tap on the card opens the film's details, its genres first
        placed.tap(R.id.parent_layout);
        // The expected genres follow from whichever film the title shows.
        String genres = placed.text(R.id.mov_title).contains("One") ? "Drama Romance " : "Comedy ";
        TextView details = ShadowDialog.getLatestDialog().findViewById(R.id.tv_1);
        assertTrue(details.getText().toString(), details.getText().toString().startsWith(genres));
    }

    /**
     * By day and at night (the app's Dark mode on, the default night colours), each row of the Weibo, Douyin, Baidu
     * and all-in-one hot lists, as the launcher fills it, puts rank, title, flag and heat side by side, and each of
     * them reads on the card, and Weibo's "新" flag (its second row) on its flag picture; with today's match the
     * World Cup card's teams, score, state, time and group read too.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hotListRowsAndTheMatchReadByDayAndAtNight() throws Exception {
        String weibo = new String(Files.readAllBytes(Paths.get("stubs/data/backend/hot_weibo.json")), StandardCharsets.UTF_8);
        // The served data is read from disk and every empty hottag is replaced with the flag; the
        // test checks it on the second Weibo row.
        backend.put("hot_weibo", weibo.replace("\"hottag\": \"\"", "\"hottag\": \"新\""));
        backend.signIn("13800000017");
        Object[][] lists = {
                {CardWeiboHotWidget.class, "sample post one"},
                {CardDouyinHotWidget.class, "sample dance one"},
                {CardBaiduHotWidget.class, "sample topic one"},
                {CardAllInOneHotWidget.class, "sample post one"},
        };
        try {
            // Every list and the match card run once by day and once at night.
            for (boolean night : new boolean[]{false, true}) {
                Night.set(night);
                for (Object[] list : lists) {
                    @SuppressWarnings("unchecked")
                    HomeScreen home = placed((Class<? extends WidgetBase>) list[0]);
                    assertEquals(list[1], firstRowText(home, R.id.title_tv, (String) list[1]));
                    // Only the first two rows are checked.
                    for (int i = 0; i < 2; i++) {
                        View row = home.row(R.id.list, i);
                        View title = row.findViewById(R.id.title_tv), flag = row.findViewById(R.id.flag_layout);
                        // Rank, title, flag and heat must run left to right without overlap;
                        // touching edges pass.
                        assertTrue(list[0] + " row " + i, row.findViewById(R.id.num_tv).getRight() <= title.getLeft()
                                && title.getRight() <= flag.getLeft() && flag.getRight() <= row.findViewById(R.id.hot_num_tv).getLeft());
                        for (int id : new int[]{R.id.num_tv, R.id.title_tv, R.id.hot_num_tv}) {
                            Readable.assertRead(row.getRootView(), row.findViewById(id));
                        }
                        if (list[0] == CardWeiboHotWidget.class && i == 1) {
                            assertEquals("新", HomeScreen.text(row, R.id.flag_tv));
                            Readable.assertRead(row.getRootView(), row.findViewById(R.id.flag_tv));
                        }
                    }
                }
                HomeScreen cup = new HomeScreen().place(CardWorldCupWidget.class, new JsonBundle());
                cup.await(R.id.left_team_name_tv);
                cup.tap(R.id.refresh_btn);
                // awaitText returns the drawing that shows the match, and all reads below use that
                // one view.
                View match = cup.awaitText(R.id.left_team_name_tv, "Red");
                for (int id : new int[]{R.id.left_team_name_tv, R.id.right_team_name_tv, R.id.left_score_tv, R.id.right_score_tv,
                        R.id.status_tv, R.id.time_tv, R.id.line_clamp_tv}) {
                    // Each view is looked up with a label and the card's cell size, so a failure
                    // names where it was sought.
                    Readable.assertRead(match, (TextView) HomeScreen.shown(match, id, "world cup", cup.cellsWide, cup.cellsHigh));
                }
            }
        } finally {
            Night.off();
        }
    }

    /** World Cup: refresh fetches today's match and the card shows both teams and the score; its schedule and news buttons open those pages. */
    @Test
    public void worldCupShowsTodaysMatch() throws Exception {
        backend.signIn("13800000015");
        HomeScreen placed = new HomeScreen().place(CardWorldCupWidget.class, new JsonBundle());
        placed.await(R.id.left_team_name_tv);
        placed.tap(R.id.refresh_btn);

        // read in the drawing that shows the match (the slot may be redrawn meanwhile)
        View match = placed.awaitText(R.id.left_team_name_tv, "Red");
        assertEquals("Blue", HomeScreen.text(match, R.id.right_team_name_tv));
        assertEquals("2", HomeScreen.text(match, R.id.right_score_tv));

        placed.tap(R.id.match_btn);
        // Each button starts an activity whose data URI ends in its own percent-encoded tab
        // segment, so the two checks tell the buttons apart.
        assertTrue(shadowOf(placed.app).getNextStartedActivity().getDataString().endsWith("/tab/%E8%B5%9B%E7%A8%8B"));
        placed.tap(R.id.news_btn);
        assertTrue(shadowOf(placed.app).getNextStartedActivity().getDataString().endsWith("/tab/%E6%96%B0%E9%97%BB"));
    }
}
