/*
 * Robolectric tests for GenshinDailyNote4x2Widget and RpgDailyNote4x2Widget on a simulated home
 * screen backed by the Backend class rule. Most tests first sign in by handing
 * MihoyoLoginActivity.checkLogin a cookie string, then wait until ConfigStore's cookie contains
 * cookie_token. Next they give the widget a role, either as JSON in its bundle or through the
 * design page's role row and the role activity. Finally they tap refresh and await the values
 * drawn from the backend's answer. Colour tests pick on DesignPage rows and compare
 * home.colourUnder or text colours. Night.set switches between day and night inside try blocks,
 * and Night.off in finally always undoes it.
 */
package com.jalnezo.widget.mihoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Label;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.mihoyo.activity.GenshinChooseGameRoleActivity;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AlphaColorHelper;
import unnamed.ConfigStore;
import unnamed.GameRoleFeatureView;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import unnamed.JsonBundle;
import unnamed.LoginFeatureView;
import unnamed.TemplateColorFeature;
import unnamed.WidgetBase;

@RunWith(RobolectricTestRunner.class)
public class GenshinDailyNote4x2WidgetTest {

    /**
     * One Backend is shared by every test in the class.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Polls up to 100 rounds, sleeping 50 ms and then idling the main looper, about 5 s in all. It
     * returns silently on timeout, so the assertions that follow catch a failure.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The login page's cookie (as the mihoyo web page sets it) is exchanged for the account's
     * tokens; the design page's role row opens the role page, which lists the account's roles, and
     * the widget for the role tapped there shows its resin from the daily note, and by day and at night
     * (the app's Dark mode on, the default night colours: the card takes the night background) its title
     * and the daily note's labels and numbers read on the card; a tap on its expeditions shows their time
     * left, a tap on their count hides it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signsInChoosesARoleAndShowsItsDailyNote() throws Exception {
        MihoyoLoginActivity login = Robolectric.buildActivity(MihoyoLoginActivity.class).setup().get();
        // The cookie exchange finishes later, and the wait below checks for null first because
        // there is no cookie until the exchange is done.
        login.checkLogin("login_ticket=ticket-1; login_uid=20001");
        waitUntil(() -> ConfigStore.getCookie() != null && ConfigStore.getCookie().contains("cookie_token"));

        // No role is in the bundle, so the role must come from the design page.
        HomeScreen placed = new HomeScreen().place(GenshinDailyNote4x2Widget.class, new JsonBundle());
        DesignPage design = new DesignPage(placed);
        // Once signed in, the word over the login row's clear button must be the log-out string.
        assertEquals(placed.app.getString(R.string.kind_log_out), Label.over(design.row(LoginFeatureView.class).binding.clear).getText().toString());
        GameRoleFeatureView roleRow = design.row(GameRoleFeatureView.class);
        Tap.shown(roleRow.binding.chooseLayout);
        // The role row starts the role activity for a result, and its intent is taken from the
        // design activity's shadow.
        ShadowActivity.IntentForResult opened = shadowOf(design.activity).getNextStartedActivityForResult();
        // Building the role activity with that intent passes along whatever extras the row put on
        // it.
        GenshinChooseGameRoleActivity choose = Robolectric.buildActivity(GenshinChooseGameRoleActivity.class, opened.intent).setup().get();
        waitUntil(() -> choose.binding.recyclerView.getChildCount() > 0);
        List<GameRoleList.Role> roles = choose.viewModel.roles.getValue();
        assertNotNull(roles);
        // The signed-in account must have exactly one role.
        assertEquals(1, roles.size());
        Tap.shown(choose.binding.recyclerView.getChildAt(0));
        // The role activity's result code and intent are handed back to the design activity by
        // hand, as the framework would do when the activity finishes.
        shadowOf(design.activity).receiveResult(opened.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The role row must show the chosen role's nickname.
        assertEquals(roles.get(0).nickname, roleRow.binding.detailTv.getText().toString());
        design.leave();

        // After the design page is left, the test waits until the widget shows its refresh view.
        placed.await(R.id.refresh);
        try {
            // The day pass runs first, so the night pass follows a refresh already drawn by day.
            for (boolean night : new boolean[]{false, true}) {
                Night.set(night);
                // the note drawn after this refresh, by day or at night
                View before = placed.view();
                placed.tap(R.id.refresh);
                // Requiring a view other than before makes sure the numbers come from the new
                // drawing, not the one already shown with the same resin.
                View note = placed.await(v -> v != before && "120".equals(HomeScreen.text(v, R.id.current_resin))
                        && "160".equals(HomeScreen.text(v, R.id.max_resin)));
                for (int id : new int[]{R.id.nick, R.id.resin_name, R.id.current_resin, R.id.max_resin, R.id.home_coin_name,
                        R.id.task_name, R.id.expedition_name}) {
                    // HomeScreen.shown lays the note out at the widget's cells before each label's
                    // readability is checked.
                    Readable.assertRead(note, (TextView) HomeScreen.shown(note, id, "genshin", placed.cellsWide, placed.cellsHigh));
                }
            }
        } finally {
            Night.off();
        }

        // a tap on the expeditions shows each one's time left; a tap on their count hides it again
        placed.tap(R.id.wrap_expedition_images);
        // The first expedition's time left must appear in the form "1时\n0分".
        placed.awaitText(R.id.expedition_remained_time_1, "1时\n0分");
        placed.tap(R.id.wrap_expedition_info);
        // A second tap on the count hides the time again, so the view becomes GONE.
        placed.await(v -> v.findViewById(R.id.expedition_remained_time_1).getVisibility() == View.GONE);
    }

    /** Signed in, the Star Rail note's refresh button fetches the account's role's stamina; a tap on its data shows when it is full. */
    @Test
    public void rpgRefreshShowsTheRolesStamina() throws Exception {
        MihoyoLoginActivity login = Robolectric.buildActivity(MihoyoLoginActivity.class).setup().get();
        login.checkLogin("login_ticket=ticket-1; login_uid=20001");
        waitUntil(() -> ConfigStore.getCookie() != null && ConfigStore.getCookie().contains("cookie_token"));

        // The role JSON goes straight into the bundle, so no design page is needed.
        HomeScreen placed = new HomeScreen().place(RpgDailyNote4x2Widget.class, new JsonBundle().putValue("role",
                "{\"game_uid\":\"100000002\",\"region\":\"prod_gf_cn\",\"nickname\":\"Trailblazer\",\"level\":60}"), R.id.refresh);
        placed.tap(R.id.refresh);

        // The widget must show 200 current and 240 maximum stamina after the refresh.
        placed.await(v -> "200".equals(HomeScreen.text(v, R.id.current_stamina))
                && "240".equals(HomeScreen.text(v, R.id.max_stamina)));

        // a tap on the data area shows when the stamina is full in place of the time left
        placed.tap(R.id.wrap_data);
        // After the tap on wrap_data, stamina_time_tag must read "预计时间".
        placed.awaitText(R.id.stamina_time_tag, "预计时间");
    }

