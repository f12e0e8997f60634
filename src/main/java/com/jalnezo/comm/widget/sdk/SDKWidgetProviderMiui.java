/*
 * Provider that keeps its own mapping from system widget ids to widget records in the shared
 * WidgetRepository and binds each widget itself. getWidgetInfo reads its widget type from the
 * ProviderFor annotation; without that annotation, every callback returns early. onUpdate, the
 * MIUI update broadcast, size changes and id remaps all end in bindWidgets. For each system id,
 * bindWidgets picks or creates a serial id, loads that serial's config, builds the widget by
 * reflection in createWidget and posts a WidgetBindTask to a background thread. Until privacy is
 * accepted, a PrivacyPolicyTipWidget placeholder is bound instead of the real widget.
 */
package com.jalnezo.comm.widget.sdk;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.utils.SDKWidgetMMKVUtils;
import com.jalnezo.widget.config.PrivacyPolicyTipWidget;
import com.dalsatec.core.BaseApplication;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import unnamed.AppConfig;
import unnamed.IdGenerator;
import unnamed.JsonBundle;
import unnamed.KeyboardUtils;
import unnamed.LogUtils;
import unnamed.PlaceholderBindTask;
import unnamed.ProviderFor;
import unnamed.PurchaseItem;
import unnamed.WidgetBase;
import unnamed.WidgetBindTask;
import unnamed.WidgetHost;
import unnamed.WidgetPreferences;
import unnamed.WidgetRepository;
import unnamed.WidgetSettings;
import unnamed.WidgetSizeCalculator;

/**
 * 传统小部件
 */
public abstract class SDKWidgetProviderMiui extends AppWidgetProvider {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Filled lazily by getWidgetInfo. It stays null when the config read returns null, so that
     * read is retried on the next call.
     */
    public PurchaseItem cachedWidgetInfo = null;

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        LogUtils.logWithStack("SDKWidgetProviderMiui", 3, "onAppWidgetOptionsChanged");

        PurchaseItem widgetInfo = getWidgetInfo();
        if (widgetInfo == null) {
            return;
        }

        // Remaps the ids as onRestored does. remapWidgetIds writes the completion flag back, so
        // the options callback that write raises goes on to the size check instead.
        if (newOptions.getBoolean("miuiIdChanged") && !newOptions.getBoolean("miuiIdChangedComplete")) {
            int[] oldWidgetIds = newOptions.getIntArray("miuiOldIds");
            int[] newWidgetIds = newOptions.getIntArray("miuiNewIds");
            remapWidgetIds(oldWidgetIds, newWidgetIds, newOptions);
            return;
        }

        // Size changes for ids without a stored record are ignored.
        WidgetSettings systemWidgetInfo = getWidgetTable().getWidget(appWidgetId);
        if (systemWidgetInfo == null) {
            return;
        }

        // Missing keys read as 0.
        int sysWidgetMaxHeight = newOptions.getInt("appWidgetMaxHeight");
        int sysWidgetMaxWidth = newOptions.getInt("appWidgetMaxWidth");
        int sysWidgetMinHeight = newOptions.getInt("appWidgetMinHeight");
        int sysWidgetMinWidth = newOptions.getInt("appWidgetMinWidth");

