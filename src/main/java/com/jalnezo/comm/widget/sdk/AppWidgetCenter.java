/*
 * Keeps the app's home-screen widgets alive in memory, keyed by system widget id, and decides
 * which widget object each system id shows. The lifecycle entry points (bind, resize, delete,
 * screen on and off, clicks, size changes) resolve a PendingTask through loadWidget or
 * getOrBindWidget. These reuse a live task, rebuild one from the stored row in widgetStore, claim
 * a pending preview, or fall back to a default widget. updateWidget then chooses between the real
 * widget and a spare one shown until privacy is accepted, and hands rendering to WidgetUpdateTask
 * on the executor. Configs come from class annotations via registerWidget, and the notify and bind
 * methods re-post themselves to the main thread when called from another thread.
 */
package com.jalnezo.comm.widget.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.annotation.Keep;

import com.example.raccoon.dialogwidget.app.AppCoreService;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.utils.SDKWidgetMMKVUtils;
import com.dalsatec.core.BaseApplication;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import unnamed.WidgetMeta;
import unnamed.FileTask;
import unnamed.WidgetSettings;
import unnamed.WidgetBase;
import unnamed.PurchaseItem;
import unnamed.WidgetItemClickConsumer;
import unnamed.WidgetUpdateTask;
import unnamed.AppConfig;
import unnamed.ConfigEntry;
import unnamed.WidgetClickCallback;
import unnamed.PendingTask;
import unnamed.WidgetRegistry;
import unnamed.NamedParam;
import unnamed.JsonBundle;
import unnamed.ChipConfig;
import unnamed.ArgumentNames;
import unnamed.LogUtils;
import unnamed.ListenerMap;
import unnamed.IdGenerator;
import unnamed.IdleScheduler;
import unnamed.CacheEntry;
import unnamed.WidgetRepository;
import unnamed.DoubleClickDetector;
import unnamed.StringUtils;
import unnamed.RemoteAdapterSource;
import unnamed.WidgetHost;
import unnamed.FeatureRegistration;
import unnamed.WidgetPreferences;
import unnamed.CommandRegistry;

public class AppWidgetCenter {

    /**
     * Single shared instance created eagerly at class load. Nothing here assigns context, executor
     * or the registries, so they must be set on this instance before widgets are created or
     * removed.
     */
    @SuppressLint("StaticFieldLeak")
    public static final AppWidgetCenter instance = new AppWidgetCenter();
    /**
     * Passed to every widget constructor, and used to resolve the files directory and to send
     * broadcasts.
     */
    public Context context;
    /**
     * Runs the file work for removed widgets and each WidgetUpdateTask, off the caller's thread.
     */
    public ExecutorService executor;

    public AppWidgetManager appWidgetManager;
    /**
     * Holds per-system-id rows and per-serial-id options. A row's heightCells is read back as the
     * config widget id and its title as the serial id.
     */
    public WidgetRepository widgetStore;
    /**
     * Injected into each created widget as widgetStyle.
     */
    public WidgetHost widgetHost;
    /**
     * Injected as widgetConfig into every widget; its widgetTypes map also supplies localized
     * names in readWidgetConfig.
     */
    public RemoteAdapterSource widgetTypeRegistry;
    /**
     * Resolves an intent for dispatchIntent, which passes this instance as the target.
     */
    public CommandRegistry commandRegistry;
    /**
     * Click callbacks are queued here with a 300 argument instead of running at once, unless the
     * widget consumed the event first.
     */
    public final DoubleClickDetector uiTaskQueue = new DoubleClickDetector();

    /**
     * configs indexed by widget id, class and search id
     */
    public final WidgetRegistry widgetRegistry = new WidgetRegistry();

    /**
     * key: system widget id
     * value: PendingTask
     */
    public final SparseArray<PendingTask> widgetsBySystemId = new SparseArray<>();

    /**
     * defaultConfig's class is built for any system id with neither a stored row nor a pending
     * placement, and it must extend SDKDefaultWidget. previewConfig's class supplies the spare
     * widget shown while privacy is not accepted.
     */
    public PurchaseItem defaultConfig, previewConfig;
    /**
     * Read only by handleActivityIntent, to decide whether to schedule idle work.
     */
    public boolean fromPendingIntent = false;
    // 当前放置Widget
    public ConfigEntry pendingWidget;

    /**
     * Preview widgets keyed by serial id. An entry leaves the cache when loadWidget binds it to a
     * system id, and notifyWidgetBySerialId refreshes entries still held here.
     */
    public ListenerMap<String, PendingTask> previewCache;
    /**
     * One preview instance per widget class, reused across getPreviewWidget calls.
     */
    public ListenerMap<Class<? extends WidgetBase>, WidgetBase> classPreviewCache;

    public int notifyCount = 0;
    /**
     * Accepts the null-event action and does nothing; the system id parameter is ignored.
     */
    @Keep
    @ArgumentNames("action_null_event")
    public void invokeNullEvent(@NamedParam(value = "_system_widget_id", defVal = "-1") int systemWidgetId) {

    }


