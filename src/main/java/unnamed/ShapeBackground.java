/*
 * Holds Shape, the contract for drawing a background outline into given bounds with a given Paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Background shapes drawn into given bounds.
 */
public final class ShapeBackground {
    /**
     * Draws its outline into rect with paint.
     */
    public interface Shape {
        void draw(Canvas canvas, Paint paint, RectF rect);
    }
}
