/*
 * Holder for constants only; the private constructor keeps it from being instantiated.
 */
package unnamed;

/**
 * Background styles of the theme wallpaper setting.
 */
public final class BgStyle {
    /** The plain background, used when no style is stored. */
    public static final int DEFAULT = 0;

    private BgStyle() {
    }
}
