package unnamed;

import com.jalnezo.widget.quick.start.GridQuickStartWidget;

/**
 * Holds a grid cell's position and span so a layout choice can be applied to that cell of the
 * widget.
 */
public final class GridItemCallback implements LayoutSelectDialog.Selector {
    public final GridQuickStartWidget widget;
    public final int columnIndex;
    public final int rowIndex;
    public final int columnSpan;
    public final int rowSpan;


    /**
     * Column and row give the cell start; the spans give how many cells it covers.
     */
    public GridItemCallback(GridQuickStartWidget $outer, int columnIndex, int rowIndex, int columnSpan, int rowSpan) {
        this.widget = $outer;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
    }


}