        // These WidgetSettings fields hold the last system bounds: sortOrder = max height, colorIndex =
        // max width, fontSize = min height, alpha = min width. The widget is redrawn only if one
        // of them differs.
        if (!(systemWidgetInfo.sortOrder == sysWidgetMaxHeight
                && systemWidgetInfo.colorIndex == sysWidgetMaxWidth
                && systemWidgetInfo.fontSize == sysWidgetMinHeight
                && systemWidgetInfo.alpha == sysWidgetMinWidth)) {

            LogUtils.info(String.format(Locale.getDefault(), "widget size change sysWidgetMaxHeight=%d,sysWidgetMaxWidth=%d,sysWidgetMinHeight=%d,sysWidgetMinWidth=%d", sysWidgetMaxHeight, sysWidgetMaxWidth, sysWidgetMinHeight, sysWidgetMinWidth));

            // The new bounds are saved before redrawing, so a repeated callback with the same
            // bounds is skipped.
            systemWidgetInfo.sortOrder = sysWidgetMaxHeight;
            systemWidgetInfo.colorIndex = sysWidgetMaxWidth;
            systemWidgetInfo.fontSize = sysWidgetMinHeight;
            systemWidgetInfo.alpha = sysWidgetMinWidth;

            getWidgetTable().updateWidget(systemWidgetInfo);
            // forceLoad false binds with apply false, so the widget notifies its listeners instead
            // of re-applying its config.
            updateWidget(appWidgetId, false);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogUtils.logWithStack("SDKWidgetProviderMiui", 3, "onDeleted " + Arrays.toString(appWidgetIds));
        for (int appWidgetId : appWidgetIds) {
            getWidgetTable().deleteWidget(appWidgetId);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        LogUtils.logWithStack("SDKWidgetProviderMiui", 3, "onDisabled");
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        LogUtils.logWithStack("SDKWidgetProviderMiui", 3, "onEnabled");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent != null) {
            String action = intent.getAction();
            LogUtils.logWithStack("SDKWidgetProviderMiui", 3, "SDKWidgetProvider onReceive action=" + action);
            // The ids come in the standard EXTRA_APPWIDGET_IDS extra. Each one is rebound with
            // forceLoad true, the same apply path that onUpdate uses.
            if ("miui.appwidget.action.APPWIDGET_UPDATE".equals(action)) {
                PurchaseItem widgetInfo = getWidgetInfo();

                if (widgetInfo == null) {
                    return;
                }

                int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

                for (int appWidgetId : appWidgetIds) {
                    updateWidget(appWidgetId, true);
                }

            }
        }
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        remapWidgetIds(oldWidgetIds, newWidgetIds, null);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogUtils.logWithStack("SDKWidgetProviderMiui", 3, "onUpdate " + this.getClass().getSimpleName() + " " + Arrays.toString(appWidgetIds));

        PurchaseItem widgetInfo = getWidgetInfo();
        if (widgetInfo == null) return;

        bindWidgets(appWidgetManager, appWidgetIds, widgetInfo, true);
    }

    /**
     * widgetClass needs a public constructor taking (Context, int). Reflection failures are
     * printed and rethrown as a RuntimeException naming the class and serial id. The new instance
     * gets the type registry, a WidgetPreferences for its serial id, the current widget host and
     * the serial id itself.
     */
    public WidgetBase createWidget(int systemWidgetId, String serialId, Class<? extends WidgetBase> widgetClass) {
        try {
            WidgetBase widget = widgetClass
                    .getConstructor(Context.class, int.class)
                    .newInstance(UsageStatsUtils.getAppContext(), systemWidgetId);
            AppWidgetCenter instance = AppWidgetCenter.instance;
            widget.widgetConfig = instance.widgetTypeRegistry;
            widget.widgetRenderer = new WidgetPreferences(serialId);
            WidgetHost widgetHost;
            // widgetHost is read while holding this provider's monitor, the same lock that
            // getWidgetTable takes.
            synchronized (this) {
                widgetHost = instance.widgetHost;
            }
            widget.widgetStyle = widgetHost;
            widget.serialId = serialId;
            LogUtils.info("create widget class=" + widgetClass.getSimpleName() + ",serialId=" + serialId + ",addr=" + widget);
            return widget;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("create widget error class=" + widgetClass.getName() + ",serialId=" + serialId);
        }
    }

    public final synchronized WidgetRepository getWidgetTable() {
        return AppWidgetCenter.instance.widgetStore;
    }

    /**
     * Reads the widget type from the ProviderFor annotation on the concrete class and returns null
     * when the annotation is absent.
     */
    public final PurchaseItem getWidgetInfo() {
        if (cachedWidgetInfo == null) {
            ProviderFor providerFor = this.getClass().getAnnotation(ProviderFor.class);
            if (providerFor == null) return null;
            cachedWidgetInfo = AppWidgetCenter.instance.readWidgetConfig(providerFor.value());
        }
        return cachedWidgetInfo;
    }

