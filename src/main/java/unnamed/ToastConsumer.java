/*
 * Receives a String result and shows it as a short toast only if showToast was true at
 * construction. Otherwise the value is dropped.
 */
package unnamed;

import com.jalnezo.widget.sentence.ChipSentenceWidget;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Objects;

/**
 * 回调，按需显示toast
 */
public final class ToastConsumer implements ValueCallback4 {
    public final ChipSentenceWidget widget;
    public final boolean showToast;

    public ToastConsumer(ChipSentenceWidget widget, boolean showToast) {
        this.widget = widget;
        this.showToast = showToast;
    }

    @Override
    public final void accept(Object o) {
        ChipSentenceWidget widget = this.widget;
        boolean showToast = this.showToast;
        // A value that is not a String throws ClassCastException.
        String message = (String) o;
        // Throws if widget is null, even when no toast would be shown.
        Objects.requireNonNull(widget);
        if (showToast) {
            ToastUtils.show(message, 0);
        }
    }
}
