/*
 * Base for dialog fragments tied to a widget. onCreate reads the system widget id, serial id and
 * extras from the arguments, then fetches the widget options for the serial id from
 * AppWidgetCenter. WidgetPreferences is created only when a system widget id other than -1 is
 * present, and removeWidget notifies AppWidgetCenter for that id.
 */
package unnamed;

import android.os.Bundle;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.Objects;

public abstract class BaseDialogFragment extends BaseViewModelFragment {

    /**
     * Stays -1 only when there are no arguments; Bundle.getInt gives 0 for a missing key.
     */
    public int systemWidgetId = -1;
    public String serialId;
    public JsonBundle extras;
    public JsonBundle widgetInfo = new JsonBundle();
    /**
     * Stays null unless systemWidgetId differs from -1.
     */
    public WidgetPreferences widgetState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {

            systemWidgetId = arguments.getInt("_system_widget_id");
            serialId = arguments.getString("_serial_id");
            extras = new JsonBundle(arguments.getString("_extras"));

            LogUtils.info("create dialog fragment systemWidgetId=" + systemWidgetId + ",serialId=" + serialId);
            AppWidgetCenter instance = AppWidgetCenter.instance;
            widgetInfo = instance.getWidgetOptions(serialId);
            if(systemWidgetId != -1){
                // Throws before WidgetPreferences is created if AppWidgetCenter has no widget host
                // yet.
                Objects.requireNonNull(instance.widgetHost);
                widgetState = new WidgetPreferences(serialId);
            }

        } else {
            LogUtils.error("create dialog fragment arguments=null");
        }
    }

    public int getTheme() {
        return 0;
    }

    public void removeWidget() {
        AppWidgetCenter instance = AppWidgetCenter.instance;


        instance.notifyWidgetById(systemWidgetId);
    }
}
