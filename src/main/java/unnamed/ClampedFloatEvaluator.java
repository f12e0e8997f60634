/*
 * Animator evaluator that interpolates between two Float values and turns any result under 0.1
 * into zero.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public class ClampedFloatEvaluator implements TypeEvaluator {
    public FloatEvaluator floatEvaluator = new FloatEvaluator();

    public Object evaluate(float fraction, Object startValue, Object endValue) {
        float start = ((Float)startValue).floatValue();
        float end = ((Float)endValue).floatValue();
        // The interpolated value is start + fraction * (end - start); from 0 to 1 at fraction 0.05
        // this gives 0.05, which then becomes 0, and negative results also become 0.
        fraction = floatEvaluator.evaluate(fraction, start, end);
        // Values below 0.1 snap to zero.
        if (fraction < 0.1f) {
            fraction = 0.0f;
        }

        return fraction;
    }
}
