/*
 * Holds a view's position, size, spacing, rotation, scale, radius and shadow settings within a
 * widget.
 */
package unnamed;

/**
 * 表示视图在widget中的位置信息
 */
public class LayoutConfig {
    public int x = -1000;

    public int y = -1000;

    public int width;

    public int height;

    /**
     * 填充
     */
    public int padding;
    /**
     * 边距
     */
    public int margin;
    /**
     * 是否要使用
     */
    public boolean enabled = false;
    /**
     * 是否要显示
     */
    public boolean visible;
    /**
     * 视图的旋转角度
     */
    public int rotation = 0;

    public float scaleFactor = 0.85f;

    public int radius = 0;
    public final ShadowStyle shadow = new ShadowStyle();

    /**
     * Converted from 20dp when the object is created, so it depends on the display density at that
     * moment.
     */
    public int cornerRadius = DisplayUtils.dpToPx(20.0f);
}
