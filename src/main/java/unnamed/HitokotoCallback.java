/*
 * Receives a fetched Hitokoto sentence and stores its text and its source in the widget's renderer
 * under "hitokoto" and "from". It then redraws the widget and, if asked, shows an "updated" toast.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.sentence.BlockSentenceWidget;
import com.jalnezo.widget.sentence.Hitokoto;
import com.dalsatec.core.utils.ToastUtils;

public final class HitokotoCallback implements ValueCallback4 {
    public final BlockSentenceWidget widget;
    public final boolean showToast;

    public HitokotoCallback(BlockSentenceWidget blockSentenceWidget2, boolean z) {
        this.widget = blockSentenceWidget2;
        this.showToast = z;
    }

    @Override
    public final void accept(Object value) {
        WidgetBase blockSentenceWidget = this.widget;
        boolean z = this.showToast;
        // The value must be a Hitokoto. Anything else throws ClassCastException before the widget
        // is touched.
        Hitokoto hitokoto = (Hitokoto) value;
        blockSentenceWidget.widgetRenderer.put("hitokoto", hitokoto.getHitokoto());
        blockSentenceWidget.widgetRenderer.put("from", hitokoto.getFrom());
        // The redraw comes after both puts, so the widget shows the new sentence and its source
        // together.
        blockSentenceWidget.redraw();
        if (z) {
            ToastUtils.showRes(R.string.appwidget_sentence_updated_sentence);
        }
    }
}
