package com.jalnezo.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import androidx.room.Room;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.Predicate;

import unnamed.AppSettings;
import unnamed.IdGenerator;
import unnamed.JsonBundle;
import unnamed.PurchaseItem;
import unnamed.WidgetBase;
import unnamed.WidgetRepository;

/**
 * Test helper: Robolectric's home screen. Places a widget kind in a slot through the app's own
 * provider and AppWidgetCenter (as the design page's "add" does), reads what the slot shows, and
 * taps a view the way the launcher does (the click's PendingIntent opens SDKFunctionActivity).
 */
public final class HomeScreen {
    public final Application app = RuntimeEnvironment.getApplication();
    public final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    public int slot;
    public WidgetBase widget;

    /** Places the widget kind with the given style and waits until the slot shows a view. */
    public View place(Class<? extends WidgetBase> kind, JsonBundle style) throws Exception {
        // a phone that has been started before: the privacy policy is accepted
        AppSettings.settings.putInt("privacy_policy", 3);
        // the centre is a singleton that outlives Robolectric's per-test application: forget the
        // slots an earlier test placed (the new home screen numbers its slots from 1 again)
        AppWidgetCenter.instance.widgetsBySystemId.clear();
        // ... and the widget database App opens once per process: open this test's, as App does
        WidgetDatabase.instance = Room.databaseBuilder(app, WidgetDatabase.class, "comm_widget.db")
                .allowMainThreadQueries().fallbackToDestructiveMigration()
                .addMigrations(WidgetDatabase.MIGRATION_1_2).build();
        AppWidgetCenter.instance.widgetStore = new WidgetRepository();
        slot = shadowOf(manager).createWidgets(FrameWorkWidget.class, R.layout.comm_widget_sdk_initial, 1)[0];
        PurchaseItem config = AppWidgetCenter.instance.findConfigByClass(kind);
        widget = AppWidgetCenter.instance.changeWidgetInner(slot, IdGenerator.generateId(), config, style);
        return await(v -> v.findViewById(R.id.parent_layout) != null || v.findViewById(R.id.bg_layout) != null);
    }

    /** The view the slot shows now. */
    public View view() {
        return shadowOf(manager).getViewFor(slot);
    }

    /** Runs the main looper and the centre's executor until the slot's view satisfies the check. */
    public View await(Predicate<View> check) throws Exception {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            View v = view();
            if (v != null && check.test(v)) {
                return v;
            }
            Thread.sleep(50);
        }
        StringBuilder shown = new StringBuilder();
        describe(view(), shown);
        throw new AssertionError("slot " + slot + " never showed the expected view; it shows:" + shown);
    }

    /** Waits until the text view with this id shows the text. */
    public View awaitText(int id, String text) throws Exception {
        return await(v -> v.findViewById(id) != null && text.equals(text(v, id)));
    }

    static void describe(View v, StringBuilder out) {
        if (v == null) {
            return;
        }
        out.append(' ').append(v.getVisibility() == View.VISIBLE ? "" : "-").append(v.getClass().getSimpleName());
        if (v instanceof TextView) {
            out.append('"').append(((TextView) v).getText()).append('"');
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            out.append('[');
            for (int i = 0; i < g.getChildCount(); i++) {
                describe(g.getChildAt(i), out);
            }
            out.append(']');
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view once, as the launcher does, and lets the single-tap timer run out. */
    public void tap(int id) throws Exception {
        View target = view().findViewById(id);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // activities the app started before this tap
        }
        target.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started == null) {
            throw new AssertionError("tapping " + id + " started nothing");
        }
        Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