    /**
     * Pauses every live widget when the screen turns off; preview widgets in the caches are not
     * visited.
     */
    @Keep
    @ArgumentNames("action_screen_off")
    private void invokeScreenOff(Context context) {
        LogUtils.info("onScreenOff");
        for (int i = widgetsBySystemId.size() - 1; i >= 0; i--) {
            PendingTask h = widgetsBySystemId.valueAt(i);
            WidgetBase widget = h.widget;
            // The flag state is read before and after the enabled bit changes. The lifecycle
            // callback fires only when the change actually flips hasFlag(), so other flag bits
            // that already hold the state suppress a duplicate call. WidgetBase's onResume and
            // onPause carry each other's names: onResume is the pause callback (the overrides,
            // e.g. ChatWidget closing its stream, CardBatteryWidget redrawing, follow that).
            boolean needNotifyResume = widget.hasFlag();
            widget.setEnabledFlag(false);
            if (!needNotifyResume && widget.hasFlag()) {
                LogUtils.info(StringUtils.builder("sdk widget onPause ").append(h.callback.widgetName).toString());
                widget.onResume();
            }
        }
    }

    /**
     * Reverses invokeScreenOff for every live widget, and also catches widgets whose last
     * requested update is stale.
     */
    @Keep
    @ArgumentNames("action_screen_on")
    private void invokeScreenOn(Context context) {
        LogUtils.info("onScreenOn");
        for (int i = widgetsBySystemId.size() - 1; i >= 0; i--) {
            PendingTask h = widgetsBySystemId.valueAt(i);
            WidgetBase widget = h.widget;
            boolean needNotifyPause = widget.hasFlag();
            widget.setEnabledFlag(true);
            if (needNotifyPause && !widget.hasFlag()) {
                LogUtils.info(StringUtils.builder("sdk widget onResume ").append(h.callback.widgetName).toString());
                widget.onPause();
            }

            // Forces a full update when more than 30 minutes (1000 * 60 * 30 = 1,800,000 ms) have
            // passed since startTime. updateWidget with true resets startTime, so a widget updated
            // 31 minutes ago refreshes now and not again on a screen-on one minute later.
            if (SystemClock.elapsedRealtime() - h.startTime > 1000L * 60 * 30) {
                LogUtils.info("onScreenOn fix notifyWidget auto update.");
                updateWidget(h, true);
            }
        }

    }


    /**
     * The clicked system id is resolved through getWidget, which creates a task if none is live;
     * widgetId and serialId are only logged.
     */
    @Keep
    @ArgumentNames("action_widget_click")
    private void invokeWidgetClick(Context context, Intent intent,
                                   @NamedParam(value = "_system_widget_id", defVal = "-1") int systemWidgetId,
                                   @NamedParam(value = "_widget_id", defVal = "-1") int widgetId,
                                   @NamedParam(value = "_serial_id") String serialId,
                                   @NamedParam(value = "_view_id", defVal = "-1") int viewId) {
        LogUtils.info(StringUtils.builder("invokeWidgetClick systemWidgetId=", systemWidgetId, ", widgetId=", widgetId, ", serialId=").append(serialId).append(", viewId=").append(viewId).toString());
        PendingTask task = AppWidgetCenter.instance.getWidget(systemWidgetId);
        WidgetBase widget = task.widget;
        // A true result means the widget handled the click itself, so nothing is queued.
        boolean result = widget.onEventHandled(context, intent, viewId);
        if (result) return;
        uiTaskQueue.handleClick(300, new WidgetClickCallback(widget, context, intent, viewId));
    }

    /**
     * Unlike a plain click, nothing is resolved here. Every id and the position go to
     * WidgetItemClickConsumer, which runs later through uiTaskQueue with this instance.
     */
    @Keep
    @ArgumentNames("action_widget_item_click")
    private void invokeWidgetItemClick(Context context, Intent intent,
                                       @NamedParam(value = "_system_widget_id", defVal = "-1") int systemWidgetId,
                                       @NamedParam(value = "_widget_id", defVal = "-1") int widgetId,
                                       @NamedParam(value = "_listview", defVal = "-1") int listView,
                                       @NamedParam(value = "_view_id", defVal = "-1") int viewId,
                                       @NamedParam(value = "_pos", defVal = "-1") int pos) {
        LogUtils.info(StringUtils.builder("invokeWidgetItemClick systemWidgetId=", systemWidgetId, ", widgetId=", widgetId, ",listview=").append(listView)
                .append(",viewId=").append(viewId).append(",pos=").append(pos).toString());
        uiTaskQueue.handleClick(300, new WidgetItemClickConsumer(this, widgetId, context, systemWidgetId, intent, listView, viewId, pos));
    }


