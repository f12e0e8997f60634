/*
 * Draws a host view through an optional circular clip, then optionally covers it with a full-size
 * rectangle in clipPaint's colour, then draws a drawable centred on the circle's centre. The
 * constructor casts the ClipDrawer to View, so the drawer must also be a View. setClipRect stores
 * its own copy and replaces a radius that reaches computeMaxOffset with Float.MAX_VALUE;
 * hasClipRect treats that value as no clipping, and getClipRect turns it back into a real radius.
 * clipPaint starts transparent, so the overlay appears only once its colour has non-zero alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CanvasClipHelper {
    public final ClipDrawer view;
    public final Paint bitmapPaint;

    public final View targetView;
    public final Paint clipPaint;

    public ClipGeometry.ClipCircle clipRect;

    public Drawable drawable;

    public interface ClipDrawer {
        boolean isClipEnabled();
        void draw(Canvas canvas);
    }

    public CanvasClipHelper(ClipDrawer clipDrawer) {
        this.view = clipDrawer;
        targetView = (View) clipDrawer;
        // Clears the will-not-draw flag so the framework does not skip drawing this view.
        targetView.setWillNotDraw(false);

        clipPath = new Path();
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        clipPaint = new Paint(1);
        clipPaint.setColor(Color.TRANSPARENT);
    }

    public void drawClipped(Canvas canvas) {
        if (hasClipRect()) {
            // Rewinding empties the shared clipPath, so each draw adds only the current circle and
            // reuses the same Path object.
            clipPath.rewind();
            clipPath.addCircle(clipRect.x, clipRect.y, clipRect.maxOffset, Path.Direction.CW);
            // The save and the matching restoreToCount keep the clip from reaching the drawable
            // drawn below or the caller's later drawing.
            int saveCount = canvas.save();
            canvas.clipPath(clipPath);
            view.draw(canvas);

            if (hasVisibleClipColor()) {
                canvas.drawRect(0, 0, targetView.getWidth(), targetView.getHeight(), clipPaint);
            }
            canvas.restoreToCount(saveCount);
        } else {
            view.draw(canvas);
            if (hasVisibleClipColor()) {
                canvas.drawRect(0, 0, targetView.getWidth(), targetView.getHeight(), clipPaint);
            }
        }
        // This runs after the restore, so the drawable is never clipped. For example, centre (100,
        // 80) with 40x20 bounds translates by (80, 70), and the second translate undoes it.
        if (drawable != null && clipRect != null) {
            // draw drawable centered on the clip circle
            Rect bounds = drawable.getBounds();
            float f1 = clipRect.x - (bounds.width() / 2.0F);
            float f2 = clipRect.y - (bounds.height() / 2.0F);
            canvas.translate(f1, f2);
            drawable.draw(canvas);
            canvas.translate(-f1, -f2);
        }
    }

    public int getClipColor() {
        return clipPaint.getColor();
    }

    public final float computeMaxOffset(ClipGeometry.ClipCircle clipRect) {
        return ColorUtils.computeMaxDistance(clipRect.x, clipRect.y, 0, 0,
                targetView.getWidth(), targetView.getHeight());
    }

    public ClipGeometry.ClipCircle getClipRect() {
        if (clipRect == null) {
            return null;
        }
        ClipGeometry.ClipCircle copy = new ClipGeometry.ClipCircle(clipRect.x, clipRect.y, clipRect.maxOffset);
        // A stored full-coverage circle holds Float.MAX_VALUE, so callers get the real radius from
        // the current view size instead.
        if (copy.maxOffset == Float.MAX_VALUE) {
            copy.maxOffset = computeMaxOffset(copy);
        }
        return copy;
    }

    /**
     * True when clipping is enabled and no real circle is active, which includes a null clipRect
     * and a full-coverage circle.
     */
    public boolean shouldClip() {
        return view.isClipEnabled() && !hasClipRect();
    }

    public void setClipRect(ClipGeometry.ClipCircle clipRect) {
        if (clipRect == null) {
            this.clipRect = null;
        } else {
            // The stored instance is updated in place once it exists; getClipRect hands out
            // copies, so callers never hold this object.
            if (this.clipRect == null) {
                this.clipRect = new ClipGeometry.ClipCircle(clipRect.x, clipRect.y, clipRect.maxOffset);
            } else {
                this.clipRect.x = clipRect.x;
                this.clipRect.y = clipRect.y;
                this.clipRect.maxOffset = clipRect.maxOffset;
            }

            // a circle covering the whole view is stored as Float.MAX_VALUE
            float epsilon = 0.0001F;
            // For example, if computeMaxOffset gives 500, a radius of 499.99995 passes the epsilon
            // check and is stored as Float.MAX_VALUE.
            if (clipRect.maxOffset + epsilon >= computeMaxOffset(clipRect)) {
                this.clipRect.maxOffset = Float.MAX_VALUE;
            }
        }
        // Requests a redraw so drawClipped uses the new circle or no circle.
        targetView.invalidate();
    }

    public final Path clipPath;

    public final boolean hasClipRect() {
        return clipRect != null && clipRect.maxOffset != Float.MAX_VALUE;
    }

    public final boolean hasVisibleClipColor() {
        return Color.alpha(clipPaint.getColor()) != 0;
    }
}
