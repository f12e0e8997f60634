/*
 * Callback that takes a Hitokoto result, stores its sentence text and source in the owning 2x2
 * widget's renderer under "hitokoto" and "from", then redraws the widget.
 */
package unnamed;

import com.jalnezo.widget.sentence.Hitokoto;
import com.jalnezo.widget.sentence.miui.MiuiSentence2x2Widget;

public final class HitokotoCallback2 implements ValueCallback4 {
    public final MiuiSentence2x2Widget owner;

    @Override
    public final void accept(Object obj) {
        MiuiSentence2x2Widget target = this.owner;
        // Any argument that is not a Hitokoto makes this cast throw ClassCastException.
        Hitokoto hitokoto = (Hitokoto) obj;
        target.widgetRenderer.put("hitokoto", hitokoto.getHitokoto());
        target.widgetRenderer.put("from", hitokoto.getFrom());
        // Redraws only after both keys are set, so one render shows the text and source together.
        target.redraw();
    }

    public HitokotoCallback2(MiuiSentence2x2Widget miuiSentence2x2Widget) {
        this.owner = miuiSentence2x2Widget;
    }
}
