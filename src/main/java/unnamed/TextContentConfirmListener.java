/*
 * Confirm handler for a text edit dialog. Non-empty input is stored under text_content in the
 * fragment's widget bundle and the bundle is saved under the fragment's serial id. The widget with
 * the fragment's system id is then notified and the dialog closes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

public final class TextContentConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final TextEditFragment target;

    @Override
    public final void onClick(CommAlertDialog alertDialog, View view) {
        TextEditFragment fragment = this.target;
        String text = fragment.dialog.binding.txtEt.getText().toString();
        // Empty input does nothing, leaving the dialog open and the saved config unchanged.
        if (!TextUtils.isEmpty((CharSequence) text)) {
            fragment.widgetInfo.putValue("text_content", text);
            AppWidgetCenter center = AppWidgetCenter.instance;
            String widgetKey = fragment.serialId;
            JsonBundle bundle = fragment.widgetInfo;
            center.widgetStore.saveConfig(widgetKey, bundle);
            center.notifyWidgetById(fragment.systemWidgetId);
            fragment.dialog.dialog.dismiss();
        }

    }

    public TextContentConfirmListener(TextEditFragment target) {
        this.target = target;
    }
}
