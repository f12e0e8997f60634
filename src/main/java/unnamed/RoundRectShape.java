/*
 * Fills the given rectangle with rounded corners, using one fixed radius for both corner axes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectShape implements ShapeBackground.Shape {
    public final int radius;

    public RoundRectShape(int radius) {
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, RectF rect) {
        canvas.drawRoundRect(rect, (float) radius, (float) radius, paint);
    }
}
