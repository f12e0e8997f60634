/*
 * Callback run when a widget listener is released; it logs the widget's class name and its string
 * form. A single shared instance serves because it keeps no state.
 */
package unnamed;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

public final class WidgetReleaseLogger implements ListenerMap.ReleaseListener {

    public static final WidgetReleaseLogger INSTANCE = new WidgetReleaseLogger();

    @Override
    public final void onReleased(Object released, Object listener) {
        // The released key is cast to Class but only the listener appears in the log message.
        Class releasedClass = (Class) released;
        WidgetBase widget = (WidgetBase) listener;
        AppWidgetCenter center = AppWidgetCenter.instance;
        LogUtils.info(StringUtils.builder("item widget released class=").append(widget.getClass().getName()).append(", addr=").append(widget).toString());
    }
}
