/*
 * Base AppWidgetProvider that forwards system widget events to the shared AppWidgetCenter.
 * findWidgetId reads each subclass's widget type id from its class annotation. A class without one
 * is handled as a sized widget, and getSpanY and getSpanX (both 1 by default) are passed to the
 * center's resize and load calls. Annotated classes are bound or resized by type id. When MIUI
 * reports changed ids in the options bundle, or the system restores widgets, remapWidgetIds moves
 * each stored record, its serial id and its render files from the old id to the new one.
 */
package com.jalnezo.comm.widget.sdk;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.File;
import java.util.Arrays;

import unnamed.IdGenerator;
import unnamed.KeyboardUtils;
import unnamed.LogUtils;
import unnamed.WidgetSettings;

// 传统小部件
public abstract class SDKWidgetProvider extends AppWidgetProvider {

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        LogUtils.logWithStack("SDKWidgetProvider", 3, "onAppWidgetOptionsChanged");

        // Unannotated providers get a size update and reload using the span hints, passed in Y, X
        // order, and never reach the MIUI remap check below.
        Integer widgetId = findWidgetId();
        if (widgetId == null) {
            AppWidgetCenter.instance.updateWidgetSizeAndLoad(appWidgetId, newOptions, getSpanY(), getSpanX(), true, true);
            return;
        }

        // getBoolean returns false for missing keys, so a remap runs only for a bundle flagged as
        // changed and not yet completed. remapWidgetIds sets the completion flag, so the options
        // update it writes back does not trigger a second remap.
        if (newOptions.getBoolean("miuiIdChanged") && !newOptions.getBoolean("miuiIdChangedComplete")) {
            remapWidgetIds(newOptions.getIntArray("miuiOldIds"), newOptions.getIntArray("miuiNewIds"), newOptions);
            return;
        }
        AppWidgetCenter.instance.updateWidgetSize(appWidgetId, newOptions, widgetId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogUtils.logWithStack("SDKWidgetProvider", 3, "onDeleted " + Arrays.toString(appWidgetIds));
        AppWidgetCenter.instance.onWidgetsDeleted(appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        LogUtils.logWithStack("SDKWidgetProvider", 3, "onDisabled");
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        LogUtils.logWithStack("SDKWidgetProvider", 3, "onEnabled");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent != null) {
            String action = intent.getAction();
            LogUtils.logWithStack("SDKWidgetProvider", 3, "SDKWidgetProvider onReceive action=" + action);
            // The MIUI update broadcast carries its ids in the standard EXTRA_APPWIDGET_IDS extra.
            // Annotated providers handle it like onUpdate; unannotated ones ignore it.
            if ("miui.appwidget.action.APPWIDGET_UPDATE".equals(action)) {
                Integer widgetId = findWidgetId();
                if (widgetId != null) {
                    int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    AppWidgetCenter.instance.onWidgetsBound(appWidgetIds, widgetId);
                }
            }
        }
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        // Restores pass no options bundle, so no completion flag is written back.
        remapWidgetIds(oldWidgetIds, newWidgetIds, null);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogUtils.logWithStack("SDKWidgetProvider", 3, "onUpdate " + this.getClass().getSimpleName() + " " + Arrays.toString(appWidgetIds));

        Integer widgetId = findWidgetId();
        if (widgetId == null) {
            AppWidgetCenter.instance.onWidgetsResized(appWidgetIds, getSpanY(), getSpanX(), true, true);
            return;
        }
        AppWidgetCenter.instance.onWidgetsBound(appWidgetIds, widgetId);
    }

    /**
     * Returns null when the class has no widget id annotation, which sends the callbacks down
     * their unannotated path.
     */
    public final Integer findWidgetId() {
        return UsageStatsUtils.getAnnotatedWidgetId(this.getClass());
    }

    /**
     * Precondition: oldWidgetIds and newWidgetIds are parallel arrays, with pair i mapping an old
     * id to a new id, and newWidgetIds is at least as long as oldWidgetIds.
     */
    public final void remapWidgetIds(int[] oldWidgetIds, int[] newWidgetIds, Bundle newOptions) {
        int length = oldWidgetIds.length;
        for (int i = 0; i < length; i++) {
            int systemWidgetId = newWidgetIds[i];
            AppWidgetCenter center = AppWidgetCenter.instance;
            int oldSystemWidgetId = oldWidgetIds[i];
            LogUtils.info("onIdRemap oldWidgetId=" + oldSystemWidgetId + ",newWidgetId=" + systemWidgetId);
            WidgetSettings oldTable = center.widgetStore.getWidget(oldSystemWidgetId);
            // Without a stored record for the old id, nothing is moved, but the options flag and
            // the notify below still run for the new id.
            if (oldTable == null) {
                LogUtils.info("");
            } else {
                String oldSerialId = oldTable.title;
                // The serial id is chosen as follows. If the new id already has a record, its
                // title serial is kept; otherwise a fresh id is generated. For example, an old
                // record titled "s1" and no record at the new id gives a fresh serial, and both
                // the record and the .widget/s1 file are moved to it.
                WidgetSettings newTable = center.widgetStore.getWidget(systemWidgetId);
                String newSerialId = IdGenerator.generateId();
                if (newTable != null) {
                    LogUtils.info("");
                    newSerialId = newTable.title;
                }
                LogUtils.info("newSerialId=" + newSerialId);
                center.widgetStore.changeWidgetSerial(systemWidgetId, oldSerialId, newSerialId);
                // 渲染参数文件移动
                File externalFilesDir = center.context.getExternalFilesDir(null);
                // getExternalFilesDir returns null when external storage is unavailable, so render
                // files then live under the internal files dir. Both branches use the same .widget
                // subfolder.
                if (externalFilesDir == null) {
                    externalFilesDir = center.context.getFilesDir();
                }
                File widgetDir = new File(externalFilesDir, ".widget");
                KeyboardUtils.moveFile(new File(widgetDir, oldSerialId).getAbsolutePath(), new File(widgetDir, newSerialId).getAbsolutePath());
                // The widget instance at the new id is told both the old and new ids and serials,
                // after its record and files have moved.
                center.getWidget(systemWidgetId).widget.onIdRemap(oldSystemWidgetId, systemWidgetId, oldSerialId, newSerialId);
            }
            if (newOptions != null) {
                // The bundle is marked done before it is written back, because the write raises
                // onAppWidgetOptionsChanged again for the new id.
                newOptions.putBoolean("miuiIdChangedComplete", true);
                AppWidgetManager.getInstance(UsageStatsUtils.getAppContext()).updateAppWidgetOptions(systemWidgetId, newOptions);
            }
            // Every pair is notified, whether or not a record was moved.
            center.notifyWidgetById(systemWidgetId);
        }
    }

    /**
     * Span hints used only on the unannotated path; subclasses can override both.
     */
    public int getSpanX() {
        return 1;
    }

    public int getSpanY() {
        return 1;
    }

}
