/*
 * Maps an animation fraction to a point on the straight segment from a start point to an end
 * point, with the interpolator shaping the progress.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * 按插值器计算起点到终点之间的坐标
 */
public class PathPointEvaluator {
    public PointF startPoint = null;
    public final float deltaX;
    public final float deltaY;
    public Interpolator interpolator = null;
    public PathPointEvaluator(PointF start, PointF end, Interpolator interpolator) {
        // The start point is kept by reference, so later changes to it move every result. The end
        // point is reduced to the two deltas below and is not kept.
        this.startPoint = start;
        this.deltaX = end.x - start.x;
        this.deltaY = end.y - start.y;
        this.interpolator = interpolator;
    }
    /* 得到 interpolator.getInterpolation(percent) 对应的位置。 */
    public PointF pointAt(float percent) {
        float fraction = interpolator.getInterpolation(percent);
        // Example: start (0,0), end (100,50) and an interpolated fraction of 0.5 give (50,25).
        // Fractions outside 0..1, as from overshooting interpolators, give points beyond the
        // segment.
        return new PointF(startPoint.x + deltaX * fraction, startPoint.y + deltaY * fraction);
    }
}