    /**
     * Replaces whatever widget a system id shows with a new one for config under the given serial
     * id. The old widget is destroyed, its store row deleted and its path handed to
     * removeWidgetFile. The new widget gets the style before it is registered and persisted, and
     * notifyWidgetById then renders it, at once on the main thread and posted otherwise.
     */
    public final WidgetBase changeWidgetInner(int systemWidgetId, String serialId, PurchaseItem config, JsonBundle style) {
        LogUtils.info("changeWidgetInner systemWidgetId=" + systemWidgetId + ",style=" + style + ",serialId=" + serialId);
        PendingTask old = widgetsBySystemId.get(systemWidgetId);
        if (old != null) {
            WidgetBase widget = old.widget;
            widget.logDestroy();
            widgetStore.deleteWidget(systemWidgetId);
            removeWidgetFile(widget);
        }
        WidgetBase widget = createWidget(systemWidgetId, serialId, config);
        widget.onConfigChanged(style);
        PendingTask task = new PendingTask(systemWidgetId, widget, config);
        widgetsBySystemId.put(systemWidgetId, task);
        // The row stores config.widgetId and serialId, which loadWidget later reads back as
        // heightCells and title to tell whether the live task still matches.
        widgetStore.addWidget(systemWidgetId, config.widgetId, serialId, false, null, style.toString(), false);
        notifyWidgetById(systemWidgetId);
        return widget;
    }

    /**
     * Builds a widget tied to no system id (-1) with empty options and caches it under a fresh
     * serial id, so a later placement can adopt this same instance. An unregistered widgetId
     * throws.
     */
    public CacheEntry<String, PendingTask> createPreviewWidget(int widgetId) {
        PurchaseItem config = widgetRegistry.findConfig("widget_id", widgetId);
        if (config == null) {
            throw new RuntimeException(StringUtils.concat("widgetId ", widgetId, " unregister"));
        }
        LogUtils.info(StringUtils.builder("create preview widget className=").append(config.widgetClass.getName()).toString());
        String serialId = IdGenerator.generateId();
        WidgetBase widget = createWidget(-1, serialId, config);
        widget.onConfigChanged(new JsonBundle());
        PendingTask task = new PendingTask(-1, widget, config);
        // pendingWidget is true only when the widget reports a provider class.
        task.pendingWidget = widget.getProviderClass() != null;
        CacheEntry<String, PendingTask> entry = new CacheEntry<>(serialId, task);
        previewCache.put(entry);
        return entry;
    }

    /**
     * Only reads the class from config; a null config throws NullPointerException here.
     */
    public final WidgetBase createWidget(int appWidgetId, String serialId, PurchaseItem config) {
        Class<? extends WidgetBase> widgetClass = config.widgetClass;
        return instantiateWidget(appWidgetId, serialId, widgetClass);
    }

    /**
     * Requires a public (Context, int) constructor, since getConstructor finds public constructors
     * only. Each widget receives the shared registry and host plus a WidgetPreferences built from
     * its serial id. Any reflection failure, including an exception thrown by the constructor, is
     * rethrown as a RuntimeException naming the class and serial id.
     */
    public final WidgetBase instantiateWidget(int appWidgetId, String serialId, Class<? extends WidgetBase> widgetClass) {
        try {
            Constructor<? extends WidgetBase> constructor = widgetClass.getConstructor(Context.class, int.class);
            WidgetBase widget = constructor.newInstance(context, appWidgetId);
            widget.widgetConfig = widgetTypeRegistry;
            widget.widgetRenderer = new WidgetPreferences(serialId);
            widget.widgetStyle = widgetHost;
            widget.serialId = serialId;
            LogUtils.info("create widget class=" + widgetClass.getSimpleName() + ",serialId=" + serialId + ",addr=" + widget);
            return widget;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(StringUtils.builder("create widget error class=").append(widgetClass.getName()).append(",serialId=").append(serialId).toString());
        }
    }

    /**
     * Resolves the path .widget/<serialId> under the files directory and hands it to a FileTask on
     * the executor, so the caller does not wait on disk work.
     */
    public final void removeWidgetFile(WidgetBase widget) {
        String serialId = widget.serialId;
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so app-internal
        // storage is used instead.
        if (dir == null) dir = context.getFilesDir();
        File file = new File(dir, StringUtils.appendToString(StringUtils.builder(".widget"), File.separator, serialId));
        executor.execute(new FileTask(file));
    }

