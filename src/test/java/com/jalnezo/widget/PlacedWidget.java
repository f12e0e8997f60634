package com.jalnezo.widget;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.AppSettings;
import unnamed.IdGenerator;
import unnamed.JsonBundle;
import unnamed.PurchaseItem;
import unnamed.WidgetBase;

/**
 * Test support: places a widget kind on Robolectric's home screen the way the app does (a slot of
 * the app's provider, then AppWidgetCenter.changeWidgetInner with a style), waits for the centre to
 * push its RemoteViews, and gives back the slot's view.
 */
public final class PlacedWidget {

    public final int slotId;
    public final WidgetBase widget;
    public View view;

    private PlacedWidget(int slotId, WidgetBase widget, View view) {
        this.slotId = slotId;
        this.widget = widget;
        this.view = view;
    }

    /** Places the kind with the given style; waits until the view with waitForId shows up. */
    public static PlacedWidget place(Class<? extends WidgetBase> kind, JsonBundle style, int waitForId) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // a phone whose privacy policy is accepted (otherwise the placeholder is drawn)
        AppSettings.settings.putInt("privacy_policy", 3);
        AppWidgetCenter center = AppWidgetCenter.instance;
        // the centre is a process-wide object: drop slots of an earlier test's home screen, whose
        // slot ids a fresh home screen gives out again
        center.widgetsBySystemId.clear();
        // Robolectric's home screen applies the pushed views on the pushing thread, and list views
        // need a looper there (a launcher applies them on its own UI thread): the centre's
        // background work runs on a looper thread here
        center.executor = new LooperExecutor();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int[] ids = shadowOf(manager).createWidgets(FrameWorkWidget.class,
                com.example.raccoon.dialogwidget.R.layout.comm_widget_sdk_initial, 1);
        PurchaseItem config = center.findConfigByClass(kind);
        WidgetBase widget = center.changeWidgetInner(ids[0], IdGenerator.generateId(), config, style);
        View view = null;
        // drawn on the centre's executor, then pushed to the home screen on the main looper
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            view = shadowOf(manager).getViewFor(ids[0]);
            if (view != null && view.findViewById(waitForId) != null) {
                break;
            }
            Thread.sleep(50);
        }
        return new PlacedWidget(ids[0], widget, view);
    }

    /** Runs each task on a background thread that has a looper. */
    static final class LooperExecutor extends AbstractExecutorService {
        private final Handler handler;

        LooperExecutor() {
            HandlerThread thread = new HandlerThread("widget-center");
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }

    /** Waits (up to 5 s) until the slot's view shows the text at id, and gives the text last shown. */
    public String awaitText(int id, String expected) throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            view = shadowOf(manager).getViewFor(slotId);
            if (view.findViewById(id) != null && expected.equals(text(id))) {
                break;
            }
            Thread.sleep(50);
        }
        return text(id);
    }

    public String text(int id) {
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }
}
