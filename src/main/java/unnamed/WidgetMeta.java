/*
 * Annotation on widget classes, kept at runtime so it can be read by reflection. It declares a
 * widget's name, description, ids, tags, resize flags, required and preview sizes, API limits and
 * whether VIP is needed. widgetName, widgetDescription, widgetId and searchId have no defaults and
 * must be given on every use.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface WidgetMeta {

    String[] tags() default {};

    /**
     * 是否可横向拉伸
     */
    boolean canHorResize() default true;

    /**
     * 是否可纵向拉伸
     */
    boolean canVerResize() default true;

    boolean enable() default true;

    String widgetName();

    String widgetDescription();

    int widgetId();

    int searchId();

    /**
     * 大小控制
     */

    int needWidth() default 1;

    int needHeight() default 1;

    /**
     * 预览部件大小情况控制
     */
    int previewWidth() default 1;
    int previewHeight() default 1;

    /**
     * 控件的最低Api版本预览
     */
    int previewViewApi() default 0;



    /**
     * 工程可支持最小版本
     */
    int miniSdkSupportApi() default 0;


    boolean needVip() default false;

}