    /**
     * Resolves the task for a system id bound to a specific widget id. A live task with the same
     * widget id is reused as is; otherwise the old widget is destroyed and a new one is built,
     * either from the stored row when its heightCells equals widgetId or as a fresh widget.
     * Example: system id 42 is live with widget 7 and bound to 9. Because 7 ≠ 9, it is destroyed,
     * and a row still holding 7 also fails, so a new serial id is generated.
     */
    public PendingTask getOrBindWidget(int appWidgetId, int widgetId) {
        PendingTask task = widgetsBySystemId.get(appWidgetId);
        if (task != null) {
            if (task.callback.widgetId == widgetId) {
                LogUtils.info("use running widget systemWidgetId=" + appWidgetId + ",widgetId=" + widgetId);
                return task;
            }
            task.widget.logDestroy();
        }
        WidgetSettings table = widgetStore.getWidget(appWidgetId);
        LogUtils.info(StringUtils.builder("table=").append(new Gson().toJson(table)).toString());
        // Rebuilding from the row reuses its serial id and saved options, and writes nothing back
        // to the store.
        if (table != null && table.heightCells == widgetId) {
            PurchaseItem t = getConfigByWidgetId(table.heightCells);
            WidgetBase widget = createWidget(appWidgetId, table.title, t);
            JsonBundle style = getWidgetOptions(table.title);
            widget.onConfigChanged(style);
            task = new PendingTask(appWidgetId, widget, t);
            task.pendingWidget = true;
            widgetsBySystemId.put(appWidgetId, task);
            return task;
        }
        String serialId = IdGenerator.generateId();
        JsonBundle style = new JsonBundle();
        // A saved will-create record for the same widgetId supplies the serial id and options
        // prepared before placement. It is cleared so that only one placement uses it.
        SDKWidgetMMKVUtils.WillCreateWidgetBean tempBean = SDKWidgetMMKVUtils.getWillCreateWidget();
        boolean newWidget = false;
        if (tempBean != null && tempBean.widgetId == widgetId) {
            newWidget = true;
            SDKWidgetMMKVUtils.clearWillCreateWidget();
            serialId = tempBean.serialId;
            style = widgetStore.getConfig(serialId);
        }
        PurchaseItem t = getConfigByWidgetId(widgetId);
        WidgetBase widget = createWidget(appWidgetId, serialId, t);
        widget.onConfigChanged(style);
        task = new PendingTask(appWidgetId, widget, t);
        task.pendingWidget = true;
        widgetsBySystemId.put(appWidgetId, task);
        LogUtils.info("save mapping systemWidgetId=" + appWidgetId + ",widgetId=" + widget + ",name=" + task.callback.widgetName);
        // Persisted with the last flag true, unlike changeWidgetInner and the preview path in
        // loadWidget, which pass false.
        widgetStore.addWidget(appWidgetId, t.widgetId, serialId, false, null, style.toString(), true);
        // The success broadcast is sent only for placements that consumed the saved record, and
        // setPackage limits delivery to this app.
        if (newWidget) {
            Intent intent = new Intent("widget_center__create_widget_success");
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
        return task;
    }

    /**
     * Returns one cached instance per widget class. A new one gets a fresh serial id and system id
     * -1 but, unlike createPreviewWidget, no onConfigChanged call.
     */
    public CacheEntry<Class<? extends WidgetBase>, WidgetBase> getPreviewWidget(PurchaseItem config) {
        CacheEntry<Class<? extends WidgetBase>, WidgetBase> entry = classPreviewCache.get(config.widgetClass);
        if (entry != null) {
            LogUtils.info(StringUtils.builder("use item preview cache ").append(config.widgetClass.getName()).toString());
            return entry;
        }
        String serialId = IdGenerator.generateId();
        WidgetBase widget = createWidget(-1, serialId, config);
        entry = new CacheEntry<>(widget.getClass(), widget);
        classPreviewCache.put(entry);
        return entry;
    }

    /**
     * Same as loadWidget with size 1 by 1 and both resize flags true; those arguments only reach a
     * newly built default widget.
     */
    public PendingTask getWidget(int appWidgetId) {
        return loadWidget(appWidgetId, 1, 1, true, true);
    }

    /**
     * 加载Widget的任务
     *
     * @return 默认Widget or 放置的Widget
     */
    public PendingTask loadWidget(int appWidgetId, int minWidth, int minHeight, boolean canVerResize, boolean canHorResize) {
        // Decision order: a live task is returned when there is no stored row, or when the row's
        // heightCells matches its widget id. Otherwise a row rebuilds the widget, then a pending
        // placement is claimed once. Failing all of these, a default widget is created and kept
        // only in memory, so the next call with still no row returns that same default.
        WidgetSettings table = widgetStore.getWidget(appWidgetId);
        PendingTask pendingTask = widgetsBySystemId.get(appWidgetId);
        if (pendingTask != null) {
            if (table == null) {
                return pendingTask;
            }
            if (table.heightCells == pendingTask.callback.widgetId) {
                return pendingTask;
            }
            // The mismatched live widget is destroyed but stays in widgetsBySystemId until a
            // replacement is put under the same key below.
            pendingTask.widget.logDestroy();
        }
        PurchaseItem config = table != null ? getConfigByWidgetId(table.heightCells) : null;
        if (config != null) {
            WidgetBase widget = createWidget(appWidgetId, table.title, config);
            JsonBundle style = getWidgetOptions(table.title);
            widget.onConfigChanged(style);
            pendingTask = new PendingTask(appWidgetId, widget, config);
            // The rebuilt task's pendingWidget follows the row's visible flag.
            pendingTask.pendingWidget = table.visible;
            widgetsBySystemId.put(appWidgetId, pendingTask);
            return pendingTask;
        }
        ConfigEntry entry = pendingWidget;
        if (entry != null) {
            // Cleared before use, so only the first load after a placement claims it; other ids
            // fall through to the default widget.
            pendingWidget = null;
            PurchaseItem cfg = getConfigByWidgetId(entry.count);
            // entry.count is used as the widget id, and entry.source is looked up as a serial id
            // in previewCache.
            CacheEntry<String, PendingTask> wc = previewCache.get(entry.source);
            WidgetBase widget;
            if (wc != null) {
                ListenerMap<String, PendingTask> cache = previewCache;
                // Removal goes through the cache's own entries map under its lock. The node's
                // value is nulled so the instance leaves the cache while it is adopted here.
                synchronized (cache) {
                    ListenerMap.Node node = cache.entries.remove(entry.source);
                    if (node != null) {
                        node.value = null;
                    }
                }
                widget = wc.value.widget;
                // The preview was built with system id -1, so it is rebound to the real id before
                // the row is written with the entry's settings.
                widget.setWidgetId(appWidgetId);
                widgetStore.addWidget(appWidgetId, cfg.widgetId, entry.source, false, null, entry.settings.toString(), false);
            } else {
                // Without a cached preview, changeWidgetInner builds and persists a new widget;
                // its task is then replaced by the one put below.
                widget = changeWidgetInner(appWidgetId, entry.source, cfg, entry.settings);
            }
            pendingTask = new PendingTask(appWidgetId, widget, cfg);
            widgetsBySystemId.put(appWidgetId, pendingTask);
            Intent intent = new Intent("widget_center__create_widget_success");
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
            return pendingTask;
        }
        String serialId = IdGenerator.generateId();
        SDKDefaultWidget widget;
        try {
            // The cast requires defaultConfig's class to extend SDKDefaultWidget. A failure, like
            // any reflection error, becomes a RuntimeException naming the system id and class.
            widget = (SDKDefaultWidget) defaultConfig.widgetClass.getConstructor(Context.class, int.class).newInstance(context, appWidgetId);
            widget.widgetConfig = widgetTypeRegistry;
            widget.widgetRenderer = new WidgetPreferences(serialId);
            widget.widgetStyle = widgetHost;
            widget.serialId = serialId;
            // The size and resize arguments are copied into the default widget before
            // onConfigChanged runs.
            widget.maxHeight = minWidth;
            widget.maxWidth = minHeight;
            widget.isPending = canVerResize;
            widget.isUpdating = canHorResize;
            widget.onConfigChanged(new JsonBundle());
            LogUtils.info("create default widget class=" + defaultConfig.widgetClass.getSimpleName() + ", addr=" + widget);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(StringUtils.builder("create default widget error systemWidgetId=", appWidgetId, ",class=").append(defaultConfig.widgetClass).toString());
        }
        PendingTask task = new PendingTask(appWidgetId, widget, defaultConfig);
        widgetsBySystemId.put(appWidgetId, task);
        return task;
    }


    /**
     * Looks up the index that registerWidget fills under clazz. Unlike getConfigByWidgetId, an
     * absent class is not turned into an exception.
     */
    public PurchaseItem findConfigByClass(Class<? extends WidgetBase> clazz) {
        return widgetRegistry.findConfig("clazz", clazz);
    }

    /**
     * Throws for a widget id that registerWidget never indexed, so a stored row naming an
     * unregistered id fails here.
     */
    public PurchaseItem getConfigByWidgetId(int widgetId) {
        PurchaseItem config = widgetRegistry.findConfig("widget_id", widgetId);
        if (config == null) {
            throw new RuntimeException(StringUtils.concat("widget un register widget_id=", widgetId));
        }
        return config;
    }

    /**
     * Options are keyed by serial id, not by system id.
     */
    public JsonBundle getWidgetOptions(String serialId) {
        return widgetStore.getConfig(serialId);
    }

    /** A list row's config: the key's options and the day or night colours a slot's config takes. */
    public ChipConfig prepareChip(String dataKey) {
        ChipConfig chip = new ChipConfig();
        chip.options = getWidgetOptions(dataKey);
        chip.applyDayNightColors();
        return chip;
    }


    /**
     * Any exception from the registry is printed and reported as false.
     */
    public boolean dispatchIntent(Context context, Intent intent) {
        try {
            return commandRegistry.dispatchAction(this, context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Android 8 (API 26) and later restrict starting services from the background, hence
     * startForegroundService there. Any Throwable from either call, such as a refused start, is
     * swallowed.
     */
    public void startCoreService(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, AppCoreService.class));
            } else {
                context.startService(new Intent(context, AppCoreService.class));
            }
        } catch (Throwable ignored) {

        }
    }


