package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.sentence.CardSentenceWidget;
import com.jalnezo.widget.sentence.Hitokoto;
import com.dalsatec.core.utils.ToastUtils;

/**
 * Receives a fetched sentence object and stores its text under hitokoto and its source under from
 * in the widget renderer. It then redraws the widget and shows an updated toast only when built
 * with showToast true.
 */
public final class SentenceUpdateCallback implements ValueCallback4 {
    public final CardSentenceWidget widget;
    public final boolean showToast;

    public SentenceUpdateCallback(CardSentenceWidget widget, boolean showToast) {
        this.widget = widget;
        this.showToast = showToast;
    }

    @Override
    public final void accept(Object obj) {
        WidgetBase WidgetBase = this.widget;
        boolean z = this.showToast;
        // The cast expects a Hitokoto object; any other type throws ClassCastException.
        Hitokoto hitokoto = (Hitokoto) obj;
        // The sentence and its source are stored before redraw is called.
        WidgetBase.widgetRenderer.put("hitokoto", hitokoto.getHitokoto());
        WidgetBase.widgetRenderer.put("from", hitokoto.getFrom());
        WidgetBase.redraw();
        // The toast comes after the redraw, so it shows only once the new values have been stored
        // and drawing requested.
        if (z) {
            ToastUtils.showRes(R.string.appwidget_sentence_updated_sentence);
        }
    }
}
