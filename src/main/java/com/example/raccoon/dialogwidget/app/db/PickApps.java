/*
 * Stores, per widget, a list of picked apps as one string together with the widget's type;
 * appWidgetId is unique, so each widget has at most one row.
 */
package com.example.raccoon.dialogwidget.app.db;

import android.text.TextUtils;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

// 筛选
public class PickApps extends LitePalSupport {
    private long id;
    /**
     * 插件id
     */
    @Column(nullable = false, unique = true)
    private int appWidgetId;
    /**
     * 保存筛选应用列表
     */
    private String appList;
    /**
     * 插件类型
     */
    private int widgetType;

    public String getAppList() {
        // A null or empty list becomes "" and is stored back in the field, so callers never
        // receive null.
        if (TextUtils.isEmpty(appList)) {
            appList = "";
        }
        return appList;
    }

    public int getAppWidgetId() {
        return appWidgetId;
    }

    public long getId() {
        return id;
    }

    public int getWidgetType() {
        return widgetType;
    }

    public PickApps setAppList(String appList) {
        // Stored as given, with no format check; the setter returns this for chaining.
        this.appList = appList;
        return this;
    }

    public PickApps setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
        return this;
    }

    public PickApps setId(long id) {
        this.id = id;
        return this;
    }

    public PickApps setWidgetType(int widgetType) {
        this.widgetType = widgetType;
        return this;
    }
}
