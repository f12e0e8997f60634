/*
 * Interpolator driven by evenly spaced sample values. An input inside (0,1) picks the segment
 * between two neighbouring samples and blends them by the position within that segment. Inputs at
 * or beyond the ends return exactly 0 or 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] values) {
        super();
        this.values = values;
        // This is the width of one segment; for example, 5 values give a step of 0.25. At least
        // two values are needed.
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float v) {
        if (v >= 1.0F) {
            return 1.0F;
        }
        if (v <= 0.0F) {
            return 0.0F;
        }
        // For example, with 5 values and v=0.6, position is 2, quantized is 0.5, diff is 0.1, and
        // the lerp fraction is 0.4. The min keeps position+1 inside the array.
        int position = Math.min((int) (v * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = v - quantized;
        return StringUtils.lerp(values[position + 1], values[position], diff / step, values[position]);
    }
}
