/*
 * Eases animations out: progress moves fast at first and slows as it nears the end.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.luck.picture.lib.widget.MScroller;

public final class ElasticInterpolator implements Interpolator {

    public static final ElasticInterpolator INSTANCE = new ElasticInterpolator();

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        int i = MScroller.Ͱ;
        float f2 = f - 1.0f;
        // Computes 1 + (f − 1)^5. For f = 0 this is 0, for f = 0.5 it is 1 − 0.03125 = 0.96875,
        // and for f = 1 it is 1.
        return 1.0f + (f2 * f2 * f2 * f2 * f2);
    }
}
