/*
 * Maps progress 0 to 1 onto half a cosine wave, so change is slowest at both ends and fastest at
 * 0.5.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Eases in and out along a cosine, so dots circling with it slow down at the top of the circle
 * and speed up halfway round: 0 gives 0, 0.5 gives 0.5, 1 gives 1.
 */
public class CircleInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        // Worked number: for 0.25 the angle is 1.25π, its cosine is about -0.707, halved to
        // -0.354, plus 0.5 gives about 0.146.
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0) + 0.5f;
    }
}
