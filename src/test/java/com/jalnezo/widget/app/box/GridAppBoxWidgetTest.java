/*
 * Tests the grid app box and its design page on Robolectric. install fakes an installed app in the
 * shadow package manager, the box is placed with a JSON config, and the tests assert on cell text,
 * cell sizes, started intents and dialogs. The design test taps the real buttons through Tap.shown
 * and inspects what each one opened. It then checks every number chip for legibility under each
 * light scheme Night.eachLight applies. install is public and static so the list box's test can
 * reuse it.
 */
package com.jalnezo.widget.app.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;

import unnamed.AppColumnStore;
import unnamed.AppIconPackFeature;
import unnamed.AppRowStore;
import unnamed.ColumnNumFeature;
import unnamed.JsonBundle;
import unnamed.PickAppFeature;

@RunWith(RobolectricTestRunner.class)
public class GridAppBoxWidgetTest {

    /** Installs a user app with an icon and a launcher activity; returns that activity. */
    public static ComponentName install(String pkg, String label) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // When nonLocalizedLabel is set, the package manager reports it as the app's label, so the
        // box can read the name without a string resource.
        info.applicationInfo.name = label;
        info.applicationInfo.nonLocalizedLabel = label;
        // Only FLAG_INSTALLED is set, so the package carries no system flag.
        info.applicationInfo.flags = ApplicationInfo.FLAG_INSTALLED;
        pm.installPackage(info);
        // A solid 48x48 bitmap gives the package a real icon drawable to render in its cell.
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.BLUE);
        pm.setApplicationIcon(pkg, new BitmapDrawable(app.getResources(), icon));
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        // Without an ACTION_MAIN plus CATEGORY_LAUNCHER filter, a lookup of the package's launch
        // activity finds nothing. With the filter it resolves to main, which the launch test
        // compares against.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        return main;
    }

    /** The app folder shows the app picked for it, by name, in a cell of its 3x3 grid; tapping the cell launches the app. */
    @Test
    public void showsAndLaunchesThePickedApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName main = install("com.example.notes", "Notes");

        HomeScreen placed = new HomeScreen().place(GridAppBoxWidget.class, new JsonBundle()
                .putValue("pick_multiple_app", "[\"com.example.notes\"]")
                .putValue("app_box_show_title", true), R.id.app_name_tv);

        assertEquals("Notes", placed.text(R.id.app_name_tv));
        View slot = placed.view(), cell = placed.shown(slot, R.id.cell_parent_layout);
        // The 2 px delta absorbs rounding: a 300 px wide slot expects a cell between 98 and 102 px
        // wide.
        assertEquals("a third of the box each way", slot.getWidth() / 3f, cell.getWidth(), 2);
        assertEquals("a third of the box each way", slot.getHeight() / 3f, cell.getHeight(), 2);
        placed.tap(R.id.cell_parent_layout);
        // getNextStartedActivity returns and removes the next recorded started intent, here the
        // one the cell tap caused.
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
    }

    /**
     * With no app picked, each cell of the box says "Add", read on the box by day and at night (Dark mode on,
     * the default night colours); a tap on one opens the box's design page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEmptyBoxsCellsSayAddAndOpenTheDesignPage() throws Exception {
        // Night is switched off in finally so the rest of this test, and later tests, run by day
        // even if the night check fails.
        Night.on();
        try {
            new HomeScreen().place(GridAppBoxWidget.class, new JsonBundle(), R.id.cell_add_word).assertRead(R.id.cell_add_word);
        } finally {
            Night.off();
        }
        // A fresh placement by day; the night placement is not reused.
        HomeScreen home = new HomeScreen().place(GridAppBoxWidget.class, new JsonBundle(), R.id.cell_add_word);
        assertEquals("Add", home.text(R.id.cell_add_word));
        home.assertRead(R.id.cell_add_word);
        // the cell's id (parent_layout) is also the box's own: tap the cell that holds the word
        ((View) home.shown(R.id.cell_add_word).getParent()).performClick();
        assertEquals(WidgetDesignActivity.class.getName(),
                shadowOf(home.app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The design page's "choose apps" button opens the multiple-app picker with the apps picked so far;
     * "choose icon pack" lists the icon packs. The number choices of the box's columns and rows, and of the
     * list box's columns, read on their chips by day, at night with the default night colours and with a
     * light night background and dark words picked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words drawn
    public void designButtonsOpenTheAppAndIconPackPickers() throws Exception {
        // One app is picked so that the picker's intent must carry it in its apps extra.
        DesignPage design = new DesignPage(new HomeScreen().place(GridAppBoxWidget.class,
                new JsonBundle().putValue("pick_multiple_app", "[\"com.example.notes\"]")));
        Tap.shown(design.row(PickAppFeature.class).binding.pickAppsLayout);
        // The picker is started for a result, so it is read from the started-for-result queue
        // rather than from plain starts.
        ShadowActivity.IntentForResult opened = shadowOf(design.activity).getNextStartedActivityForResult();
        assertEquals(MultipleAppActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(List.of("com.example.notes"), opened.intent.getStringArrayListExtra("apps"));

        Tap.shown(design.row(AppIconPackFeature.class).binding.setIconPackLayout);
        // The icon-pack chooser is an AlertDialog; the type of its list adapter shows that icon
        // packs are what it lists.
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter() instanceof AppIconPackFeature.IconPackAdapter);
        // Each pass builds new pages inside the block, so their chips draw under the colours that
        // pass sets.
        Night.eachLight(() -> {
            DesignPage grid = new DesignPage(new HomeScreen().place(GridAppBoxWidget.class, new JsonBundle()));
            assertChoicesRead(grid, grid.row(AppColumnStore.class).binding.colNumToggleGroup);
            assertChoicesRead(grid, grid.row(AppRowStore.class).binding.rowNumToggleGroup);
            DesignPage list = new DesignPage(new HomeScreen().place(AppBoxWidget.class, new JsonBundle()));
            assertChoicesRead(list, list.row(ColumnNumFeature.class).binding.colToggleGroup);
        });
    }

    /** Fails unless each number choice of the group, scrolled onto the design page, has its words read on its chip. */
    private static void assertChoicesRead(DesignPage design, RadioGroup choices) {
        // Scrolls the group into view and idles so that layout and scrolling apply before its
        // chips are drawn and sampled.
        choices.requestRectangleOnScreen(new Rect(0, 0, choices.getWidth(), choices.getHeight()), true);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < choices.getChildCount(); i++) {
            // Each chip is judged against the whole window's drawing, so the page background
            // behind the chip counts.
            Readable.assertReadOnItsGround(design.activity.getWindow().getDecorView(), (TextView) choices.getChildAt(i));
        }
    }
}
