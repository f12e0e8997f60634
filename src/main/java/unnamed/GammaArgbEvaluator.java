/*
 * TypeEvaluator that blends two ARGB colors in linear light. The RGB channels are gamma-decoded
 * with 2.2, interpolated and then re-encoded; alpha is interpolated as is. It holds no state, so
 * INSTANCE can be shared.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class GammaArgbEvaluator implements TypeEvaluator<Integer> {

    private static final double GAMMA = 2.2;
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {

        // gamma decode
        float startA = ((startValue >> 24) & 0xff) / 255.0f;
        // Each channel byte is scaled to 0..1 and raised to 2.2, e.g. 128 becomes about 0.22.
        // Alpha on the line above skips this step.
        float startR = (float) Math.pow(((startValue >> 16) & 0xff) / 255.0f, GAMMA);
        float startG = (float) Math.pow(((startValue >> 8) & 0xff) / 255.0f, GAMMA);
        float startB = (float) Math.pow((startValue & 0xff) / 255.0f, GAMMA);

        float endA = ((endValue >> 24) & 0xff) / 255.0f;
        float endR = (float) Math.pow(((endValue >> 16) & 0xff) / 255.0f, GAMMA);
        float endG = (float) Math.pow(((endValue >> 8) & 0xff) / 255.0f, GAMMA);
        float endB = (float) Math.pow((endValue & 0xff) / 255.0f, GAMMA);

        float currentA = StringUtils.lerp(endA, startA, fraction, startA);
        float currentR = StringUtils.lerp(endR, startR, fraction, startR);
        float currentG = StringUtils.lerp(endG, startG, fraction, startG);
        float currentB = StringUtils.lerp(endB, startB, fraction, startB);

        // gamma encode
        float currentRInverse = (float) Math.pow(currentR, 1 / GAMMA) * 255f;
        // Raising to 1/2.2 undoes the decode: a linear 0.5 becomes about 0.73, which is 186 after
        // scaling rather than 128.
        float currentGInverse = (float) Math.pow(currentG, 1 / GAMMA) * 255f;
        float currentBInverse = (float) Math.pow(currentB, 1 / GAMMA) * 255f;

        // Each channel is rounded and shifted into its byte. Alpha is only scaled, because it was
        // never decoded.
        return Math.round(currentA * 255) << 24 | (Math.round(currentRInverse) << 16)
                | (Math.round(currentGInverse) << 8) | Math.round(currentBInverse);
    }
}
