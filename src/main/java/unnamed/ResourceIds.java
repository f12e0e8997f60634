package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Attribute sets that custom views read with obtainStyledAttributes; a view reads each value by
 * its index in the array.
 */
public final class ResourceIds {

    /** Auto*Layout, AutoImageView: 0 ratio height, 1 mode, 2 ratio width. */
    public static final int[] autoRatioAttrs = {
            R.attr.auto_ratioHeight, R.attr.auto_ratioMode, R.attr.auto_ratioWidth};

    /**
     * RadiusButton and the radius layouts: 0 background colour, 1 radius, 2-5 corner radii
     * (left-bottom, left-top, right-bottom, right-top), 6-12 background gradient (end colour,
     * angle, centre colours, start colour, type), 13 stroke colour, 14 dash gap, 15 dash width,
     * 16-22 stroke gradient in the same order, 23 stroke line style, 24 stroke width.
     */
    public static final int[] radiusLayoutAttrs = {
            R.attr.rv_backgroundColor, R.attr.rv_radius,
            R.attr.rv_radius_leftBottom, R.attr.rv_radius_leftTop,
            R.attr.rv_radius_rightBottom, R.attr.rv_radius_rightTop,
            R.attr.rv_backgroundGradientEndColor, R.attr.rv_backgroundGradientAngle,
            R.attr.rv_backgroundGradientCenterColor, R.attr.rv_backgroundGradientCenterColor2,
            R.attr.rv_backgroundGradientCenterColor3, R.attr.rv_backgroundGradientStartColor,
            R.attr.rv_backgroundGradientType,
            R.attr.rv_strokeColor, R.attr.rv_strokeDashGap, R.attr.rv_strokeDashWidth,
            R.attr.rv_strokeGradientEndColor, R.attr.rv_strokeGradientAngle,
            R.attr.rv_strokeGradientCenterColor, R.attr.rv_strokeGradientCenterColor2,
            R.attr.rv_strokeGradientCenterColor3, R.attr.rv_strokeGradientStartColor,
            R.attr.rv_strokeGradientType, R.attr.rv_strokeLineStyle, R.attr.rv_strokeWidth};

    /** LevelSeekBar: 0 max, 1 progress. */
    public static final int[] attrIdGroup078 = {R.attr.lsb_max, R.attr.lsb_progress};

    /** RadiusCardView: 0 bottom-left, 1 bottom-right, 2 top-left, 3 top-right radius. */
    public static final int[] cardViewStyleable = {
            R.attr.rcv_bottomLeftRadius, R.attr.rcv_bottomRightRadius,
            R.attr.rcv_topLeftRadius, R.attr.rcv_topRightRadius};

    /** LimitFrameLayout: 0 max height, 1 max width. */
    public static final int[] limitFrameLayoutAttrs = {R.attr.lfl_maxHeight, R.attr.lfl_maxWidth};

    /** ControlSeekbar: 0 max, 1 min, 2 progress. */
    public static final int[] controlSeekbarAttrs = R.styleable.ControlSeekbar;
}
