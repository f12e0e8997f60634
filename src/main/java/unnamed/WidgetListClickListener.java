/*
 * Builds one line per widget kind from WidgetTypeEnumPlus.getAll and shows the list in an alert
 * dialog with a single OK button. Each kind is looked up in the central registry by its class. A
 * registered kind is listed as id and name, and one with no config by its class name alone.
 */
package unnamed;

import android.view.View;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

/**
 * Test: every registered widget kind with its id.
 */
public final class WidgetListClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public WidgetListClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StringBuilder text = new StringBuilder();
        for (WidgetData widget : WidgetTypeEnumPlus.getAll()) {
            PurchaseItem config = AppWidgetCenter.instance.findConfigByClass(widget.getWidgetClass());
            // Every line, including the last, ends with a newline.
            text.append(config == null ? widget.getWidgetClass().getSimpleName() : config.widgetId + " " + config.widgetName).append('\n');
        }
        CommAlertDialog dialog = new CommAlertDialog(activity, false);
        dialog.setTitle("widgets");
        dialog.setMessage(text);
        dialog.setFirstButton("OK", DismissOnlyListener.INSTANCE);
        // The dialog is shown from the click thread; the list is built before showing, so it
        // cannot change while open.
        dialog.dialog.show();
    }
}
