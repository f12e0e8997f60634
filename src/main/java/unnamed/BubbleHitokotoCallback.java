/*
 * Receives a fetched sentence through ValueCallback4.accept and copies its text and source into
 * the widget renderer under "hitokoto" and "from". It then redraws the widget. The showToast flag,
 * fixed at construction, decides whether the user is also told.
 */
package unnamed;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.sentence.BubbleSentenceWidget;
import com.jalnezo.widget.sentence.Hitokoto;

/**
 * Stores a loaded sentence and its source in the bubble sentence widget, redraws it and, for taps,
 * confirms with a toast.
 */
public final class BubbleHitokotoCallback implements ValueCallback4 {
    public final BubbleSentenceWidget widget;
    public final boolean showToast;

    public BubbleHitokotoCallback(BubbleSentenceWidget widget, boolean showToast) {
        this.widget = widget;
        this.showToast = showToast;
    }

    @Override
    public final void accept(Object value) {
        // The value must be a Hitokoto; any other type throws ClassCastException here, before
        // anything is stored.
        Hitokoto hitokoto = (Hitokoto) value;
        widget.widgetRenderer.put("hitokoto", hitokoto.getHitokoto());
        widget.widgetRenderer.put("from", hitokoto.getFrom());
        // The redraw comes only after both keys are set, so the new sentence and its source appear
        // together.
        widget.redraw();
        if (showToast) {
            ToastUtils.showRes(R.string.appwidget_sentence_updated_sentence);
        }
    }
}
