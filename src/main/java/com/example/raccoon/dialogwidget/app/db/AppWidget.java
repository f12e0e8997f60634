/*
 * Persists one row per home-screen widget through LitePal, keyed by the unique appWidgetId, with
 * its type code, timestamps and one WidgetStyle and one WidgetFeature record. Static helpers find
 * a row by appWidgetId, test whether one exists, or build an or-joined where clause over several
 * ids. save() first creates and stores fresh style and feature rows, then stores the widget row
 * itself. The same fields also travel between components as a Parcelable, written and read in one
 * fixed order.
 */
package com.example.raccoon.dialogwidget.app.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.raccoon.dialogwidget.app.constant.WidgetTypeEnum;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.litepal.util.BaseUtility;

import unnamed.StringUtils;

public class AppWidget extends LitePalSupport implements Parcelable {
    /**
     * ignore = true keeps these constants out of the table; APP_WIDGET_ID_FIELD is the lower-case
     * column name used in the where clauses below.
     */
    @Column(ignore = true)
    public static final String TAG = AppWidget.class.getSimpleName();
    @Column(ignore = true)
    public static final String APP_WIDGET_ID_FIELD = "appwidgetid";

    private long id;
    /**
     * Unique and not null, so a second row with the same appWidgetId cannot be stored, and the
     * lookups below expect at most one match.
     */
    @Column(unique = true, nullable = false)
    private int appWidgetId;
    /**
     * 小组件类型 {@link WidgetTypeEnum}
     */
    private int appWidgetType = WidgetTypeEnum.NULL.getId();
    /**
     * The field initializer stamps the creation time when the object is built, including when it
     * is rebuilt from a Parcel, where the constructor then overwrites it.
     */
    private long createTime = StringUtils.now();
    private long updateTime;
    private long clickUpdateTime;

    private WidgetStyle widgetStyle;
    private WidgetFeature widgetFeature;

    public AppWidget() {
    }

    /**
     * Returns the first row whose appwidgetid equals the argument, or null when none matches;
     * isPreloadAssociation goes to findFirst and decides whether the associated style and feature
     * rows are loaded along with it.
     */
    public static AppWidget findByAppWidgetId(int appWidgetId, boolean isPreloadAssociation) {
        return LitePal.where(
                APP_WIDGET_ID_FIELD + " = ?", "" + appWidgetId
        ).findFirst(
                AppWidget.class, isPreloadAssociation
        );
    }

    /**
     * 生成字段=值用or连接的字符串
     *
     * @param key string字段名
     * @param vals 值列表
     */
    public static String getWhereOfIdsWithOr(String key, List<Integer> vals) {
        // Example: key "appWidgetId" and vals [3, 7] build "appWidgetId = 3 or appWidgetId = 7"
        // before changeCase; an empty list adds no condition at all. Values are appended as bare
        // numbers, unquoted.
        StringBuilder whereBuilder = new StringBuilder();
        boolean first = true;//标识，当初次进入时，不用拼接"or"，以后就需要拼接了
        for (int id : vals) {
            if (!first) {
                whereBuilder.append(" or ");
            }
            whereBuilder.append(key);
            whereBuilder.append(" = ").append(id);
            first = false;
        }
        return BaseUtility.changeCase(whereBuilder.toString());
    }

    public static boolean isExistByAppWidgetId(int appWidgetId) {
        return LitePal.isExist(AppWidget.class, APP_WIDGET_ID_FIELD + " = ?", "" + appWidgetId);
    }

    public int getAppWidgetId() {
        return appWidgetId;
    }

    public int getAppWidgetType() {
        return appWidgetType;
    }

    public long getClickUpdateTime() {
        return clickUpdateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public WidgetFeature getWidgetFeature() {
        return widgetFeature;
    }

    public WidgetStyle getWidgetStyle() {
        return widgetStyle;
    }

    @Override
    public boolean save() {
        // Every call builds new WidgetStyle and WidgetFeature rows and saves them before this row,
        // so they already have ids when the widget row is written; any style or feature set
        // earlier is replaced.
        widgetStyle = new WidgetStyle();
        widgetStyle.save();
        widgetFeature = new WidgetFeature();
        widgetFeature.save();
        return super.save();
    }

    public void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public void setAppWidgetType(int appWidgetType) {
        this.appWidgetType = appWidgetType;
    }

    public void setClickUpdateTime(long clickUpdateTime) {
        this.clickUpdateTime = clickUpdateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWidgetFeature(WidgetFeature widgetFeature) {
        this.widgetFeature = widgetFeature;
    }

    public void setWidgetStyle(WidgetStyle widgetStyle) {
        this.widgetStyle = widgetStyle;
    }

    @Override
    public String toString() {
        return "AppWidget{" +
                "id=" + id +
                ", appWidgetId=" + appWidgetId +
                ", widgetTypeEnum=" + appWidgetType +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", clickUpdateTime=" + clickUpdateTime +
                ", widgetStyle=" + widgetStyle +
                ", widgetFeature=" + widgetFeature +
                '}';
    }

    // ************************ parcel ********************************
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in exactly this order, so adding or moving
        // a field here needs the same change there.
        dest.writeLong(this.id);
        dest.writeInt(this.appWidgetId);
        dest.writeInt(this.appWidgetType);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeLong(this.clickUpdateTime);
        dest.writeParcelable(this.widgetStyle, flags);
        dest.writeParcelable(this.widgetFeature, flags);
    }

    public AppWidget(Parcel in) {
        this.id = in.readLong();
        this.appWidgetId = in.readInt();
        this.appWidgetType = in.readInt();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.clickUpdateTime = in.readLong();
        this.widgetStyle = in.readParcelable(WidgetStyle.class.getClassLoader());
        this.widgetFeature = in.readParcelable(WidgetFeature.class.getClassLoader());
    }

    public static final Parcelable.Creator<AppWidget> CREATOR = new Parcelable.Creator<AppWidget>() {
        @Override
        public AppWidget createFromParcel(Parcel source) {
            return new AppWidget(source);
        }

        @Override
        public AppWidget[] newArray(int size) {
            return new AppWidget[size];
        }
    };
}
