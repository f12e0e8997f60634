/*
 * Base class for each home-screen widget instance. It ties an Android system widget id (widgetId,
 * -1 when the widget is not placed) and a serial id to the stored config, and subclasses supply
 * buildLayout to render it. Pending intents carry both ids plus the type id from the @WidgetMeta
 * annotation, and open either the design editor or an activity the caller supplies. redraw runs
 * any registered UpdateTasks and asks AppWidgetCenter to refresh the placed widget only when none
 * are registered. Most lifecycle hooks are empty for subclasses to override.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.jni.RaccoonComm;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public abstract class WidgetBase {
        
        public final Context context;
        /**
         * Key for the stored config and the per-widget folders; it is assigned after construction,
         * so it is still null while the constructor runs.
         */
        public String serialId;
        public RemoteAdapterSource widgetConfig;

        // 组件 配置
        
        
        public WidgetHost widgetStyle;
        
        
        /**
         * System widget id; -1 marks an instance not bound to a placed widget, which redraw,
         * notifyDataChanged and openEditor check for.
         */
        public int widgetId;
        
        
        
        
        /**
         * Builds the RemoteViews for the given size; createView inflates the same result into a
         * View for in-app previews.
         */
        public abstract WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator);
        
        
        
        /**
         * Wraps a caller's intent to launch an activity from the widget, adding the three id
         * extras and NEW_TASK, which is required when starting from a non-activity context.
         */
        public PendingIntent toPendingIntent(Intent intent) {
                intent.putExtra("_system_widget_id", widgetId);
                intent.putExtra("_serial_id", serialId);
                intent.putExtra("_widget_id", getWidgetInfo().widgetId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From API 31 a PendingIntent must state FLAG_MUTABLE or FLAG_IMMUTABLE; mutable
                // is chosen there, and older versions get only FLAG_UPDATE_CURRENT.
                int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
                // PendingIntents match on request code and intent but not on extras, so a fresh
                // code per call stops FLAG_UPDATE_CURRENT from overwriting another widget's
                // extras.
                int requestId = UsageStatsUtils.nextRequestCode();
                return PendingIntent.getActivity(context, requestId, intent, flag);
        }
        
        
        
        /**
         * Render hooks; while the set is non-empty, redraw leaves the refresh to them instead of
         * AppWidgetCenter. HashSet ignores duplicates and gives no run order.
         */
        public final Set<UpdateTask> listeners = new HashSet<>();
        
        
        
        /**
         * Widget size, computed once in the constructor.
         */
        public final Point size = new Point();

        
        public WidgetPreferences widgetRenderer;
        
        
        /**
         * Bit field; setEnabledFlag manages bit 0, and hasFlag reports whether any bit is set.
         */
        public int flags = 0;

        
        /**
         * Reads a global switch from AppWidgetCenter, not per-widget state.
         */
        public boolean isFeatureEnabled() {
                return AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled;
        }
        
        
        
        public WidgetBase(Context context, int appWidgetId) {
                this.context = context;
                this.widgetId = appWidgetId;
                // Runs inside the base constructor, so getWidgetSize receives this before any
                // subclass field initialisers or constructor body have run.
                Point widgetSize = WidgetSizeCalculator.getWidgetSize(this, context);
                this.size.set(widgetSize.x, widgetSize.y);
        }
        
        
        
        public WidgetMeta getWidgetInfo() {
                return getClass().getAnnotation(WidgetMeta.class);
        }
        
        
        
        public PendingIntent getPendingIntent() {
                return buildPendingIntent(null);
        }
        
        
        
        public PendingIntent buildPendingIntent(Intent intent) {
                if (intent == null) {
                        intent = new Intent();
                }
                int requestId = UsageStatsUtils.nextRequestCode();
                // The data URI embeds the ids and the request code, so each intent differs by URI;
                // e.g. type 3, system id 42, serial s1 and request 7 give
                // go_design?_widget_id=3&_system_widget_id=42&_serial_id=s1&_inc=7.
                intent.setData(Uri.parse(String.format(Locale.getDefault(), "go_design?_widget_id=%d&_system_widget_id=%d&_serial_id=%s&_inc=%d", getWidgetInfo().widgetId(), widgetId, serialId, requestId)));
                // The editor class is looked up in the registry by widget class, and the
                // application context is used rather than this.context.
                intent.setClass(UsageStatsUtils.getAppContext(), AppWidgetCenter.instance.widgetTypeRegistry.getEditorClass(getClass()));
                intent.putExtra("_system_widget_id", widgetId);
                intent.putExtra("_serial_id", serialId);
                intent.putExtra("_widget_id", getWidgetInfo().widgetId());
                intent.putExtra("_from", "PendingIntent");
                // setFlags replaces any flags the caller set, unlike the addFlags used in
                // toPendingIntent and openEditor.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
                
                return PendingIntent.getActivity(UsageStatsUtils.getAppContext(), requestId, intent, flag);
        }
        
        
        
        /**
         * Puts the tab name in the check_tab_name extra, then builds the standard design intent
         * around it.
         */
        public PendingIntent pendingIntentForTab(String tabName) {
                Intent intent = new Intent();
                intent.putExtra("check_tab_name", tabName);
                return buildPendingIntent(intent);
        }
        
        
        
        public Class<? extends BaseWidgetPage> getDesignFragmentClass() {
                Class<? extends WidgetBase> clazz = getClass();
                FeatureRegistration type = clazz.getAnnotation(FeatureRegistration.class);
                // A widget class without @FeatureRegistration has no design page, and asking for
                // one throws here.
                if (type == null) {
                        throw new RuntimeException("未配置 DesignFragment " + clazz.getName());
                }
                return type.value();
        }
        
        
        
        public JsonBundle getWidgetConfigData() {
                return AppWidgetCenter.instance.widgetStore.getConfig(serialId);
        }
        
        
        
        /**
         * Uses the internal cache when getExternalCacheDir returns null, e.g. when external
         * storage is unavailable. The result is <cache>/.widget/<serialId>; the folder is not
         * created here.
         */
        public File getCacheFolder() {
                File cacheDir = context.getExternalCacheDir();
                if (cacheDir == null) {
                        cacheDir = context.getCacheDir();
                }
                return new File(cacheDir, ".widget" + File.separator + serialId);
        }
        
        
        
        /**
         * Same fallback as getCacheFolder but for persistent files: external files dir first, then
         * internal, with the same .widget/<serialId> layout.
         */
        public File getFilesFolder() {
                File cacheDir = context.getExternalFilesDir(null);
                if (cacheDir == null) {
                        cacheDir = context.getFilesDir();
                }
                return new File(cacheDir, ".widget" + File.separator + serialId);
        }
        
        
        
        public Class<? extends AppWidgetProvider> getProviderClass() {
                WidgetProvider config = getClass().getAnnotation(WidgetProvider.class);
                if (config != null) {
                        return config.value();
                }
                // Null when the subclass has no @WidgetProvider annotation.
                return null;
        }
        
        
        
        public boolean hasFlag() {
                return this.flags != 0;
        }
        
        
        
        /**
         * Only non-VIP users with a stored widget record can return true: at least days whole days
         * must lie between now and endTime, in either direction because of Math.abs. E.g. days=3
         * needs a gap of 259,200,000 ms. The long cast stops days*86400000 from overflowing int
         * when days is above 24.
         */
        public boolean isDueAfterDays(int days) {
                if (RaccoonComm.isVip()) {
                        return false;
                }
                WidgetSettings ws = AppWidgetCenter.instance.widgetStore.getWidget(widgetId);
                if (ws == null) {
                        return false;
                }
                long mills = System.currentTimeMillis();
                return Math.abs(mills - ws.endTime) >= (long) days * 86400000L;
        }
        
        
        
        public boolean isLocked() {
                return false;
        }
        
        
        
        /**
         * Every UpdateTask runs first. After that the method stops for an unplaced widget (-1) or
         * one with listeners, so only a placed widget without listeners is refreshed through
         * AppWidgetCenter by serial id.
         */
        public void redraw() {
                for (UpdateTask listener : listeners) {
                        listener.run();
                }
                if (widgetId == -1) {
                        return;
                }
                if (!listeners.isEmpty()) {
                        return;
                }
                AppWidgetCenter.instance.notifyWidgetBySerialId(serialId);
        }
        
        
        
        public void notifyDataChanged(int viewId) {
                if (widgetId != -1) {
                        // Tells the launcher to query the collection data behind viewId again;
                        // this is skipped when the widget is not placed.
                        AppWidgetManager manager = AppWidgetManager.getInstance(context);
                        manager.notifyAppWidgetViewDataChanged(widgetId, viewId);
                }
        }
        
        
        
        public void setWidgetId(int id) {
                widgetId = id;
        }
        
        
        
        public void onMessage(String eventTag, Bundle data) {
        
        
        
        }
        
        
        
        public void onResult(int requestCode, int resultCode, String action, String widgetId) {
        
        
        
        }
        
        
        
        public void onReceive(Context context, Intent intent, int intentType) {
        
        
        
        }
        
        
        
        public void onNotify(Context context, Intent intent, int nextUpdateDiff, int action, int widgetId) {
        
        
        
        }
        
        
        
        /**
         * Inflates the RemoteViews into a real View with the calculator's context and no parent,
         * for display inside the app.
         */
        public View createView(WidgetSizeCalculator calculator) {
                WidgetRemoteViews builder = buildLayout(calculator);
                return builder.apply(calculator.context, null);
        }
        
        
        
        /**
         * Previews match the normal view unless a subclass overrides this.
         */
        public View createPreview(WidgetSizeCalculator calculator) {
                return createView(calculator);
        }
        
        
        
        public void onResume() {
        
        
        
        }
        
        
        
        public void onPause() {
        
        
        
        }

        /**
         * Called after the home screen moved this widget to a new system id (restore, MIUI id
         * change); the host has already moved its row and files to the new serial id.
         */
        public void onIdRemap(int oldSystemWidgetId, int newSystemWidgetId, String oldSerialId, String newSerialId) {
        }
        
        
        
        public void logDestroy() {
                LogUtils.info("onDestroy " + getClass().getName());
        }
        
        
        
        /**
         * Does the same as the first step of redraw but never falls back to AppWidgetCenter.
         */
        public void notifyListeners() {
                for (UpdateTask i : listeners) {
                        i.run();
                }
        }
        
        
        
        public void onConfigChanged(JsonBundle config) {
        
        
        
        }
        
        
        
        public boolean canApply(JsonBundle config) {
                return false;
        }
        
        
        
        public void onRestore(JsonBundle config, Bundle savedInstanceState) {
        
        
        
        }
        
        
        
        // bit 0 is set while the widget is disabled
        public void setEnabledFlag(boolean isEnabled) {
                // Clears or sets only bit 0 and keeps the others, e.g. flags 0b101 becomes 0b100
                // when enabled and goes back to 0b101 when disabled.
                if (isEnabled) {
                        this.flags = flags & (~1);
                } else {
                        this.flags = flags | 1;
                }
        }
        
        
        
        public void onUpdate(Object widget) {
        
        
        
        }
        
        
        
        public WidgetViewsFactory findTab(String tabName) {
                return null;
        }
        public boolean onEventHandled(Context context, Intent action, int menuId) {
                return false;
        }

        /**
         * Opens the editor that widgetConfig gives for a null key, passing only the system id;
         * openEditor also passes the serial id and the type id.
         */
        public void startDefaultActivity(Context context) {
                Intent intent = new Intent(context, widgetConfig.getEditorClass(null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("_system_widget_id", widgetId);
                context.startActivity(intent);
        }
        
        
        
        public void openEditor(Context context, Intent intent) {
                // An unplaced widget can't be edited, so a toast is shown instead of starting the
                // editor.
                if (widgetId == -1) {
                        ToastUtils.show("打开编辑界面失败：system_widget_id=-1", Toast.LENGTH_SHORT);
                        return;
                }
                if (intent == null) {
                        intent = new Intent();
                }
                // addFlags keeps any flags the caller already set on the intent.
                intent.setClass(context, widgetConfig.getEditorClass(getClass()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("_system_widget_id", widgetId);
                intent.putExtra("_serial_id", serialId);
                intent.putExtra("_widget_id", getWidgetInfo().widgetId());
                context.startActivity(intent);
        }
        
        
        
        public void openEditorTab(Context context, String tabName) {
                Intent intent = new Intent();
                intent.putExtra("check_tab_name", tabName);
                openEditor(context, intent);
        }
        
        
        
        /**
         * The resource string is a format pattern filled with args, e.g. "%d items" with 3 gives
         * "3 items".
         */
        public void showFormattedToast(int resId, Object... args) {
                ToastUtils.show(String.format(context.getString(resId), args), Toast.LENGTH_SHORT);
        }
        
        
        
        
        /**
         * Callback kept in listeners; both redraw and notifyListeners call run.
         */
        public abstract static class UpdateTask {
                public abstract void run();
        }
}
