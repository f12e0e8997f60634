/*
 * Receives a string result for the sentence widget and shows it as a short toast only when the
 * flag given at construction is set; otherwise the value is dropped.
 */
package unnamed;

import com.jalnezo.widget.sentence.BlockSentenceWidget;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Objects;

public final class ToastOnResultCallback implements ValueCallback4 {
    public final BlockSentenceWidget widget;
    public final boolean showToast;

    @Override
    public final void accept(Object obj) {
        BlockSentenceWidget blockSentenceWidget = this.widget;
        boolean showToast = this.showToast;
        String str = (String) obj;
        // Throws NullPointerException when built with a null widget, whether or not showToast is
        // set.
        Objects.requireNonNull(blockSentenceWidget);
        if (showToast) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            ToastUtils.show(str, 0);
        }
    }

    public ToastOnResultCallback(BlockSentenceWidget blockSentenceWidget, boolean showToast) {
        this.widget = blockSentenceWidget;
        this.showToast = showToast;
    }
}
