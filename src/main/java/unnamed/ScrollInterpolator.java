package unnamed;

import android.view.animation.Interpolator;

/**
 * Quintic ease-out for scroller animations: 1 + (t - 1)^5, fast at first, settling at the end.
 */
public class ScrollInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        // t = 0 gives 0, t = 0.5 gives 0.96875, and t = 1 gives 1.
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
