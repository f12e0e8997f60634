package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: places a widget kind on Robolectric's home screen the way the app does (a slot of
 * its provider, then AppWidgetCenter.changeWidgetInner) and reads back the views the host shows.
 */
public final class HomeScreen {
    public final AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
    public int slot;
    public WidgetBase widget;

    public HomeScreen() {
        // a phone where the privacy policy is accepted: otherwise every slot shows the policy tip
        AppSettings.settings.putInt("privacy_policy", 3);
        // a fresh home screen: slots of earlier tests (the centre is a singleton) are gone
        AppWidgetCenter.instance.widgetsBySystemId.clear();
        // the launcher applies a slot's views on its own main thread; Robolectric's AppWidgetManager
        // applies them on the caller's, so the centre's renders run on the main looper here
        AppWidgetCenter.instance.executor = new AbstractExecutorService() {
            final Handler main = new Handler(Looper.getMainLooper());
            public void execute(Runnable task) { main.post(task); }
            public void shutdown() { }
            public List<Runnable> shutdownNow() { return new ArrayList<>(); }
            public boolean isShutdown() { return false; }
            public boolean isTerminated() { return false; }
            public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
        };
    }

    public HomeScreen place(Class<? extends WidgetBase> kind, JsonBundle style) {
        slot = shadowOf(manager).createWidgets(FrameWorkWidget.class, R.layout.comm_widget_sdk_initial, 1)[0];
        widget = AppWidgetCenter.instance.changeWidgetInner(slot, IdGenerator.generateId(),
                AppWidgetCenter.instance.findConfigByClass(kind), style);
        return this;
    }

    /** Waits for the centre's executor to push the slot's views holding viewId, and returns them. */
    public View await(int viewId) throws InterruptedException {
        View view = null;
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            view = shadowOf(manager).getViewFor(slot);
            if (view != null && view.findViewById(viewId) != null) {
                return view;
            }
            Thread.sleep(100);
        }
        return view;
    }

    /** Renders the slot again (as after a data change) and returns the new views. */
    public View refresh(int viewId) throws InterruptedException {
        View before = shadowOf(manager).getViewFor(slot);
        AppWidgetCenter.instance.notifyWidgetById(slot);
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            View view = shadowOf(manager).getViewFor(slot);
            if (view != before && view.findViewById(viewId) != null) {
                return view;
            }
            Thread.sleep(100);
        }
        return shadowOf(manager).getViewFor(slot);
    }
}
