package com.jalnezo.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import androidx.room.Room;

import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKRemoteViewsService;
import com.jalnezo.comm.widget.sdk.SDKWidgetService;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.target.db.TargetWidgetDatabase;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import unnamed.AppSettings;
import unnamed.BatteryMonitor;
import unnamed.IdGenerator;
import unnamed.JsonBundle;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRepository;

/**
 * Test helper: Robolectric's home screen. Places a widget kind in a slot through the app's own
 * provider and AppWidgetCenter (as the design page's "add" does), reads what the slot shows, and
 * taps a view the way the launcher does (the click's PendingIntent opens SDKFunctionActivity).
 */
public final class HomeScreen {
    public final Application app = RuntimeEnvironment.getApplication();
    public final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    private static int slotsGiven;
    public int slot;
    public WidgetBase widget;
    /** The cells the placed kind asks for (80dp a cell): the slot's view is laid out at that size. */
    public int cellsWide = 4, cellsHigh = 4;

    /** An empty home screen on a phone that has been started before (privacy policy accepted). */
    public HomeScreen() {
        AppSettings.settings.putInt("privacy_policy", 3);
        AppWidgetCenter center = AppWidgetCenter.instance;
        // the centre is a singleton that outlives Robolectric's per-test application: forget the
        // slots an earlier test placed (the new home screen numbers its slots from 1 again)
        center.widgetsBySystemId.clear();
        // ... and the widget database App opens once per process: open this test's, as App does
        WidgetDatabase.instance = Room.databaseBuilder(app, WidgetDatabase.class, "comm_widget.db")
                .allowMainThreadQueries().fallbackToDestructiveMigration()
                .addMigrations(WidgetDatabase.MIGRATION_1_2).build();
        center.widgetStore = new WidgetRepository();
        // a late answer for an earlier test's widget still draws into that test's slot number: number
        // this home screen's slots after those, as one phone does
        try {
            Field next = ShadowAppWidgetManager.class.getDeclaredField("nextWidgetId");
            next.setAccessible(true);
            slotsGiven += 100;
            next.setInt(null, slotsGiven);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // ... and so are the screen on/off listeners that widgets of earlier tests registered
        SDKWidgetService.listeners.clear();
        // the widgets' own databases open on first use: this phone has none yet
        CheckInDatabase.instance = null;
        TargetWidgetDatabase.instance = null;
        WidgetTodoDatabase.instance = null;
        // the battery monitor registers its receiver once per process: on this test's application
        BatteryMonitor.INSTANCE.initialized = false;
        BatteryMonitor.INSTANCE.capacityObservers.clear();
        // ... and the notification listener's media controllers are of earlier tests' sessions
        CommNotificationListenerService.controllersByPackage.clear();
        // Robolectric's home screen applies the pushed views on the pushing thread, and list views
        // need a looper there (a launcher applies them on its own UI thread): the centre's
        // background work runs on a looper thread here
        center.executor = new LooperExecutor();
        // each redraw gets a view of its own (as after the launcher restarts), so a view the test lays out
        // or reads is not redrawn on the centre's thread meanwhile; view() is always the latest
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true);
    }