    /**
     * Rebinds a single id; forceLoad is passed to bindWidgets as apply.
     */
    public final void updateWidget(int systemWidgetId, boolean forceLoad) {
        int[] appWidgetIds = new int[]{systemWidgetId};
        PurchaseItem widgetInfo = getWidgetInfo();
        bindWidgets(AppWidgetManager.getInstance(UsageStatsUtils.getAppContext()), appWidgetIds, widgetInfo, forceLoad);
    }

    /**
     * apply chooses between canApply(config) and notifyListeners on the new widget, and it is also
     * passed into the WidgetBindTask.
     */
    public void bindWidgets(AppWidgetManager appWidgetManager, int[] systemWidgetIds, PurchaseItem widgetInfo, boolean apply) {
        for (int systemWidgetId : systemWidgetIds) {
            LogUtils.logWithStack("SDKWidgetProviderMiui", 3, "onUpdate bind widget systemWidgetId=" + systemWidgetId + ", class=" + widgetInfo.widgetClass.getSimpleName());
            // 要保存到数据库的配置项
            JsonBundle configBundle = new JsonBundle();
            boolean isExist = false;


            // A stored row is reused only when its heightCells, which holds the widget type id,
            // equals this provider's type; its title holds the serial id. For example, a row with
            // heightCells 5 under a provider of type 5 keeps its serial and config. The same row
            // under a provider of type 7 gets a new serial, and a new mapping is saved for the id.
            WidgetSettings table = getWidgetTable().getWidget(systemWidgetId);
            LogUtils.logWithStack("SDKWidgetProviderMiui", 3, "table=" + new Gson().toJson(table));
            String serialId;
            if (table != null && table.heightCells == widgetInfo.widgetId) {
                // 利用此处的实例id
                serialId = table.title;
                // 载入配置项
                configBundle = getWidgetTable().getConfig(table.title);
            } else {
                serialId = IdGenerator.generateId();
                // 判断是否是将要被创建的小部件
                SDKWidgetMMKVUtils.WillCreateWidgetBean willCreateWidget = SDKWidgetMMKVUtils.getWillCreateWidget();
                // A pending create request stored in MMKV is consumed by the first unmapped id of
                // a matching type. Its serial and saved config replace the fresh ones, and the
                // request is cleared so no other id can take it.
                if (willCreateWidget != null && willCreateWidget.widgetId == widgetInfo.widgetId) {
                    // 删除mmkv内容
                    SDKWidgetMMKVUtils.clearWillCreateWidget();
                    // 使用之前 跳转之前的id
                    serialId = willCreateWidget.serialId;
                    configBundle = getWidgetTable().getConfig(serialId);
                    // 如果是true，代表应用内操作第一次创建小部件
                    isExist = true;
                }
                LogUtils.logWithStack("SDKWidgetProviderMiui", 3, "save mapping systemWidgetId=" + systemWidgetId + ",name=" + widgetInfo.widgetName);
                // 保存映射关系，
                getWidgetTable().addWidget(systemWidgetId, widgetInfo.widgetId, serialId, false, null, configBundle.toString(), true);

                // 第一次创建小部件
                if (isExist) {
                    // The broadcast is limited to this app's package and is sent only when a
                    // pending create request was matched.
                    Intent intent = new Intent("widget_center__create_widget_success");
                    intent.setPackage(UsageStatsUtils.getAppContext().getPackageName());
                    UsageStatsUtils.getAppContext().sendBroadcast(intent);
                }

            }

            // 显示引导组件
            if (!AppConfig.isPrivacyAccepted()) {
                // The placeholder is built with the same serial id and config, and is sized by a
                // WidgetSizeCalculator before it is posted.
                WidgetBase placeHolderWidget = createWidget(systemWidgetId, serialId, PrivacyPolicyTipWidget.class);
                WidgetSizeCalculator sizeCalculator = new WidgetSizeCalculator(placeHolderWidget, UsageStatsUtils.getAppContext(), configBundle);
                BaseApplication.postToBackground(new PlaceholderBindTask(placeHolderWidget, sizeCalculator, appWidgetManager, systemWidgetId), 0L);
                // This return ends bindWidgets itself, so ids after this one in systemWidgetIds
                // are not bound in this call.
                return;
            }

            // 根据根据上述条件获取到的id + 小部件信息 创建小部件
            // 这里要使用关联的实例id
            WidgetBase widget = createWidget(systemWidgetId, serialId, widgetInfo.widgetClass);
            // 初始化配置项
            widget.onConfigChanged(configBundle);
            // 应用配置项
            if (apply) {
                widget.canApply(configBundle);
            } else {
                widget.notifyListeners();
            }
            // The widget's config has already been pushed through onConfigChanged. WidgetBindTask
            // runs on a background thread with no delay and receives the widget, config, widget
            // info, apply flag, manager and system id.
            BaseApplication.postToBackground(new WidgetBindTask(this, widget, configBundle, widgetInfo, apply, appWidgetManager, systemWidgetId), 0L);
        }
    }