    /** A transformer obtained and not ready shows the time it needs, under a day too (the sample: 5 hours). */
    @Test
    public void transformerUnderADayShowsItsHours() throws Exception {
        MihoyoLoginActivity login = Robolectric.buildActivity(MihoyoLoginActivity.class).setup().get();
        login.checkLogin("login_ticket=ticket-1; login_uid=20001");
        waitUntil(() -> ConfigStore.getCookie() != null && ConfigStore.getCookie().contains("cookie_token"));

        // Same sign-in and bundled role as the other Genshin tests. The transformer text must come
        // to read "5时".
        HomeScreen placed = new HomeScreen().place(GenshinDailyNote4x2Widget.class, new JsonBundle().putValue("role",
                "{\"game_uid\":\"100000001\",\"region\":\"cn_gf01\",\"nickname\":\"Traveler\",\"level\":55}"), R.id.refresh);
        placed.tap(R.id.refresh);
        placed.awaitText(R.id.transformer_dest_tv, "5时");
    }

    /**
     * With a role linked, the colour picked in the Star Rail note's "Colour" row shows on its blocks, one behind
     * its stamina and one behind its assignments, and their words read on them by day and at night.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rpgBlocksShowTheColourRowsColourUnderTheirWords() throws Exception {
        MihoyoLoginActivity login = Robolectric.buildActivity(MihoyoLoginActivity.class).setup().get();
        login.checkLogin("login_ticket=ticket-1; login_uid=20001");
        waitUntil(() -> ConfigStore.getCookie() != null && ConfigStore.getCookie().contains("cookie_token"));
        HomeScreen rpg = new HomeScreen().place(RpgDailyNote4x2Widget.class, new JsonBundle().putValue("role",
                "{\"game_uid\":\"100000002\",\"region\":\"prod_gf_cn\",\"nickname\":\"Trailblazer\",\"level\":60}"), R.id.refresh);
        rpg.tap(R.id.refresh);
        rpg.awaitText(R.id.current_stamina, "200");

        DesignPage design = new DesignPage(rpg);
        // the row's light orange swatch (orange 200, further along its list than the page shows), stored as its tap stores it
        int block = 0xFFFFCC80;
        // applyColor stores the value directly instead of tapping a swatch in the picker.
        design.row(AlphaColorHelper.class).applyColor(block);
        design.leave();
        // Both blocks must show the colour: the one under the stamina name and the one under the
        // expedition name.
        rpg.await(v -> "200".equals(HomeScreen.text(v, R.id.current_stamina)) && rpg.colourUnder(R.id.stamina_name) == block
                && rpg.colourUnder(R.id.expedition_name) == block);
        // Both block images must be visible before the day and night passes.
        rpg.shown(R.id.img_block_1);
        rpg.shown(R.id.img_block_2);
        try {
            for (boolean night : new boolean[]{false, true}) {
                Night.set(night);
                View before = rpg.view();
                rpg.tap(R.id.refresh);
                // Requiring a view other than before makes each pass check a newly drawn note.
                View note = rpg.await(v -> v != before && "200".equals(HomeScreen.text(v, R.id.current_stamina)));
                for (int id : new int[]{R.id.stamina_name, R.id.current_stamina, R.id.max_stamina, R.id.expedition_name, R.id.expedition_desc_tv}) {
                    Readable.assertRead(note, (TextView) rpg.shown(note, id));
                }
            }
        } finally {
            Night.off();
        }
    }

    /**
     * At their own cells the Genshin note's transformer shows its whole state beside its label, and
     * the Star Rail note shows its assignment's whole name.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void notesShowTheTransformerAndAssignmentWhole() throws Exception {
        // The sample answer is read from a path relative to the working directory. replaceFirst
        // flips only the first "reached": false to true, so the transformer reports itself ready,
        // and the changed answer is handed to backend.put.
        String sample = new String(Files.readAllBytes(Paths.get("stubs/data/backend/mihoyo.json")), StandardCharsets.UTF_8);
        backend.put("mihoyo", sample.replaceFirst("\"reached\": false", "\"reached\": true"));
        MihoyoLoginActivity login = Robolectric.buildActivity(MihoyoLoginActivity.class).setup().get();
        login.checkLogin("login_ticket=ticket-1; login_uid=20001");
        waitUntil(() -> ConfigStore.getCookie() != null && ConfigStore.getCookie().contains("cookie_token"));

        // the view that showed the answer is measured, not redrawn meanwhile
        HomeScreen genshin = new HomeScreen();
        genshin.place(GenshinDailyNote4x2Widget.class, new JsonBundle().putValue("role",
                "{\"game_uid\":\"100000001\",\"region\":\"cn_gf01\",\"nickname\":\"Traveler\",\"level\":55}"), R.id.refresh);
        genshin.tap(R.id.refresh);
        String ready = genshin.app.getString(R.string.can_be_used);
        // awaitText returns the view that showed the ready text, and shown lays it out at the
        // widget's cells, so that same view is measured.
        TextView state = (TextView) HomeScreen.shown(genshin.awaitText(R.id.transformer_dest_tv, ready),
                R.id.transformer_dest_tv, "genshin", genshin.cellsWide, genshin.cellsHigh);
        // If the measured width of the ready text is no more than the view's width, the text is
        // not cut off.
        assertTrue(state.getPaint().measureText(ready) <= state.getWidth());

        HomeScreen rpg = new HomeScreen().place(RpgDailyNote4x2Widget.class, new JsonBundle().putValue("role",
                "{\"game_uid\":\"100000002\",\"region\":\"prod_gf_cn\",\"nickname\":\"Trailblazer\",\"level\":60}"), R.id.refresh);
        rpg.tap(R.id.refresh);
        // The view showing "sample expedition" as the assignment title is laid out at the widget's
        // cells.
        TextView assignment = (TextView) HomeScreen.shown(rpg.awaitText(R.id.title, "sample expedition"),
                R.id.title, "star rail", rpg.cellsWide, rpg.cellsHigh);
        // The text layout's height being no more than the view's height means every line of the
        // name fits.
        assertTrue(assignment.getLayout().getHeight() <= assignment.getHeight());
    }

    /**
     * On the Genshin and the Star Rail note's design page, the "Colour" row tints the note's blocks and leaves the
     * title (the nick) as it was; the "Title" row colours the title and leaves the blocks as they were.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blockAndTitleColoursEachColourTheirOwnPart() throws Exception {
        // The same checks run for each of the two widget kinds in turn.
        for (Class<? extends WidgetBase> kind : List.of(GenshinDailyNote4x2Widget.class, RpgDailyNote4x2Widget.class)) {
            // An empty bundle places the note with no role, and the test waits for tips_tv.
            HomeScreen home = new HomeScreen().place(kind, new JsonBundle(), R.id.tips_tv);
            // The title colour is recorded before the block colour changes.
            int title = ((TextView) home.shown(R.id.nick)).getCurrentTextColor();
            DesignPage design = new DesignPage(home);
            // The colour at position 3 of the colour row is the one the block under tips_tv must
            // turn.
            int block = DesignPage.pick(design.row(AlphaColorHelper.class).binding.colorPicker, 3);
            design.leave();
            home.await(v -> home.colourUnder(R.id.tips_tv) == block);
            assertEquals(title, ((TextView) home.shown(R.id.nick)).getCurrentTextColor());

            design = new DesignPage(home);
            // The colour at position 2 of the title row must become the nick's text colour.
            int picked = DesignPage.pick(design.row(TemplateColorFeature.class).binding.colorPicker, 2);
            design.leave();
            home.await(v -> ((TextView) v.findViewById(R.id.nick)).getCurrentTextColor() == picked);
            // The block must still hold the first pick after the title colour change.
            assertEquals(block, home.colourUnder(R.id.tips_tv));
        }
    }

    /**
     * With a role linked, the Genshin note's blocks lie behind its resin, realm currency and commissions rows and draw
     * the colour picked on its design page's "Colour" row, and by day and at night (the default night colours) the
     * rows' words read on them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void linkedNoteBlocksDrawThePickedColourUnderTheirWords() throws Exception {
        MihoyoLoginActivity login = Robolectric.buildActivity(MihoyoLoginActivity.class).setup().get();
        login.checkLogin("login_ticket=ticket-1; login_uid=20001");
        waitUntil(() -> ConfigStore.getCookie() != null && ConfigStore.getCookie().contains("cookie_token"));

        HomeScreen home = new HomeScreen().place(GenshinDailyNote4x2Widget.class, new JsonBundle().putValue("role",
                "{\"game_uid\":\"100000001\",\"region\":\"cn_gf01\",\"nickname\":\"Traveler\",\"level\":55}"), R.id.refresh);
        DesignPage design = new DesignPage(home);
        // The block colour is picked before any refresh, so every drawing that follows should
        // carry it.
        int block = DesignPage.pick(design.row(AlphaColorHelper.class).binding.colorPicker, 3);
        design.leave();
        // Each row lists a block image first, then the text views that lie on that block.
        int[][] rows = {{R.id.img_block_1, R.id.resin_name, R.id.current_resin}, {R.id.img_block_2, R.id.home_coin_name, R.id.current_home_coin},
                {R.id.img_block_3, R.id.task_name, R.id.resin_discount_name}};
        try {
            for (boolean night : new boolean[]{false, true}) {
                Night.set(night);
                View before = home.view();
                home.tap(R.id.refresh);
                View note = home.await(v -> v != before && "120".equals(HomeScreen.text(v, R.id.current_resin)));
                for (int[] row : rows) {
                    HomeScreen.shown(note, row[0], "genshin", home.cellsWide, home.cellsHigh);
                    // The block colour is compared only by day; at night only readability is
                    // checked.
                    if (!night) {
                        assertEquals(block, home.colourUnder(row[1]));
                    }
                    // Starting at 1 skips the block image id, so only text views are read.
                    for (int i = 1; i < row.length; i++) {
                        Readable.assertRead(note, (TextView) HomeScreen.shown(note, row[i], "genshin", home.cellsWide, home.cellsHigh));
                    }
                }
            }
        } finally {
            Night.off();
        }
    }
}