    /**
     * Builds a config from the class annotations. WidgetMeta is mandatory; FeatureRegistration may
     * be absent only for SDKDefaultWidget subclasses, which then keep designClass unset.
     */
    public PurchaseItem readWidgetConfig(Class<? extends WidgetBase> clazz) {
        WidgetMeta configAnno = clazz.getAnnotation(WidgetMeta.class);
        if (configAnno == null) {
            throw new IllegalArgumentException(StringUtils.builder("@WidgetConfig is null class=").append(clazz.getName()).toString());
        }
        FeatureRegistration designAnno = clazz.getAnnotation(FeatureRegistration.class);
        if (designAnno == null) {
            if (!SDKDefaultWidget.class.isAssignableFrom(clazz)) {
                throw new IllegalArgumentException(StringUtils.builder("@DesignConfigure is null class=").append(clazz.getName()).toString());
            }
        }
        PurchaseItem config = new PurchaseItem();
        config.widgetClass = clazz;
        if (designAnno != null) {
            config.designClass = designAnno.value();
        }
        config.enabled = configAnno.enable();
        config.widgetName = configAnno.widgetName();
        config.widgetDescription = configAnno.widgetDescription();
        config.widgetId = configAnno.widgetId();
        config.searchId = configAnno.searchId();
        config.tags = configAnno.tags();
        config.previewWidth = configAnno.previewWidth();
        config.previewHeight = configAnno.previewHeight();
        config.needWidth = configAnno.needWidth();
        config.needHeight = configAnno.needHeight();
        config.canVerResize = configAnno.canVerResize();
        config.canHorResize = configAnno.canHorResize();
        config.needVip = configAnno.needVip();
        config.previewViewApi = configAnno.previewViewApi();
        config.miniSdkSupportApi = configAnno.miniSdkSupportApi();
        // When the type registry knows the class's simple name, its string resource replaces the
        // annotation's widgetName, giving a localized name.
        WidgetTypeEnumPlus names = widgetTypeRegistry.widgetTypes.get(config.widgetClass.getSimpleName());
        if (names != null) {
            config.widgetName = UsageStatsUtils.getAppContext().getString(names.getWidgetNameId());
        }
        return config;
    }


