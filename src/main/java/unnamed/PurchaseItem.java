/*
 * Describes one widget entry: its display and design classes, name and description, ids, tags,
 * preview and placement sizes, resize and VIP flags, and two API levels. Equality and hashing use
 * widgetId alone, so two entries with the same id count as the same item in sets and maps.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class PurchaseItem {

    //桌面内展示的类型，取 simpleName
    public Class<? extends WidgetBase> widgetClass;
    //如果有设计界面，则值为配置界面的类型  class
    public Class<? extends BaseWidgetPage> designClass;

    public boolean enabled;
    public String widgetName;
    public String widgetDescription;

    /**
     * The only field used by equals and hashCode.
     */
    public int widgetId;
    public int searchId;

    public String[] tags;

    //预览图
    public int previewWidth;
    public int previewHeight;
    //放置时，宽度高度
    public int needWidth, needHeight;
    public boolean canVerResize;
    public boolean canHorResize;
    public boolean needVip;
    //小部件支持 预览图渲染 的api 级别
    public int previewViewApi;
    //当前 最小部分sdk 的 api级别
    public int miniSdkSupportApi;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass never equals a PurchaseItem, even
        // with the same widgetId.
        if (o == null || PurchaseItem.class != o.getClass()) return false;
        PurchaseItem that = (PurchaseItem) o;
        return widgetId == that.widgetId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(widgetId);
    }

    @Override
    public String toString() {
        // Needs a non-null widgetClass, while designClass may be null and prints as null. The
        // fromExt, extApkPath, extClazzName and extDesignClassName parts are constants here,
        // printed as false and null whatever the item holds.
        return "SDKWidgetInfo{" +
                "clazz=" + widgetClass.getSimpleName() +
                ", designClass=" + (designClass == null ? null : designClass.getSimpleName()) +
                ", enable=" + enabled +
                ", name='" + widgetName + '\'' +
                ", description='" + widgetDescription + '\'' +
                ", widgetId=" + widgetId +
                ", searchId=" + searchId +
                ", tags=" + Arrays.toString(tags) +
                ", previewWidth=" + previewWidth +
                ", previewHeight=" + previewHeight +
                ", needWidth=" + needWidth +
                ", needHeight=" + needHeight +
                ", canVerResize=" + canVerResize +
                ", canHorResize=" + canHorResize +
                ", needVip=" + needVip +
                ", fromExt=" + false +
                ", extApkPath='" + (String) null + '\'' +
                ", extClazzName='" + (String) null + '\'' +
                ", extDesignClassName='" + (String) null + '\'' +
                ", previewViewApi=" + previewViewApi +
                ", miniSdkSupportApi=" + miniSdkSupportApi +
                '}';
    }
}
