/*
 * Callback that receives a Hitokoto result and pushes it into a ChipSentenceWidget, showing a
 * confirmation toast only when constructed with showToast true.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.sentence.ChipSentenceWidget;
import com.jalnezo.widget.sentence.Hitokoto;
import com.dalsatec.core.utils.ToastUtils;

public final class HitokotoUpdateCallback implements ValueCallback4 {
    public final ChipSentenceWidget widget;
    public final boolean showToast;

    /**
     * Stores the sentence and its source in the renderer, redraws the widget, then optionally
     * confirms with a toast.
     */
    @Override
    public final void accept(Object obj) {
        WidgetBase widgetBase = widget;
        boolean showToast = this.showToast;
        // The value must be a Hitokoto, or the cast throws ClassCastException.
        Hitokoto hitokoto = (Hitokoto) obj;
        // Both renderer entries are stored before redraw(), so the redraw sees the new sentence
        // and its source together.
        widgetBase.widgetRenderer.put("hitokoto", hitokoto.getHitokoto());
        widgetBase.widgetRenderer.put("from", hitokoto.getFrom());
        widgetBase.redraw();
        if (showToast) {
            ToastUtils.showRes(R.string.appwidget_sentence_updated_sentence);
        }
    }

    public HitokotoUpdateCallback(ChipSentenceWidget chipSentenceWidget, boolean showToast) {
        this.widget = chipSentenceWidget;
        this.showToast = showToast;
    }
}
