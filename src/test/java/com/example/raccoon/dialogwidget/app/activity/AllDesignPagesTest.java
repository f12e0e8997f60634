/*
 * Opens the design page of every catalogue kind through WidgetDesignActivity, either by the
 * catalogue's widget id or for a widget placed in a HomeScreen slot; open reports a problem text,
 * or null when the kind passes. checkAll runs open for each kind and checks the results against
 * KNOWN_FAILURES both ways, failing once with every mismatch. open walks every tab, taps choices
 * when asked, closes the screen, then checks the stored style. The static counters are shared by
 * all kinds and reset by each checkAll. tearDown empties the receiver registry between tests.
 */
package com.example.raccoon.dialogwidget.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;


import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.google.android.material.tabs.TabLayout;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.time.BubbleTimeWidget;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BgRadiusFeature;
import unnamed.ReceiverRegistry;
import unnamed.JsonBundle;
import unnamed.PurchaseItem;
import unnamed.SettingsEditor;
import unnamed.TabbedDesignFragment;
import unnamed.WidgetDesignFragment;

/**
 * Every registered widget kind's design page, opened as the app does: from the catalogue, and
 * for a widget placed on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AllDesignPagesTest {

    /** Kinds whose design page does not open yet, each with why. */
    static final Map<String, String> KNOWN_FAILURES = new LinkedHashMap<>();

    @Rule
    public final Backend backend = new Backend();

    /**
     * Choices actually tapped in one checkAll; it is only printed in the summary and never fails a
     * test.
     */
    private static int edits;

    /**
     * Kinds the catalogue itself refuses; they pass, count as opened, and are named in the
     * summary.
     */
    private static final List<String> refused = new ArrayList<>();

    @After
    public void tearDown() {
        // the widgets' receivers were registered on this test's application: the next test's
        // widgets register their own
        ReceiverRegistry.instance.actionListeners.clear();
        ReceiverRegistry.instance.listenerActions.clear();
        ReceiverRegistry.instance.actionReceivers.clear();
    }

    /**
     * Each kind the catalogue offers opens its design page, every tab of the page comes up and
     * takes an edit, and leaving the screen saves the style; a kind the catalogue refuses
     * (disabled, too new) counts.
     */
    @Test
    public void everyKindsDesignPageOpensFromTheCatalogueAndSaves() {
        // With no home, each page is opened by the catalogue's widget id, and touch makes open tap
        // choices on every tab.
        checkAll(null, true);
    }

    /** The same for each kind placed on the home screen (saving redraws the placed widget). */
    @Test
    public void everyPlacedWidgetsDesignPageOpensAndSaves() {
        checkAll(new HomeScreen(), true);
    }

    /**
     * Each placed kind's design page, opened, swiped through tab by tab and left with no touch, leaves
     * the stored style as it was; a finger's drag on a bar (the corner radius) saves the value dragged to.
     */
    @Test
    public void designPagesSaveOnlyWhatAFingerChanges() {
        HomeScreen home = new HomeScreen().place(BubbleTimeWidget.class, new JsonBundle());
        DesignPage design = new DesignPage(home);
        // The corner-radius row's bar sits two bindings deep inside the row; row() brings that
        // row's tab up first.
        IndicatorSeekBar bar = design.row(BgRadiusFeature.class).binding.controlSeekbar.binding.indicatorSeekBar;
        // The drag runs from 10% to 60% of the bar's width. The check below accepts progress 41 to
        // 79, and the stored bg_radius must equal it, with -1 standing for a missing key.
        drag(bar, 0.1f, 0.6f);
        design.leave();
        assertTrue("dragged to " + bar.getProgress(), bar.getProgress() > 40 && bar.getProgress() < 80);
        assertEquals(bar.getProgress(), (int) new JsonBundle(stored(home)).getWithDefault("bg_radius", int.class, -1));
        // The bubble widget's slot is released first; checkAll then places each kind in this home
        // and, untouched, requires every stored style to stay unchanged.
        AppWidgetCenter.instance.onWidgetsDeleted(new int[]{home.slot});
        ShadowLooper.idleMainLooper();
        checkAll(home, false);
    }

    /** A finger's drag along the bar, scrolled onto the screen, from one fraction of its width to another. */
    private static void drag(View bar, float from, float to) {
        // The bar is scrolled into view first. The assertion stops early when it is hidden, has no
        // width or is entirely clipped, because touches at its coordinates would otherwise reach
        // another view.
        bar.requestRectangleOnScreen(new Rect(0, 0, bar.getWidth(), bar.getHeight()), true);
        ShadowLooper.idleMainLooper();
        assertTrue("bar shown " + bar.isShown() + ", " + bar.getWidth() + "x" + bar.getHeight(),
                bar.isShown() && bar.getWidth() > 0 && bar.getGlobalVisibleRect(new Rect()));
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        View screen = bar.getRootView();
        // Events use window coordinates at the bar's vertical middle and are sent to the root
        // view, so every parent, the scroller included, sees them as it would see a finger.
        float y = at[1] + bar.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + from * bar.getWidth(), y, 0));
        int steps = 20;
        for (int i = 1; i <= steps; i++) {
            // Twenty moves go 16 ms apart along a straight line. From 0.1 to 0.6, step 10 is at
            // 0.1 + 0.5 × 10 / 20 = 0.35 of the width.
            float x = at[0] + (from + (to - from) * i / steps) * bar.getWidth();
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 16 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 16 * steps, MotionEvent.ACTION_UP, at[0] + to * bar.getWidth(), y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static void checkAll(HomeScreen home, boolean touch) {
        if (home == null) {
            new HomeScreen();
        }
        List<String> failures = new ArrayList<>();
        int opened = 0;
        edits = 0;
        refused.clear();
        for (WidgetTypeEnumPlus kind : WidgetTypeEnumPlus.getAll()) {
            String problem;
            try {
                // Any throwable from open, failed assertions included, becomes that kind's problem
                // text, so one broken kind doesn't stop the others.
                problem = open(kind, home, touch);
            } catch (Throwable t) {
                problem = describe(t);
            }
            if (problem == null) {
                opened++;
            }
            String known = KNOWN_FAILURES.get(kind.name());
            // A kind fails when it has a problem but no KNOWN_FAILURES entry, or when it passes
            // while still listed, so the list must match the actual failures exactly.
            if (problem != null && known == null) {
                failures.add(kind.name() + ": " + problem);
            } else if (problem == null && known != null) {
                failures.add(kind.name() + ": opens now, drop it from KNOWN_FAILURES");
            }
        }
        System.out.println((home == null ? "catalogue" : "placed") + " design pages passed: " + opened
                + " (refused by the catalogue: " + refused + "), choices tapped: " + edits + ", known failures: " + KNOWN_FAILURES.size());
        // Failures are gathered and asserted once, so the message names every broken kind.
        assertTrue(failures.size() + " design pages failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Opens the kind's design page (of a widget placed there when home is given) and walks its tabs, tapping
     * choices when touch is set; null when all came up (and, untouched, the stored style stayed as it was).
     */
    private static String open(WidgetTypeEnumPlus kind, HomeScreen home, boolean touch) throws InterruptedException {
        PurchaseItem item = AppWidgetCenter.instance.findConfigByClass(kind.clazz);
        if (item == null) {
            return "not registered";
        }
        // the catalogue refuses these (DiscoverFragment.onWidgetSelected)
        if (!item.enabled || Build.VERSION.SDK_INT < item.miniSdkSupportApi) {
            refused.add(kind.name());
            return null;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetDesignActivity.class);
        if (home == null) {
            // The page opens either by the catalogue's widget id or by the slot of a widget just
            // placed with an empty bundle.
            intent.putExtra("_widgetId", item.widgetId);
        } else {
            home.place(kind.clazz, new JsonBundle());
            intent.putExtra("_system_widget_id", home.slot);
        }
        // The stored style key is read before the page opens, for the no-touch comparison at the
        // end. It is null for catalogue opens, which always run with touch set, so that comparison
        // never reaches a null.
        String before = home == null ? null : stored(home);
        ActivityController<WidgetDesignActivity> screen = Robolectric.buildActivity(WidgetDesignActivity.class, intent);
        try {
            screen.setup();
            ShadowLooper.idleMainLooper();
            WidgetDesignActivity activity = screen.get();
            if (activity.widgetFragment == null || activity.widgetFragment.getView() == null) {
                return "no design page shown";
            }
            // the preview is drawn in the background and attached on the main thread
            for (int i = 0; i < 100 && activity.binding.wrapWidgetPreview.getChildCount() == 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            boolean noPreview = false;
            // A missing preview doesn't stop the tab checks; it is reported only after the style
            // has been checked.
            if (activity.binding.wrapWidgetPreview.getChildCount() == 0) {
                noPreview = true;
            }
            if (activity.widgetFragment instanceof TabbedDesignFragment) {
                TabbedDesignFragment page = (TabbedDesignFragment) activity.widgetFragment;
                if (page.tabs.isEmpty()) {
                    return "page has no tabs";
                }
                TabLayout tabLayout = page.binding.tabLayout;
                for (int i = 0; i < page.tabs.size(); i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab == null) {
                        return "tab " + i + " missing from the tab strip";
                    }
                    // Without touch the pager jumps straight to the tab. With touch, a shown tab
                    // strip is tapped and the pager settled; when the strip is hidden, the pager
                    // stays where it is.
                    if (!touch) {
                        // swiped to, as DesignPage.row does
                        page.binding.viewPager.setCurrentItem(i, false);
                        ShadowLooper.idleMainLooper();
                    } else if (tabLayout.isShown()) {
                        Tap.shown(tab.view);
                        settle(page);
                    }
                    // A tab whose fragment still has no view after being selected fails the kind.
                    if (page.tabs.get(i).getView() == null) {
                        return "tab " + i + " (" + page.tabs.get(i).title + ") shows nothing";
                    }
                    if (!touch) {
                        continue;
                    }
                    // edits: tap the first option that carries its value as a tag, and the first
                    // unchecked choice of each choice group on the tab
                    View option = taggedOption(page.tabs.get(i).getView());
                    if (option != null && tap(option)) {
                        edits++;
                    }
                    // For each shown radio group only its first unchecked button is tapped, then
                    // the next group is taken.
                    for (RadioGroup group : choiceGroups(page.tabs.get(i).getView(), new ArrayList<>())) {
                        for (int c = 0; c < group.getChildCount(); c++) {
                            if (group.getChildAt(c) instanceof RadioButton && !((RadioButton) group.getChildAt(c)).isChecked()) {
                                if (tap(group.getChildAt(c))) {
                                    edits++;
                                }
                                break;
                            }
                        }
                    }
                }
            }
            // Pausing, stopping and destroying the screen is what saves the style, which is then
            // looked up by the widget info's key.
            screen.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
            if (WidgetDatabase.instance.getStyleDao().findBySerial(activity.widgetInfo.key) == null) {
                return "style not saved";
            }
            // Without touch, the stored style key must be exactly the one read before opening.
            if (!touch && !before.equals(stored(home))) {
                return "style " + before + " became " + stored(home) + " with no touch";
            }
            return noPreview ? "no preview shown" : null;
        } finally {
            // This cleanup runs after every return and every throw from the body.
            if (home != null) {
                // the launcher removes the slot again (the widget stops its listeners)
                AppWidgetCenter.instance.onWidgetsDeleted(new int[]{home.slot});
            }
            // after a fault, the page's queued work must not spill into the next kind's page
            for (int i = 0; i < 5; i++) {
                try {
                    if (i == 0) {
                        screen.destroy();
                    }
                    ShadowLooper.idleMainLooper();
                    break;
                } catch (Throwable ignored) {
                    // the fault that matters was reported above
                }
            }
        }
    }

    /** The placed widget's style as stored. */
    private static String stored(HomeScreen home) {
        // The slot's widget gives its serial id, and the style stored under that serial gives the
        // key. A lookup that finds nothing throws a NullPointerException.
        return WidgetDatabase.instance.getStyleDao().findBySerial(AppWidgetCenter.instance.getWidget(home.slot).widget.serialId).key;
    }

    /** The pager's scroll to the tapped tab advances on drawn frames, which Robolectric does not draw. */
    private static void settle(TabbedDesignFragment page) {
        // Moves the main looper's clock on by a second so the queued scroll steps run, then
        // computeScroll lets the pager take its scroller's position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.binding.viewPager.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    /** Taps a choice of a row as a user does, unless an earlier tap on the tab hid it. True when tapped. */
    private static boolean tap(View view) {
        if (!view.isShown()) {
            return false;
        }
        Tap.shown(view);
        return true;
    }

    /**
     * Searches the shown views depth-first for the first one that has both a tag and a click
     * listener; a hidden parent keeps its whole subtree out of the search.
     */
    private static View taggedOption(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getTag() != null && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = taggedOption(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects shown radio groups depth-first into found and doesn't search inside a group once it
     * is taken. A hidden group is searched instead, but nothing under it is shown, so nothing is
     * added.
     */
    private static List<RadioGroup> choiceGroups(View view, List<RadioGroup> found) {
        if (view instanceof RadioGroup && view.isShown()) {
            found.add((RadioGroup) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                choiceGroups(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The root cause and the first frame of the project's code it passed through. */
    private static String describe(Throwable t) {
        // Follows the causes to the deepest one, stopping at a cause that refers to itself.
        Throwable root = t;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        StringBuilder out = new StringBuilder(root.toString());
        // Adds only the first stack frame whose class starts with one of the listed package
        // prefixes, so the message points into the project's code rather than the framework's.
        for (StackTraceElement frame : root.getStackTrace()) {
            String c = frame.getClassName();
            if (c.startsWith("unnamed.") || c.startsWith("com.jalnezo.") || c.startsWith("com.example.")
                    || c.startsWith("com.dalsatec.") || c.startsWith("src.") || c.startsWith("q.")) {
                out.append(" at ").append(frame);
                break;
            }
        }
        return out.toString();
    }
}
