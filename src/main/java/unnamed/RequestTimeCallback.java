package unnamed;

import com.jalnezo.widget.sentence.miui.SentenceWidgetOwner;
import com.dalsatec.core.utils.ToastUtils;

/**
 * Shows the received string as a toast when requested, then resets the stored request time to 0 no
 * matter what the string holds.
 */
public final class RequestTimeCallback implements Callback {
    public final SentenceWidgetOwner widget;
    public final boolean showToast;

    public RequestTimeCallback(SentenceWidgetOwner widget, boolean showToast) {
        this.widget = widget;
        this.showToast = showToast;
    }

    @Override
    public final void accept(Object o) {
        SentenceWidgetOwner owner = widget;
        boolean showToast = this.showToast;
        String data = (String) o;

        if (showToast)
            ToastUtils.show(data, 0);
        owner.sentenceWidget.prefs.putInt("data_request_time", 0);
    }
}
