/*
 * Receives a string value and shows it as a toast if the showToast flag fixed at construction is
 * set; otherwise the value is dropped.
 */
package unnamed;

import com.jalnezo.widget.sentence.BubbleSentenceWidget;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Objects;

public final class BubbleSentenceToast implements ValueCallback4 {
    public final BubbleSentenceWidget widget;
    public final boolean showToast;

    @Override
    public final void accept(Object obj) {
        BubbleSentenceWidget widget = this.widget;
        boolean showToast = this.showToast;
        // The value is cast to String, so passing any other type throws ClassCastException.
        String text = (String) obj;
        // If the callback was built with a null widget, this throws NullPointerException before
        // any toast is shown.
        Objects.requireNonNull(widget);
        if (showToast) {
            ToastUtils.show(text, 0);
        }
    }

    public BubbleSentenceToast(BubbleSentenceWidget widget, boolean showToast) {
        this.widget = widget;
        this.showToast = showToast;
    }
}
