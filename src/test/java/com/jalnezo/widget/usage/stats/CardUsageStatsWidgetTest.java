/*
 * Drives the usage-stats widgets on a simulated home screen. Before each placement, Robolectric's
 * AppOpsManager shadow sets the usage-access app op, since each widget's output depends on that
 * grant. The tests cover the card's denied prompt and granted list, the #5 card's app slot
 * launching its app and its bar layout, the #4 chip sending the user to its design page's app tab,
 * and the picked app's icon on the chip and bubble. Apps are registered with the package manager
 * shadow, either through GridAppBoxWidgetTest.install or by hand with a launcher activity.
 */
package com.jalnezo.widget.usage.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.app.box.GridAppBoxWidgetTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.JsonBundle;
import unnamed.TabbedDesignFragment;

@RunWith(RobolectricTestRunner.class)
public class CardUsageStatsWidgetTest {

    /**
     * Without usage access the card asks for it; once granted, that prompt is gone, and the row of an app picked
     * for it (as the launcher fills the list, with no colour picked) names the app and its time in words read whole on
     * the card, beside its icon and medal; the card's title and its Refresh word read too, by day and at night (Dark
     * mode on, the default night colours).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void asksForUsageAccessUntilGranted() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAppOpsManager appOps = Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE));
        // MODE_IGNORED denies usage access for this app's uid and package, so the first placement
        // must render the permission prompt in tips_tv.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        HomeScreen home = new HomeScreen();
        home.place(CardUsageStatsWidget.class, new JsonBundle()).await(R.id.tips_tv);
        assertEquals(app.getString(R.string.not_has_app_usage_stats_permissions), home.text(R.id.tips_tv));

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Placing again after the grant re-renders with access. With no app picked in the empty
        // style, the same tips_tv then holds the load-failure tip instead of the prompt.
        home.place(CardUsageStatsWidget.class, new JsonBundle()).await(R.id.tips_tv);
        assertEquals(app.getString(R.string.widget_list_load_fail_tip), home.text(R.id.tips_tv));

        GridAppBoxWidgetTest.install("com.example.notes", "Notes");
        try {
            for (boolean night : new boolean[]{false, true}) {
                // Night.set switches Dark mode for this pass, and every placement below renders
                // again under it, so each assertion runs once by day and once at night.
                Night.set(night);
                // The style stores the picked packages as a JSON array string under
                // pick_multiple_app. The placement waits for app_usage_list to exist before any
                // row is read.
                home.place(CardUsageStatsWidget.class, new JsonBundle().putValue("pick_multiple_app", "[\"com.example.notes\"]"), R.id.app_usage_list);
                home.assertRead(R.id.app_usage_title);
                home.assertRead(R.id.refresh_data_btn_word);
                View row = home.row(R.id.app_usage_list, 0);
                assertEquals("Notes", HomeScreen.text(row, R.id.app_name_tv));
                for (int id : new int[]{R.id.app_name_tv, R.id.app_usage_tv}) {
                    TextView words = row.findViewById(id);
                    // Readability and wholeness are judged against the row's root view, so the
                    // check covers the background the text actually sits on.
                    Readable.assertRead(row.getRootView(), words);
                    Readable.assertWhole(row.getRootView(), words);
                }
            }
        } finally {
            // Dark mode is turned off in finally, so a failing pass does not leave later tests
            // rendering at night.
            Night.off();
        }
    }

    /** With usage access, the #5 card shows the picked app in its first slot; tapping the slot opens the app. */
    @Test
    public void usage109AppSlotOpensTheApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The package is given a main activity with a MAIN/LAUNCHER filter. A launch intent for
        // com.example.notes then resolves to that component, which the assertion below compares
        // against.
        ShadowPackageManager pm = Shadows.shadowOf(app.getPackageManager());
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        pm.installPackage(notes);
        ComponentName main = new ComponentName(notes.packageName, notes.packageName + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);

        HomeScreen home = new HomeScreen().place(UsageStats109Widget.class,
                new JsonBundle().putValue("pick_multiple_app", "[\"com.example.notes\"]"), R.id.app_wrap_1);
        home.tap(R.id.app_wrap_1);
        // getNextStartedActivity removes and returns the next started intent, and its component
        // must be exactly the registered launcher activity.
        assertEquals(main, Shadows.shadowOf(home.app).getNextStartedActivity().getComponent());
    }

    /** Without usage access, a tap on the #4 chip opens its design page on the app tab, where the access is granted. */
    @Test
    public void chipWithoutUsageAccessOpensTheAppTab() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        HomeScreen home = new HomeScreen().place(ChipUsageStatsWidget.class, new JsonBundle(), R.id.chip_layout);
        home.shown(R.id.chip_layout).performClick();
        // The intent the chip started is replayed into a real WidgetDesignActivity. The main
        // looper is idled so the page can select its tab before the check.
        Intent opened = Shadows.shadowOf(home.app).getNextStartedActivity();
        WidgetDesignActivity design = Robolectric.buildActivity(WidgetDesignActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        // the tab the page selects is the one titled as the tap asks: its first, the app tab
        TabbedDesignFragment page = (TabbedDesignFragment) design.widgetFragment;
        // The check_tab_name extra must equal the title of the page's first tab, which is the app
        // tab.
        assertEquals(page.tabs.get(0).title, opened.getStringExtra("check_tab_name"));
    }

    /** Without usage access (its refresh button hidden) the #5 card's bar lies below its time, not over it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void usage109BarBelowItsTimeWithoutUsageAccess() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        // With access denied the refresh button is hidden. The placement waits for the bar to
        // exist before its position is read.
        HomeScreen home = new HomeScreen().place(UsageStats109Widget.class, new JsonBundle(), R.id.bar);
        View bar = home.shown(R.id.bar);
        for (int time : new int[]{R.id.hour_num, R.id.hour_tv, R.id.minute_num, R.id.minute_tv}) {
            // Each of the four time views must end at or above the bar's top edge, so the bar
            // overlaps no part of the time.
            assertTrue(home.shown(time).getBottom() <= bar.getTop());
        }
    }

    /** The chip and the bubble of one app show, as their head, the icon of the app picked for them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chipAndBubbleShowThePickedAppsIcon() throws Exception {
        GridAppBoxWidgetTest.install("com.example.notes", "Notes");
        // One style bundle naming the installed package serves both the chip and the bubble.
        // colourAt samples each rendered head image, which must come out Color.BLUE.
        JsonBundle style = new JsonBundle().putValue("app_package_name", "com.example.notes");
        assertEquals(Color.BLUE, new HomeScreen().place(ChipUsageStatsWidget.class, style, R.id.head_img).colourAt(R.id.head_img));
        assertEquals(Color.BLUE, new HomeScreen().place(BubbleUsageStatsWidget.class, style, R.id.chat_img).colourAt(R.id.chat_img));
    }
}
