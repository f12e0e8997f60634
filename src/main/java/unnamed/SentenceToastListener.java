/*
 * Callback that receives a sentence message as a String and shows it as a toast, but only when the
 * listener was created with showToast set.
 */
package unnamed;

import com.jalnezo.widget.sentence.CardSentenceWidget;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Objects;

public final class SentenceToastListener implements ValueCallback4 {
    public final CardSentenceWidget widget;

    public final boolean showToast;

    public SentenceToastListener(CardSentenceWidget cardSentenceWidget, boolean z) {
        this.widget = cardSentenceWidget;
        this.showToast = z;
    }

    @Override
    public final void accept(Object obj) {
        CardSentenceWidget cardSentenceWidget = this.widget;
        boolean z = this.showToast;
        String str = (String) obj;
        // Throws if no widget was given, even when no toast is shown.
        Objects.requireNonNull(cardSentenceWidget);
        if (z) {
            ToastUtils.show(str, 0);
        }
    }
}