    /** Places the widget kind with the given style; wait for what it shows with await. */
    public HomeScreen place(Class<? extends WidgetBase> kind, JsonBundle style) {
        slot = shadowOf(manager).createWidgets(FrameWorkWidget.class, R.layout.comm_widget_sdk_initial, 1)[0];
        // a launcher's slot is bound to the app's provider; Robolectric's createWidgets leaves the
        // slot's info empty, and the app's start-up sync (WidgetSyncTask) drops such slots' data
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, FrameWorkWidget.class);
        shadowOf(manager).addBoundWidget(slot, info);
        widget = AppWidgetCenter.instance.changeWidgetInner(slot, IdGenerator.generateId(),
                AppWidgetCenter.instance.findConfigByClass(kind), style);
        WidgetMeta meta = kind.getAnnotation(WidgetMeta.class);
        cellsWide = Math.max(1, meta == null ? 1 : meta.needWidth());
        cellsHigh = Math.max(1, meta == null ? 1 : meta.needHeight());
        return this;
    }

    /** Places a slot of the app's own provider (the MIUI kinds), as the launcher records and updates it. */
    public HomeScreen placeThrough(Class<? extends AppWidgetProvider> provider) throws Exception {
        slot = shadowOf(manager).createWidgets(provider, R.layout.comm_widget_sdk_initial, 1)[0];
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, provider);
        shadowOf(manager).putWidgetInfo(slot, info);
        // the cells of its appwidget-provider XML (comm_widget_sdk_WxH)
        int xml = app.getPackageManager().getReceiverInfo(info.provider,
                PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS)
                .metaData.getInt("android.appwidget.provider");
        String cells = app.getResources().getResourceEntryName(xml);
        cellsWide = cells.charAt(cells.length() - 3) - '0';
        cellsHigh = cells.charAt(cells.length() - 1) - '0';
        // recording the slot drops the view createWidgets drew: the launcher updates it again
        provider.getDeclaredConstructor().newInstance().onUpdate(app, manager, new int[]{slot});
        return this;
    }

    /** Places the widget kind with the given style and waits until it shows the view with this id. */
    public HomeScreen place(Class<? extends WidgetBase> kind, JsonBundle style, int id) throws Exception {
        place(kind, style).await(id);
        return this;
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

    /** Renders the slot again (as after a data change) and returns what it shows then. */
    public View refresh(int id) throws Exception {
        View before = view();
        AppWidgetCenter.instance.notifyWidgetById(slot);
        for (int i = 0; i < 50 && (view() == before || view().findViewById(id) == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        return view();
    }

    /** Waits until the slot shows a view with this id. */
    public View await(int id) throws Exception {
        return await(v -> v.findViewById(id) != null);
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

    /**
     * In the laid-out slot or row, the done to-do's line (del_line_tv) is shown in a colour across its title
     * (todo_item_title): as wide as the title, through its middle, about 1dp high (too low for its copy of
     * the title's words to show).
     */
    public static void assertStruck(View root) {
        View title = root.findViewById(R.id.todo_item_title), line = root.findViewById(R.id.del_line_tv);
        Rect t = new Rect(0, 0, title.getWidth(), title.getHeight()), l = new Rect(0, 0, line.getWidth(), line.getHeight());
        ((android.view.ViewGroup) root).offsetDescendantRectToMyCoords(title, t);
        ((android.view.ViewGroup) root).offsetDescendantRectToMyCoords(line, l);
        boolean shown = line.getBackground() instanceof ColorDrawable && ((ColorDrawable) line.getBackground()).getAlpha() > 0;
        for (View v = line; v != root; v = (View) v.getParent()) {
            shown &= v.getVisibility() == View.VISIBLE;
        }
        float dp = root.getResources().getDisplayMetrics().density;
        if (!shown || t.isEmpty() || l.left != t.left || l.right != t.right || l.height() < 1 || l.height() > Math.ceil(2 * dp)
                || Math.abs(l.centerY() - t.centerY()) > dp) {
            throw new AssertionError("del_line_tv " + l + " " + line.getBackground() + " over todo_item_title " + t);
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text the slot's view with this id shows now. */
    public String text(int id) {
        return text(view(), id);
    }

    /**
     * The view with this id, once the slot's view is laid out at the kind's own cells (80dp a cell)
     * and it is shown there with a size: a user can see and tap it.
     */
    public View shown(int id) {
        return shown(view(), id);
    }

    /** The view with this id in this view the slot showed, once it is laid out at the kind's cells and shown with a size. */
    public View shown(View root, int id) {
        return shown(root, id, "slot " + slot + " (" + cellsWide + "x" + cellsHigh + " cells)", cellsWide, cellsHigh);
    }

    /** The view with this id in a slot's view, once it is laid out at these cells and shown with a size. */
    public static View shown(View root, int id, String where, int cellsWide, int cellsHigh) {
        Application app = RuntimeEnvironment.getApplication();
        float cell = 80 * app.getResources().getDisplayMetrics().density;
        int width = Math.round(cellsWide * cell);
        int height = Math.round(cellsHigh * cell);
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        View target = root.findViewById(id);
        boolean visible = target != null && target.getWidth() > 0 && target.getHeight() > 0
                && target.getGlobalVisibleRect(new android.graphics.Rect());
        for (View v = target; visible && v != root; v = (View) v.getParent()) {
            visible = v.getVisibility() == View.VISIBLE;
        }
        if (!visible) {
            StringBuilder shown = new StringBuilder();
            describe(root, shown);
            throw new AssertionError(app.getResources().getResourceEntryName(id) + " is not shown with a size in "
                    + where + (target == null ? "" : " (" + target.getWidth() + "x" + target.getHeight() + ")") + ":" + shown);
        }
        return target;
    }

    /**
     * The colour the slot draws under the view with this id (at its centre, the slot drawn at the kind's
     * cells without that view); the test class needs GraphicsMode NATIVE to draw.
     */
    public int colourUnder(int id) {
        View root = view();
        View target = shown(root, id, "slot " + slot, cellsWide, cellsHigh);
        Rect at = new Rect(0, 0, target.getWidth(), target.getHeight());
        ((android.view.ViewGroup) root).offsetDescendantRectToMyCoords(target, at);
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        target.setVisibility(View.INVISIBLE);
        root.draw(new Canvas(frame));
        target.setVisibility(View.VISIBLE);
        return frame.getPixel(at.centerX(), at.centerY());
    }

    /**
     * The colour the slot draws at the centre of the view with this id (the slot drawn at the kind's cells); the
     * test class needs GraphicsMode NATIVE to draw.
     */
    public int colourAt(int id) {
        View root = view();
        View target = shown(root, id, "slot " + slot, cellsWide, cellsHigh);
        Rect at = new Rect(0, 0, target.getWidth(), target.getHeight());
        ((android.view.ViewGroup) root).offsetDescendantRectToMyCoords(target, at);
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(frame));
        return frame.getPixel(at.centerX(), at.centerY());
    }

    /** The text view with this id shows its words in a colour other than the one the slot draws under them. */
    public void assertWordsShow(int id) {
        int words = ((TextView) shown(id)).getCurrentTextColor();
        int under = colourUnder(id);
        int apart = Math.abs((words >> 16 & 0xff) - (under >> 16 & 0xff)) + Math.abs((words >> 8 & 0xff) - (under >> 8 & 0xff))
                + Math.abs((words & 0xff) - (under & 0xff));
        if (under >>> 24 < 0x80 || apart < 60) {
            throw new AssertionError(String.format("%s: words #%08x on #%08x", app.getResources().getResourceEntryName(id), words, under));
        }
    }

    /** The words of the text view with this id are drawn readably in the slot at the kind's cells (see Readable). */
    public void assertRead(int id) {
        View root = view();
        Readable.assertRead(root, (TextView) shown(root, id, "slot " + slot, cellsWide, cellsHigh));
    }

    /**
     * The row at this position of the slot's list with this id, once the list holds the rows the launcher gets
     * from the app's list service (asked off the main thread) and the slot is laid out at the kind's cells.
     * Its words read on row.getRootView() (see Readable).
     */
    @SuppressWarnings("unchecked")
    public View row(int listId, int position) throws Exception {
        View root = view();
        AdapterView<Adapter> list = root.findViewById(listId);
        RemoteViewsService.RemoteViewsFactory factory = new SDKRemoteViewsService().onGetViewFactory(remoteAdapterIntent(list));
        List<RemoteViews> rows = AppWidgetCenter.instance.executor.submit(() -> {
            factory.onDataSetChanged();
            List<RemoteViews> made = new ArrayList<>();
            for (int i = 0; i < factory.getCount(); i++) {
                made.add(factory.getViewAt(i));
            }
            return made;
        }).get();
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.size();
            }

            @Override
            public Object getItem(int i) {
                return rows.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View old, ViewGroup parent) {
                return rows.get(i).apply(app, parent);
            }
        });
        shown(root, listId, "slot " + slot + " (" + cellsWide + "x" + cellsHigh + " cells)", cellsWide, cellsHigh);
        return list.getChildAt(position);
    }

    /** The service intent the slot's views bound to this list (its RemoteViewsAdapter's). */
    public static Intent remoteAdapterIntent(View list) throws Exception {
        for (Class<?> c = list.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType().getName().equals("android.widget.RemoteViewsAdapter")) {
                    f.setAccessible(true);
                    Object adapter = f.get(list);
                    if (adapter == null) {
                        return null;
                    }
                    Field intent = adapter.getClass().getDeclaredField("mIntent");
                    intent.setAccessible(true);
                    return (Intent) intent.get(adapter);
                }
            }
        }
        return null;
    }

    /** Taps the view once, as the launcher does, and lets the single-tap timer run out. */
    public void tap(int id) throws Exception {
        View target = shown(id);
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

    /**
     * Touches the slot where the view with this id is drawn, as a finger does: the slot's view, laid out at
     * the kind's cells on a screen, hands the touch to the topmost view there that takes taps.
     */
    public void touch(int id) throws Exception {
        View root = view();
        shown(root, id);
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.setContentView(root, new android.view.ViewGroup.LayoutParams(root.getWidth(), root.getHeight()));
        ShadowLooper.idleMainLooper();
        View target = root.findViewById(id);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        while (shadowOf(app).getNextStartedActivity() != null) {
            // activities the app started before this touch
        }
        View screen = launcher.getWindow().getDecorView();
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        ((android.view.ViewGroup) root.getParent()).removeView(root);
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started == null) {
            throw new AssertionError("touching " + app.getResources().getResourceEntryName(id) + " started nothing");
        }
        Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Runs each task on a background thread that has a looper. */
    public static final class LooperExecutor extends AbstractExecutorService {
        private final Handler handler;

        public LooperExecutor() {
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
}
