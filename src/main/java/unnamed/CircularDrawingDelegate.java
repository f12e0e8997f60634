/*
 * Draws a circular progress indicator: a full ring for the track, and arcs between two fractions
 * of a turn that can have rounded ends. adjustCanvas must run before the fill methods. It moves
 * the origin to the centre, turns angle 0 to point up and clips to the indicator square. It also
 * stores the direction, stroke width, cap radius and arc radius that fillTrack, fillIndicator and
 * drawCap read.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularDrawingDelegate extends IndicatorDrawingDelegate<CircularProgressIndicatorSpec> {
    public float arcRadius;
    public float strokeWidth;
    public float capRadius;
    /**
     * Either +1 or -1, set from indicatorDirection in adjustCanvas; every angle is multiplied by
     * it, so arcs run the other way when it is -1.
     */
    public int direction;

    public CircularDrawingDelegate(final CircularProgressIndicatorSpec spec) {
        super(spec);
        this.direction = 1;
    }

    @Override
    public void adjustCanvas(final Canvas canvas, final float fraction) {
        float radius;
        // Half of getPreferredWidth: with size 40 and inset 4, the origin moves to (24, 24) and
        // the clip is the 48-pixel square around it.
        radius = this.spec.indicatorSize / 2.0f + this.spec.indicatorInset;
        canvas.translate(radius, radius);
        canvas.rotate(-90.0f);
        canvas.clipRect(-radius, -radius, radius, radius);
        this.direction = this.spec.indicatorDirection == 0 ? 1 : -1;
        this.strokeWidth = this.spec.trackThickness * fraction;
        this.capRadius = this.spec.trackCornerRadius * fraction;
        // Keeps the stroke inside the indicator: size 40 and thickness 4 give radius 18, so the
        // stroke spans 16 to 20.
        this.arcRadius = (this.spec.indicatorSize - this.spec.trackThickness) / 2.0f;
        // Adding (1 - fraction) * thickness / 2 keeps the outer edge at size / 2 while the stroke
        // thins: at fraction 0.5 with thickness 4, radius 19 plus half-width 1 is still 20.
        // Behaviour values that match neither condition keep the base radius.
        if ((this.drawable.isShowing() && this.spec.showAnimationBehavior == 2) || (this.drawable.isHiding() && this.spec.hideAnimationBehavior == 1)) {
            this.arcRadius += (1.0f - fraction) * this.spec.trackThickness / 2.0f;
        }
        else if ((this.drawable.isShowing() && this.spec.showAnimationBehavior == 1) || (this.drawable.isHiding() && this.spec.hideAnimationBehavior == 2)) {
            this.arcRadius = FloatOps.minusScaled(1.0f - fraction, this.spec.trackThickness, 2.0f, this.arcRadius);
        }
    }

    @Override
    public void fillIndicator(final Canvas canvas, final Paint paint, final float startFraction, final float endFraction, final int color) {
        if (startFraction == endFraction) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        // Flat stroke ends sit exactly on the start and end angles; any rounding comes from
        // drawCap.
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(this.strokeWidth);
        final float dir = this.direction;
        final float startDegree = startFraction * 360.0f * dir;
        // An end before the start wraps around past the full circle.
        final float arcFraction = ((endFraction >= startFraction) ? endFraction : (endFraction + 1.0f)) - startFraction;
        final float fullCircle = 360.0f;
        // Start 0.9 and end 0.1 give a fraction of 0.2, which is a 72-degree sweep, negated when
        // direction is -1.
        final float arcDegree = arcFraction * 360.0f * dir;
        final float left = -this.arcRadius;
        final float arcRadius = this.arcRadius;
        canvas.drawArc(new RectF(left, left, arcRadius, arcRadius), startDegree, arcDegree, false, paint);
        // A full turn has no ends, so caps are skipped once the sweep reaches 360 degrees either
        // way; both calls share one capRect.
        if (this.capRadius > 0.0f && Math.abs(arcDegree) < fullCircle) {
            paint.setStyle(Paint.Style.FILL);
            final RectF rectF = new RectF(-this.capRadius, -this.capRadius, this.capRadius, this.capRadius);
            this.drawCap(canvas, paint, this.strokeWidth, this.capRadius, startDegree, true, rectF);
            this.drawCap(canvas, paint, this.strokeWidth, this.capRadius, startDegree + arcDegree, false, rectF);
        }
    }

    @Override
    public void fillTrack(final Canvas canvas, final Paint paint) {
        final int color = ColorUtils.compositeARGBWithAlpha(this.spec.trackColor, this.drawable.totalAlpha);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(this.strokeWidth);
        final float arcRadius = this.arcRadius;
        final float left = -arcRadius;
        canvas.drawArc(new RectF(left, left, arcRadius, arcRadius), 0.0f, 360.0f, false, paint);
    }

    @Override
    public int getPreferredWidth() {
        return this.spec.indicatorSize + this.spec.indicatorInset * 2;
    }

    @Override
    public int getPreferredHeight() {
        return this.spec.indicatorSize + this.spec.indicatorInset * 2;
    }

    /**
     * Rotates so the arc end lies on the x axis. It then fills a rectangle between the corner
     * centres, reaching cornerRadius past the end (backward for the start cap, forward for the
     * end), and fills quarter-circle wedges at the inner and outer edges. With thickness 4, corner
     * 2 and radius 18, the rectangle is empty and both wedges centre at x = 18, forming a half
     * disc.
     */
    public final void drawCap(final Canvas canvas, final Paint paint, final float thickness, final float cornerRadius, final float rotation, final boolean isStart, final RectF capRect) {
        final float sign = isStart ? -1 : 1;
        canvas.save();
        canvas.rotate(rotation);
        final float arcRadius = this.arcRadius;
        final float halfThickness = thickness / 2.0f;
        final float capOffset = sign * cornerRadius;
        canvas.drawRect(arcRadius - halfThickness + cornerRadius, Math.min(0.0f, this.direction * capOffset), this.arcRadius + halfThickness - cornerRadius, Math.max(0.0f, capOffset * this.direction), paint);
        canvas.translate(this.arcRadius - halfThickness + cornerRadius, 0.0f);
        canvas.drawArc(capRect, 180.0f, -sign * 90.0f * this.direction, true, paint);
        canvas.translate(thickness - cornerRadius * 2.0f, 0.0f);
        canvas.drawArc(capRect, 0.0f, sign * 90.0f * this.direction, true, paint);
        canvas.restore();
    }
}
