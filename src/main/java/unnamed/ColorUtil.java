/*
 * Converts to HSV, changes only value or saturation, and converts back, so the hue is always
 * unchanged.
 */
package unnamed;

import android.graphics.Color;

/**
 * Small HSV adjustments of a colour, used for the film widget's poster gradient. Alpha is kept.
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    /** The colour with its brightness lowered by a fifth. */
    public static int dim(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Worked number: value 0.5 becomes 0.4; black (0) stays black.
        hsv[2] = hsv[2] * 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /** The colour with its brightness raised by a fifth of what is left, and slightly desaturated. */
    public static int brighten(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Worked number: value 0.5 gains 0.1 and becomes 0.6; value 1.0 stays 1.0, so white cannot
        // get brighter.
        hsv[2] = hsv[2] + (1f - hsv[2]) * 0.2f;
        // Saturation 1.0 becomes 0.9, which is why fully saturated colours come out a little
        // paler.
        hsv[1] = hsv[1] * 0.9f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