    /**
     * Called off the main thread, it re-posts itself and returns at once. On the main thread it
     * loads or creates the task and re-renders without resetting startTime.
     */
    public void notifyWidgetById(int appWidgetId) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            BaseApplication.mainHandler.post(() -> notifyWidgetById(appWidgetId));
            return;
        }
        LogUtils.info("systemWidgetId=" + appWidgetId);
        PendingTask h = loadWidget(appWidgetId, 1, 1, true, true);
        updateWidget(h, false);
    }


    /**
     * Same thread rule as notifyWidgetById, but resolves through getOrBindWidget so the bound
     * widget id is enforced.
     */
    public void bindWidget(int appWidgetId, int widgetId) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            BaseApplication.mainHandler.post(() -> bindWidget(appWidgetId, widgetId));
            return;
        }
        LogUtils.info("systemWidgetId=" + appWidgetId + ",bindWidgetId=" + widgetId);
        PendingTask h = getOrBindWidget(appWidgetId, widgetId);
        updateWidget(h, false);
    }


    /**
     * Picks what to render for a task and schedules it. Until privacy is accepted, a spare widget
     * of previewConfig's class is rendered and bit 2 is set on the real widget's flags; once
     * accepted, bit 2 is cleared and the spare is dropped. With requestUpdate, startTime is reset
     * and canApply receives the options; otherwise only notifyListeners runs. Either way,
     * WidgetUpdateTask finishes on the executor.
     */
    public final void updateWidget(PendingTask h, boolean requestUpdate) {
        WidgetBase widget0 = h.widget;
        int oldFlags = widget0.flags;
        boolean useSpare = false;
        WidgetBase newRemoteViews = null;
        if (!AppConfig.isPrivacyAccepted()) {
            // show a spare widget of the preview config's class; flag bit 2 marks the spare view as in use
            if (h.spareWidget == null) {
                // Created once per task and reused on later updates, with the task's requestCode
                // and name as its id and serial id.
                h.spareWidget = instantiateWidget(h.requestCode, h.name, previewConfig.widgetClass);
            }
            // Example: flags 1 becomes 3. The pause callback fires only if hasFlag was false
            // beforehand, and nothing changes when bit 2 is already set.
            if ((widget0.flags & 2) != 2) {
                boolean needNotifyResume = widget0.hasFlag();
                h.widget.flags = widget0.flags | 2;
                if (!needNotifyResume) {
                    LogUtils.info("sdk widget onPause");
                    h.widget.onResume();
                }
            }

            useSpare = true;
            newRemoteViews = h.spareWidget;
        } else {
            // Example: flags 3 becomes 1. The resume callback fires only when hasFlag turns from
            // true to false.
            if ((widget0.flags & 2) == 2) {
                boolean needNotifyPause = widget0.hasFlag();
                h.widget.flags = widget0.flags & ~2;
                if (needNotifyPause && !h.widget.hasFlag()) {
                    LogUtils.info("sdk widget onResume");
                    h.widget.onPause();
                }
            }
            if (h.spareWidget != null) {
                h.spareWidget = null;
            }
        }
        if (!useSpare) {
            newRemoteViews = h.widget;
        }
        // Options are looked up by the task's name, for the spare widget too.
        JsonBundle initialOptions = getWidgetOptions(h.name);
        if (requestUpdate) {
            h.startTime = SystemClock.elapsedRealtime();
            newRemoteViews.canApply(initialOptions);
        } else {
            newRemoteViews.notifyListeners();
        }
        executor.execute(new WidgetUpdateTask(this, newRemoteViews, initialOptions, h, requestUpdate));
    }

    /**
     * Only the first live widget with this serial id is re-rendered, through its own widgetId. If
     * none is live, a cached preview with that serial id only gets notifyListeners, and an unknown
     * id does nothing.
     */
    public void notifyWidgetBySerialId(String serialId) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            BaseApplication.mainHandler.post(() -> notifyWidgetBySerialId(serialId));
            return;
        }
        for (int i = widgetsBySystemId.size() - 1; i >= 0; i--) {
            PendingTask h = widgetsBySystemId.valueAt(i);
            WidgetBase rv = h.widget;
            if (rv.serialId.equals(serialId)) {
                notifyWidgetById(rv.widgetId);
                return;
            }
        }
        CacheEntry<String, PendingTask> entry = previewCache.get(serialId);
        if (entry != null) {
            entry.value.widget.notifyListeners();
        }

    }


    /**
     * Matches by exact class name, so subclasses of clazz are not refreshed; every live widget
     * whose class matches is.
     */
    public void notifyWidgetByClass(Class<? extends WidgetBase> clazz) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            BaseApplication.mainHandler.post(() -> notifyWidgetByClass(clazz));
            return;
        }
        for (int i = widgetsBySystemId.size() - 1; i >= 0; i--) {
            PendingTask h = widgetsBySystemId.valueAt(i);
            WidgetBase rv = h.widget;
            if (rv.getClass().getName().equals(clazz.getName())) {
                notifyWidgetById(rv.widgetId);
            }
        }
    }


    /**
     * Resolves the task through getOrBindWidget, then compares the four launcher size bounds with
     * the row's sortOrder, colorIndex, fontSize and alpha, which hold max height, max width, min
     * height and min width. Only a difference is written back and re-rendered. onRestore always
     * receives the stored options and the new bundle, and on the main thread the re-render runs
     * before it.
     */
    public void updateWidgetSize(int appWidgetId, Bundle newOptions, int bindWidgetId) {
        PendingTask task = getOrBindWidget(appWidgetId, bindWidgetId);
        WidgetBase widget = task.widget;
        WidgetSettings table = widgetStore.getWidget(appWidgetId);
        if (table != null) {
            // Bundle.getInt yields 0 for a missing key, so an incomplete bundle counts as a change
            // whenever a stored bound is non-zero.
            int sysWidgetMaxHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
            int sysWidgetMaxWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
            int sysWidgetMinHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
            int sysWidgetMinWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            if (table.sortOrder != sysWidgetMaxHeight || table.colorIndex != sysWidgetMaxWidth || table.fontSize != sysWidgetMinHeight || table.alpha != sysWidgetMinWidth) {
                LogUtils.info(String.format(Locale.getDefault(), "widget size change sysWidgetMaxHeight=%d,sysWidgetMaxWidth=%d,sysWidgetMinHeight=%d,sysWidgetMinWidth=%d", sysWidgetMaxHeight, sysWidgetMaxWidth,
                        sysWidgetMinHeight, sysWidgetMinWidth));
                table.sortOrder = sysWidgetMaxHeight;
                table.colorIndex = sysWidgetMaxWidth;
                table.fontSize = sysWidgetMinHeight;
                table.alpha = sysWidgetMinWidth;
                widgetStore.updateWidget(table);
                notifyWidgetById(appWidgetId);
            }
        }
        JsonBundle defaultOptions = getWidgetOptions(task.name);
        widget.onRestore(defaultOptions, newOptions);
    }

    /**
     * Same size handling as updateWidgetSize, but the task comes from loadWidget with the given
     * default-widget arguments, so no bound widget id is checked.
     */
    public void updateWidgetSizeAndLoad(int appWidgetId, Bundle newOptions, int minWidth, int minHeight, boolean canVerResize, boolean canHorResize) {
        PendingTask task = loadWidget(appWidgetId, minWidth, minHeight, canVerResize, canHorResize);
        WidgetSettings table = widgetStore.getWidget(appWidgetId);
        if (table != null) {
            int sysWidgetMaxHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
            int sysWidgetMaxWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
            int sysWidgetMinHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
            int sysWidgetMinWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            if (table.sortOrder != sysWidgetMaxHeight || table.colorIndex != sysWidgetMaxWidth || table.fontSize != sysWidgetMinHeight || table.alpha != sysWidgetMinWidth) {
                LogUtils.info(String.format(Locale.getDefault(), "widget size change sysWidgetMaxHeight=%d,sysWidgetMaxWidth=%d,sysWidgetMinHeight=%d,sysWidgetMinWidth=%d", sysWidgetMaxHeight, sysWidgetMaxWidth,
                        sysWidgetMinHeight, sysWidgetMinWidth));
                table.sortOrder = sysWidgetMaxHeight;
                table.colorIndex = sysWidgetMaxWidth;
                table.fontSize = sysWidgetMinHeight;
                table.alpha = sysWidgetMinWidth;
                widgetStore.updateWidget(table);
                notifyWidgetById(appWidgetId);
            }
        }
        JsonBundle defaultOptions = getWidgetOptions(task.name);
        task.widget.onRestore(defaultOptions, newOptions);

    }

    /**
     * Each id's row is deleted even when no live task exists. Live tasks are unregistered before
     * their widget is destroyed and its path removed, and the preview caches are untouched.
     */
    public void onWidgetsDeleted(int[] ids) {
        for (int systemWidgetId : ids) {
            PendingTask task = widgetsBySystemId.get(systemWidgetId);
            if (task != null) {
                LogUtils.info(StringUtils.builder("destroy widget ").append(task.callback.widgetName).toString());
                widgetsBySystemId.remove(systemWidgetId);
                task.widget.logDestroy();
                removeWidgetFile(task.widget);
            }
            widgetStore.deleteWidget(systemWidgetId);
        }
    }

    /**
     * Every id is resolved against the one widgetId and force-updated, which resets its startTime.
     */
    public void onWidgetsBound(int[] ids, int widgetId) {
        for (int appWidgetId : ids) {
            LogUtils.info("AppwidgetCenter onUpdate bind widget systemWidgetId=" + appWidgetId + ", widgetId=" + widgetId);
            PendingTask h = getOrBindWidget(appWidgetId, widgetId);
            updateWidget(h, true);
        }
    }

    /**
     * Loads and force-updates each id, then re-arms autoNotifyTask. removeCallbacks followed by a
     * 10 s post means a burst of calls yields one check, 10 s after the last call.
     */
    public void onWidgetsResized(int[] ids, int minWidth, int minHeight, boolean canVerResize, boolean canHorResize) {
        LogUtils.info(String.format(Locale.getDefault(), "AppwidgetCenter onUpdate minWidth=%d, minHeight=%d, canVerResize=%s, canHorResize=%s", minWidth, minHeight, canVerResize, canHorResize));
        for (int i : ids) {
            LogUtils.info("update widget id=" + i);
            PendingTask h = loadWidget(i, minWidth, minHeight, canVerResize, canHorResize);
            updateWidget(h, true);
        }
        BaseApplication.mainHandler.removeCallbacks(autoNotifyTask);
        BaseApplication.postToMain(autoNotifyTask, 10 * 1000L);
    }


    /**
     * Applies the same 30-minute rule as invokeScreenOn to every live widget: one updated 31
     * minutes ago is force-updated with a fresh startTime, and one updated within the window is
     * skipped.
     */
    public final Runnable autoNotifyTask = new Runnable() {
        @Override
        public void run() {
            LogUtils.info("delay inspect auto notify all widget");
            for (int i = widgetsBySystemId.size() - 1; i >= 0; i--) {
                PendingTask h = widgetsBySystemId.valueAt(i);
                WidgetBase widget = h.widget;
                if (SystemClock.elapsedRealtime() - h.startTime > 1000L * 60 * 30) {
                    LogUtils.info(StringUtils.builder("delay inspect auto notify widgetId=").append(h.callback.widgetId).append(", name=").append(h.callback.widgetName).toString());
                    updateWidget(h, true);
                }
            }
        }
    };


    /**
     * Delivers action and data to every live widget's onMessage; preview widgets get nothing.
     */
    public void dispatchWidgetEvent(String action, Bundle data) {
        LogUtils.info("onWidgetEvent action=" + action);
        for (int i = widgetsBySystemId.size() - 1; i >= 0; i--) {
            widgetsBySystemId.valueAt(i).widget.onMessage(action, data);
        }
    }


    /**
     * A null class is ignored. readWidgetConfig throws before anything is added when annotations
     * are missing. Otherwise the config joins the list and is indexed under widget_id, clazz and
     * search_id, the first two backing getConfigByWidgetId and findConfigByClass.
     */
    public void registerWidget(Class<? extends WidgetBase> widgetClass) {
        if (widgetClass == null) return;
        LogUtils.info("register widget " + readWidgetConfig(widgetClass));
        WidgetRegistry registry = widgetRegistry;
        PurchaseItem item = readWidgetConfig(widgetClass);
        registry.configs.add(item);
        registry.index("widget_id", item.widgetId, item);
        registry.index("clazz", item.widgetClass, item);
        registry.index("search_id", item.searchId, item);
    }


    /**
     * Removes the _from marker so the same intent is not treated as a pending-intent launch twice.
     * Idle work, with a 50 ms argument, is scheduled only when fromPendingIntent is set.
     */
    public void handleActivityIntent(Activity activity) {
        Intent intent = activity.getIntent();
        String flag = intent.getStringExtra("_from");
        if ("PendingIntent".equals(flag)) {
            intent.removeExtra("_from");
            if (fromPendingIntent) {
                IdleScheduler.getInstance().schedule(50L);
            }
        }
    }


}
