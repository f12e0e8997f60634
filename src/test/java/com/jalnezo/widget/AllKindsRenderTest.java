package com.jalnezo.widget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterViewAnimator;
import android.widget.RemoteViewsService;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.config.MiuiWidgetEnum;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKRemoteViewsService;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonBundle;
import unnamed.WidgetBase;
import unnamed.WidgetData;
import unnamed.WidgetSizeCalculator;

/**
 * Every registered widget kind, placed on the home screen with its default style, shows a layout
 * of its own (a sign-in prompt or a refusal the kind draws counts), not the slot's initial layout
 * or the app's placeholder/privacy-tip layouts that stand in when a kind fails to render; once
 * the data it fetched is in, its views still build, and the rows of its lists draw.
 */
@RunWith(RobolectricTestRunner.class)
public class AllKindsRenderTest {

    /**
     * Kinds that do not render yet, each with the reason (kept here so the lead can review them):
     * none at present; add {@code KNOWN_FAILURES.put("Kind", "reason")} in a static block.
     */
    static final Map<String, String> KNOWN_FAILURES = new LinkedHashMap<>();

    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void everyKindRendersItsOwnLayout() throws Exception {
        // A new list, so the MIUI kinds can be appended to it.
        List<WidgetData> kinds = new ArrayList<>(WidgetTypeEnumPlus.getAll());
        kinds.addAll(MiuiWidgetEnum.getAll());
        // The layout every slot is created with, plus the placeholder and privacy-tip layouts. A
        // slot still showing one of these counts as not rendered.
        List<Integer> notOwn = Arrays.asList(R.layout.comm_widget_sdk_initial, R.layout.widget_config_default_view,
                R.layout.widget_config_privacy_policy_tip, R.layout.widget_config_privacy_policy_tip_hor);
        // One home screen for all kinds; each place() gets a fresh slot on it.
        HomeScreen home = new HomeScreen();
        // the phone's launcher icons (Robolectric's package manager has none): the usage panels draw them
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        // A solid-coloured icon, so that panels drawing launcher icons have a bitmap to draw.
        icon.eraseColor(Color.rgb(0x42, 0xA5, 0xF5));
        shadowOf(home.app.getPackageManager()).setApplicationIcon(home.app.getPackageName(),
                new BitmapDrawable(home.app.getResources(), icon));
        List<String> failures = new ArrayList<>();
        Map<String, WidgetBase> placed = new LinkedHashMap<>();
        Map<String, String> faults = new LinkedHashMap<>();
        Map<String, View> slots = new LinkedHashMap<>();
        for (WidgetData kind : kinds) {
            // The name comes from the kind's enum constant. This cast is outside the try, so a
            // kind that is not an enum fails the whole test instead of being recorded.
            String name = ((Enum<?>) kind).name();
            String fault;
            // Any throwable from placing or waiting becomes this kind's fault, so one bad kind
            // does not stop the others. placed and slots only get the kinds that reached their own
            // layout.
            try {
                home.place(kind.getWidgetClass(), new JsonBundle());
                fault = awaitOwnLayout(home, notOwn);
                placed.put(name, home.widget);
                // The view shown at this moment is kept for the list check. Later updates create
                // new view objects, so this one stays as it is.
                slots.put(name, home.view());
            } catch (Throwable t) {
                fault = describe(t);
            }
            faults.put(name, fault);
        }
        // once the fetched data is in, each placed kind still renders (an update that throws
        // leaves the slot showing its old views)
        for (Map.Entry<String, WidgetBase> e : placed.entrySet()) {
            // Only kinds that passed the first pass are checked again. Their lists are drawn only
            // once the rebuild succeeds.
            if (faults.get(e.getKey()) == null) {
                String why = rebuild(home, e.getValue());
                if (why == null) {
                    why = listItems(home, slots.get(e.getKey()));
                }
                faults.put(e.getKey(), why == null ? null : "renders, then its update fails: " + why);
            }
        }
        // faults keeps the placing order, so the failure message lists kinds in the order they
        // were placed.
        for (Map.Entry<String, String> e : faults.entrySet()) {
            String known = KNOWN_FAILURES.get(e.getKey());
            if (e.getValue() != null && known == null) {
                failures.add(e.getKey() + ": " + e.getValue());
            } else if (e.getValue() == null && known != null) {
                failures.add(e.getKey() + ": renders now, drop it from KNOWN_FAILURES");
            }
        }
        assertTrue(failures.size() + " kinds fail to render:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Null once the slot shows a layout of the kind's own; else what it shows and why. */
    private static String awaitOwnLayout(HomeScreen home, List<Integer> notOwn) throws Exception {
        // Polls up to 100 times, 50 ms apart (about 5 seconds). A layout id of 0 means the slot
        // has applied nothing yet.
        int layout = 0;
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            layout = layoutOf(home);
            if (layout != 0 && !notOwn.contains(layout)) {
                return null;
            }
            Thread.sleep(50);
        }
        // After the time runs out, the fault names the layout the slot shows, or "nothing" when
        // none was applied.
        String shown = layout == 0 ? "nothing" : home.app.getResources().getResourceEntryName(layout);
        // build and apply the kind's views here to tell why the centre's update left them out
        String why = rebuild(home, home.widget);
        return "shows " + shown + " (" + (why == null ? "no error" : why) + ")";
    }

    /**
     * Builds and applies the widget's views on the centre's thread, as its update does; null, or
     * why that fails.
     */
    private static String rebuild(HomeScreen home, WidgetBase widget) throws Exception {
        // Runs on the centre's executor and blocks on get(). A failure comes back as a described
        // string rather than a thrown exception, so the caller can record it per kind.
        return AppWidgetCenter.instance.executor.submit(() -> {
            try {
                // The calculator is built from the widget and the centre's options for its serial,
                // and the registry prepares it before buildLayout uses it.
                WidgetSizeCalculator calculator = new WidgetSizeCalculator(widget, home.app,
                        AppWidgetCenter.instance.getWidgetOptions(widget.serialId));
                AppWidgetCenter.instance.widgetTypeRegistry.prepare(calculator);
                // Applying with a null parent inflates the views, so errors that only show when
                // the views are built also surface.
                widget.buildLayout(calculator).apply(home.app, null);
                return null;
            } catch (Throwable t) {
                return describe(t);
            }
        }).get();
    }

    /**
     * Draws the rows of each list in the slot's view as the launcher does through the app's
     * RemoteViewsService (Robolectric's home screen binds list adapters on the main thread only,
     * and this one applies views on the centre's thread); null, or the first row that fails.
     */
    private static String listItems(HomeScreen home, View shown) throws Exception {
        List<View> lists = new ArrayList<>();
        collectLists(shown, lists);
        for (View list : lists) {
            Intent intent = HomeScreen.remoteAdapterIntent(list);
            // A list without a remote adapter intent has no rows to draw and is skipped.
            if (intent == null) {
                continue;
            }
            String why = AppWidgetCenter.instance.executor.submit(() -> {
                try {
                    // A new factory for each list, taken through onCreate and onDataSetChanged
                    // before its rows are read. Each row is applied with the list as parent, and
                    // the first failing row's list is named by its resource entry.
                    RemoteViewsService.RemoteViewsFactory factory = new SDKRemoteViewsService().onGetViewFactory(intent);
                    factory.onCreate();
                    factory.onDataSetChanged();
                    for (int i = 0; i < factory.getCount(); i++) {
                        factory.getViewAt(i).apply(home.app, (ViewGroup) list);
                    }
                    return null;
                } catch (Throwable t) {
                    return "list " + home.app.getResources().getResourceEntryName(list.getId()) + ": " + describe(t);
                }
            }).get();
            if (why != null) {
                return why;
            }
        }
        return null;
    }

    private static void collectLists(View v, List<View> out) {
        // A list is collected without searching inside it; other view groups are searched
        // recursively.
        if (v instanceof AbsListView || v instanceof AdapterViewAnimator) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The layout the slot last applied (Robolectric's home screen keeps it per slot). */
    private static int layoutOf(HomeScreen home) throws Exception {
        // Reaches into the shadow's private widgetInfos map, keyed by slot, and reads the info's
        // layoutId field. A different field name in the shadow makes this throw
        // NoSuchFieldException.
        Field infos = shadowOf(home.manager).getClass().getDeclaredField("widgetInfos");
        infos.setAccessible(true);
        Object info = ((Map<?, ?>) infos.get(shadowOf(home.manager))).get(home.slot);
        Field layoutId = info.getClass().getDeclaredField("layoutId");
        layoutId.setAccessible(true);
        return layoutId.getInt(info);
    }

    /** The fault's innermost cause and where in the project's code it arose. */
    private static String describe(Throwable t) {
        // Goes to the innermost cause. The self-cause check stops a throwable that names itself as
        // its cause from looping forever.
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        String where = "";
        // Takes the first frame from the project's own packages. When there is none, only the
        // throwable is reported.
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith("com.jalnezo") || e.getClassName().startsWith("unnamed")
                    || e.getClassName().startsWith("com.example")) {
                where = " at " + e;
                break;
            }
        }
        return t + where;
    }
}
