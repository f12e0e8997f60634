/*
 * Robolectric tests for the wooden fish widget. A tap starts AppCoreService; the knock helper
 * builds that service from the tap's intent and runs it, and the service hands the tap to the
 * widget, whose merit count rises. A signed-in test donates the day's merit on the ranking page,
 * then opens the provinces' ranking. It uses awaitMain to poll the main looper and fragment to
 * find fragments by class. The last test picks a fish colour on the design page and checks the
 * merit text's colour is unchanged. Tests that count set Robolectric's clock from the JVM's first,
 * so the tap's time falls on today.
 */
package com.jalnezo.widget.interesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.AppCoreService;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import unnamed.ColorTemplateItem;
import unnamed.JsonBundle;
import unnamed.MuYuRankingFragment;
import unnamed.RankingFragment;

@RunWith(RobolectricTestRunner.class)
public class MuYuWidgetTest {

    /**
     * One back end serves every test in the class.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** Each tap on the wooden fish adds one to today's merit, which the widget shows. */
    @Test
    public void tapsAddToTodaysMerit() throws Exception {
        // "today" is asked of the framework's clock (DateUtils.isToday), which reads Robolectric's;
        // the tap's time is the JVM's: set the one to the other
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        HomeScreen home = new HomeScreen();
        home.place(MuYuWidget.class, new JsonBundle());
        // the app's widget storage outlives a test: start from what it holds today
        int merit = ((MuYuWidget) home.widget).getKnockCount();
        // today_gongde is a format string filled in with the count.
        home.awaitText(R.id.knock_count_tv, home.app.getString(R.string.today_gongde, merit));
        for (int i = 1; i <= 3; i++) {
            knock(home);
            // After the i-th knock the count is merit + i; for example, starting from 5, the third
            // knock shows 8.
            home.awaitText(R.id.knock_count_tv, home.app.getString(R.string.today_gongde, merit + i));
        }
    }

    /** Taps the fish once: the tap goes to the app's core service, which hands it to the widget. */
    static void knock(HomeScreen home) {
        // Empties the queue of started services, so the one read after the click is the click's.
        while (shadowOf(home.app).getNextStartedService() != null) {
            // the core service the app starts for itself
        }
        home.shown(R.id.muyu_layout).performClick();
        Intent tap = shadowOf(home.app).getNextStartedService();
        assertEquals(AppCoreService.class.getName(), tap.getComponent().getClassName());
        // The service is built from the tap's intent, and its start command is run by hand,
        // because Robolectric does not run started services by itself.
        Robolectric.buildService(AppCoreService.class, tap).create().startCommand(0, 1);
    }

    /**
     * Polls the check up to 100 times, idling the main looper and sleeping 50 ms in between, about
     * 5 s at most. It then asserts the check once more, so a timeout fails as an assertion.
     */
    static void awaitMain(BooleanSupplier check) throws Exception {
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(check.getAsBoolean());
    }

    /**
     * Signed in, the day's merit is donated from the ranking page; the ranking then lists it in first
     * place, and its province button opens the provinces' ranking.
     */
    @Test
    public void donatedMeritIsRanked() throws Exception {
        // Robolectric's clock is matched to the JVM's, as in the test above.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        backend.signIn("13800000002");

        HomeScreen home = new HomeScreen();
        home.place(MuYuWidget.class, new JsonBundle());
        home.await(v -> v.findViewById(R.id.muyu_layout) != null);
        knock(home);
        knock(home);
        // The count is read from the widget after the two knocks rather than assumed to be 2,
        // because stored counts can carry over from earlier tests.
        int merit = ((MuYuWidget) home.widget).getKnockCount();
        home.awaitText(R.id.knock_count_tv, home.app.getString(R.string.today_gongde, merit));

        // Empties the queue of started activities, so the next one read is the one the detail
        // image opens.
        while (shadowOf(home.app).getNextStartedActivity() != null) {
            // activities started before
        }
        home.shown(R.id.detail_img).performClick();
        Intent open = shadowOf(home.app).getNextStartedActivity();
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(open.getComponent().getClassName()).asSubclass(FragmentActivity.class), open).setup().get();
        // Waits until the ranking fragment exists, has its binding and shows detail text, which
        // means its data has loaded.
        awaitMain(() -> ranking(page) != null && ranking(page).binding != null
                && ranking(page).binding.detail.getText().length() > 0);
        RankingFragment ranking = ranking(page);
        // Before the donation, the ranking shows its empty-list message.
        assertEquals(View.VISIBLE, ranking.binding.emptyListTv.getVisibility());

        Tap.shown(ranking.binding.donateBtn);
        // secondly_btn confirms the donation dialog.
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn));
        // The expected detail fills donate_deatil_format with the merit and 1, the first place the
        // ranking should give it.
        String donated = page.getString(R.string.donate_deatil_format, merit, 1);
        awaitMain(() -> donated.equals(ranking.binding.detail.getText().toString()));
        assertEquals(View.VISIBLE, ranking.binding.recyclerView.getVisibility());

        Tap.shown(ranking.binding.provinceRankingBtn);
        Intent provinces = shadowOf(home.app).getNextStartedActivity();
        FragmentActivity provincePage = Robolectric.buildActivity(
                Class.forName(provinces.getComponent().getClassName()).asSubclass(FragmentActivity.class), provinces).setup().get();
        // Waits until the provinces' fragment exists and its list has an adapter.
        awaitMain(() -> fragment(provincePage, MuYuRankingFragment.class) != null
                && fragment(provincePage, MuYuRankingFragment.class).binding.recyclerView.getAdapter() != null);
        // The provinces' ranking is expected to list two entries.
        assertEquals(2, fragment(provincePage, MuYuRankingFragment.class).binding.recyclerView.getAdapter().getItemCount());
    }

    static RankingFragment ranking(FragmentActivity page) {
        return fragment(page, RankingFragment.class);
    }

    /**
     * Returns the first fragment of the given class held by the activity's support
     * FragmentManager, or null if there is none. Child fragments are not searched.
     */
    static <T extends Fragment> T fragment(FragmentActivity page, Class<T> kind) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return kind.cast(f);
            }
        }
        return null;
    }

    /** The wooden fish colour picked from its row's colour list on the design page colours the fish; today's merit keeps its colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fishColourColoursTheFish() throws Exception {
        // muyu_img is passed to place as its extra view id and is the view whose drawn colour is
        // checked below.
        HomeScreen home = new HomeScreen().place(MuYuWidget.class, new JsonBundle(), R.id.muyu_img);
        // The merit text's colour is noted before the change, to compare after it.
        int merit = ((TextView) home.shown(R.id.knock_count_tv)).getCurrentTextColor();
        DesignPage design = new DesignPage(home);
        // Picks the entry at index 3 of the row's colour list; the returned int is that colour,
        // compared below with the drawn fish.
        int fish = DesignPage.pick(design.row(ColorTemplateItem.class).binding.colorPicker, 3);
        design.leave();
        // colourAt reads the fish's drawn colour, which needs the test's NATIVE graphics mode; the
        // wait ends once it matches the picked colour.
        home.await(v -> home.colourAt(R.id.muyu_img) == fish);
        assertEquals(merit, ((TextView) home.shown(R.id.knock_count_tv)).getCurrentTextColor());
    }
}
