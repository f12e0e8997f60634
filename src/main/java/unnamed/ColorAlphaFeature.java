/*
 * Stores a colour and its alpha as separate values.
 */
package unnamed;

/**
 * The widget's main colour setting: the colour with its alpha, under "template_color_0" and
 * "template_color_alpha_0".
 */
public final class ColorAlphaFeature {

    public static void putColorAndAlpha(JsonBundle style, int color) {
        style.putValue("template_color_0", color);
        // The alpha is the top byte of the colour, for example 0x80FF0000 stores 128.
        style.putValue("template_color_alpha_0", android.graphics.Color.alpha(color));
    }
}