    /**
     * Pair i maps oldWidgetIds[i] to newWidgetIds[i], so newWidgetIds must be at least as long as
     * oldWidgetIds. For each pair with a stored record, the record moves to the new id. The serial
     * kept is the one the new id already has, or a freshly generated one if it has none, and the
     * .widget render file follows the serial.
     */
    public final void remapWidgetIds(int[] oldWidgetIds, int[] newWidgetIds, Bundle newOptions) {
        int length = oldWidgetIds.length;
        int oldSystemWidgetId, newSystemWidgetId;

        for (int i = 0; i < length; i++) {
            oldSystemWidgetId = oldWidgetIds[i];
            newSystemWidgetId = newWidgetIds[i];

            LogUtils.info("onIdRemap oldWidgetId=" + oldSystemWidgetId + ",newWidgetId=" + newSystemWidgetId);

            WidgetSettings oldTable = getWidgetTable().getWidget(oldSystemWidgetId);
            // With no record at the old id nothing moves, yet the new id is still rebound below,
            // and bindWidgets then treats it as unmapped.
            if (oldTable == null) {
                LogUtils.info("");
            } else {
                String oldSerialId = oldTable.title;

                WidgetSettings newTable = getWidgetTable().getWidget(newSystemWidgetId);

                String newSerialId = IdGenerator.generateId();

                if (newTable != null) {
                    LogUtils.info("");
                    newSerialId = newTable.title;
                }

                LogUtils.info("newSerialId=" + newSerialId);

                // 修改表
                getWidgetTable().changeWidgetSerial(newSystemWidgetId, oldSerialId, newSerialId);

                // 渲染参数文件移动
                File externalFilesDir = UsageStatsUtils.getAppContext().getExternalFilesDir(null);
                // Falls back to the internal files dir when external storage is unavailable.
                if (externalFilesDir == null) {
                    externalFilesDir = UsageStatsUtils.getAppContext().getFilesDir();
                }
                File widgetDir = new File(externalFilesDir, ".widget");

                String oldPrefsPath = new File(widgetDir, oldSerialId).getAbsolutePath();
                String newPrefsPath = new File(widgetDir, newSerialId).getAbsolutePath();

                KeyboardUtils.moveFile(oldPrefsPath, newPrefsPath);
            }

            if (newOptions != null) {
                // The flag is set first because writing the options back raises
                // onAppWidgetOptionsChanged again, and the flag sends that call past the remap.
                newOptions.putBoolean("miuiIdChangedComplete", true);
                AppWidgetManager.getInstance(UsageStatsUtils.getAppContext()).updateAppWidgetOptions(newSystemWidgetId, newOptions);
            }

            // Every new id is rebound with apply false after its record and files have moved.
            updateWidget(newSystemWidgetId, false);
        }
    }

}
