package unnamed;

import com.jalnezo.widget.quick.start.GridQuickStartWidget;

/**
 * The shared style of the quick-start grid cells: icon/text colour, its alpha, background corner
 * radius (px) and text size.
 */
public final class GridItemCallback implements LayoutSelectDialog.Selector {
    public final GridQuickStartWidget widget;
    public final int color;
    public final int alpha;
    public final int radius;
    public final int textSize;


    public GridItemCallback(GridQuickStartWidget $outer, int color, int alpha, int radius, int textSize) {
        this.widget = $outer;
        this.color = color;
        this.alpha = alpha;
        this.radius = radius;
        this.textSize = textSize;
    }


}
