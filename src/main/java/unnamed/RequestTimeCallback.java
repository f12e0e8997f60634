/*
 * Receives a string message for the MIUI sentence 2x2 widget. It can show the message as a toast,
 * and it resets the widget's "data_request_time" value to 0.
 */
package unnamed;

import com.jalnezo.widget.sentence.miui.MiuiSentence2x2Widget;
import com.dalsatec.core.utils.ToastUtils;

public final class RequestTimeCallback implements ValueCallback4 {
    public final MiuiSentence2x2Widget widget;
    public final boolean showToast;

    public RequestTimeCallback(MiuiSentence2x2Widget widget, boolean showToast) {
        this.widget = widget;
        this.showToast = showToast;
    }

    @Override
    public final void accept(Object o) {
        MiuiSentence2x2Widget owner = widget;
        boolean showToast = this.showToast;
        String data = (String) o;

        if (showToast)
            ToastUtils.show(data, 0);
        // The reset happens whether or not the toast was shown.
        owner.widgetRenderer.putInt("data_request_time", 0);
    }
}
