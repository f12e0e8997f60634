package unnamed;

import com.jalnezo.widget.sentence.Hitokoto;
import com.jalnezo.widget.sentence.miui.MiuiSentence2x2Widget$1;

public final class HitokotoCallback2 implements ValueCallback4 {
    public final MiuiSentence2x2Widget$1 owner;

    @Override
    public final void accept(Object obj) {
        MiuiSentence2x2Widget$1 target = this.owner;
        Hitokoto hitokoto = (Hitokoto) obj;
        target.this$0.prefs.put("hitokoto", hitokoto.getHitokoto());
        target.this$0.prefs.put("from", hitokoto.getFrom());
        // Runs after both puts, so the redraw reads the new sentence and its source together.
        target.this$0.updateWidget();
    }

    public HitokotoCallback2(MiuiSentence2x2Widget$1 miuiSentence2x2Widget$1) {
        this.owner = miuiSentence2x2Widget$1;
    }
}
