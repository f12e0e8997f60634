/*
 * Drawable that fills one Path and optionally strokes a list of paths, each with its own Paint.
 * For each paint a Shader takes precedence. Without one, the color comes from a ColorStateList
 * resolved against the drawable state, and a tint list plus mode become a PorterDuffColorFilter
 * applied only while that paint draws. A stroke exists only for a stroke width above 0; otherwise
 * strokePaint and strokePaths stay null and every stroke branch is skipped through hasStroke.
 * State changes re-resolve colors and rebuild tint filters, and isStateful reports true when any
 * of the lists read there varies by state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class TintedPathDrawable extends Drawable {

    /**
     * True only when the stroke width is above 0. strokePaint, strokePaths, strokeShader and
     * strokeTintMode are set only then, so each stroke path through the code checks this first.
     */
    public boolean hasStroke;

    public Paint fillPaint;
    public Paint strokePaint;

    public ColorStateList fillColors;
    public ColorStateList strokeColors;

    public ColorStateList tintList;
    public ColorStateList strokeTintList;

    public PorterDuff.Mode tintMode;
    public PorterDuff.Mode strokeTintMode;

    /**
     * Fill-only form: a stroke width of 0 leaves hasStroke false.
     */
    public TintedPathDrawable(ColorStateList colorStateList, Shader shader, Path path) {
        this(
                colorStateList,
                shader,
                path,
                /* strokeWidth= */ 0,
                /* strokeColors= */ null,
                /* strokeShader= */ null,
                /* strokePaths= */ null,
                /* strokePathEffect= */ null);
    }

    public TintedPathDrawable(
            ColorStateList fillColors,
            Shader fillShader,
            Path path,
            int strokeWidth,
            ColorStateList strokeColors,
            Shader strokeShader,
            List<Path> strokePaths,
            DashPathEffect pathEffect) {
        this.path = path;
        // SRC_IN keeps the shape's own alpha and takes the tint's color, so a tint recolors only
        // the drawn pixels.
        this.tintMode = PorterDuff.Mode.SRC_IN;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setDither(true);
        // Stored before updateColors runs, since a non-null shader makes it skip resolving the
        // fill color.
        this.fillShader = fillShader;

        hasStroke = strokeWidth > 0;
        if (hasStroke) {
            // A null list becomes empty, so draw strokes nothing but still runs its loop.
            this.strokePaths = strokePaths == null ? new ArrayList<>() : strokePaths;
            this.strokeTintMode = PorterDuff.Mode.SRC_IN;
            this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setAntiAlias(true);
            strokePaint.setDither(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setPathEffect(pathEffect);
            this.strokeShader = strokeShader;
        }
        // Runs last because it reads hasStroke, both shaders and both paints set above.
        updateColors(fillColors, strokeColors);
    }

    public Shader fillShader;
    public Shader strokeShader;
    /**
     * The path to draw. It's drawn as-is, so it should've been turned into correct size/position
     * beforehand
     */
    public Path path;
    /**
     * Strokes to draw. They're drawn as-is, so they should've been turned into correct size/position
     * beforehand
     */
    public List<Path> strokePaths;

    /**
     * Tint filters resolved for the current state. Each is null when no tint list or mode is set,
     * which leaves the paint color untinted.
     */
    public PorterDuffColorFilter fillFilter;
    public PorterDuffColorFilter strokeFilter;

    @Override
    public void draw(Canvas canvas) {
        // The shader wins over the tint filter. The filter is put on the paint only around its
        // drawPath and then cleared, for the fill and the strokes alike.
        boolean useFillFilter = fillShader == null && fillFilter != null;
        if (fillShader != null) {
            fillPaint.setShader(fillShader);
        } else if (useFillFilter) {
            fillPaint.setColorFilter(fillFilter);
        }
        // Clears no flags and turns on anti-aliasing and bitmap filtering for everything drawn
        // through this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawPath(path, fillPaint);
        if (useFillFilter) {
            fillPaint.setColorFilter(null);
        }

        if (hasStroke) {
            boolean useStrokeFilter = strokeShader == null && strokeFilter != null;
            if (strokeShader != null) {
                strokePaint.setShader(strokeShader);
            } else if (useStrokeFilter) {
                strokePaint.setColorFilter(strokeFilter);
            }
            // All stroke paths share one paint and are drawn in list order after the fill, so they
            // sit on top of it.
            for (Path strokePath : strokePaths) {
                canvas.drawPath(strokePath, strokePaint);
            }
            if (useStrokeFilter) {
                strokePaint.setColorFilter(null);
            }
        }
    }

    @Override
    public boolean isStateful() {
        // The stroke lists count only when there is a stroke, matching the branches onStateChange
        // takes.
        return hasStroke
                ? ((tintList != null && tintList.isStateful())
                || (fillColors != null && fillColors.isStateful())
                || (strokeTintList != null && strokeTintList.isStateful())
                || (strokeColors != null && strokeColors.isStateful())
                || super.isStateful())
                : ((tintList != null && tintList.isStateful())
                || (fillColors != null && fillColors.isStateful())
                || super.isStateful());
    }

    @Override
    public boolean onStateChange(int[] state) {
        boolean invalidateSelf = false;

        // Update the fill color
        if (fillShader == null) {
            // Falls back to the list's default color when no state matches. The paint is changed,
            // and a redraw reported, only when the color differs.
            int newFillColor = fillColors.getColorForState(state, fillColors.getDefaultColor());
            if (newFillColor != fillPaint.getColor()) {
                invalidateSelf = true;
                fillPaint.setColor(newFillColor);
            }
        }
        // Update the stroke color
        if (hasStroke && strokeShader == null) {
            int newStrokeColor = strokeColors.getColorForState(state, strokeColors.getDefaultColor());
            if (newStrokeColor != strokePaint.getColor()) {
                invalidateSelf = true;
                strokePaint.setColor(newStrokeColor);
            }
        }

        // Update the fill color filter
        if (fillShader == null && tintList != null && tintMode != null) {
            // Rebuilt on every state change while a tint is set, and counted as a change even when
            // its color stays the same.
            fillFilter = createTintFilter(tintList, tintMode);
            invalidateSelf();
            invalidateSelf = true;
        }
        // Update the stroke color filter
        if (strokeShader == null && strokeTintList != null && strokeTintMode != null) {
            strokeFilter = createTintFilter(strokeTintList, strokeTintMode);
            invalidateSelf = true;
        }
        // If either paint's color changed we should refresh
        return invalidateSelf;
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever the colors or alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        if (fillShader == null) {
            // A shader-driven fill keeps its paint alpha; only a color-based fill and the stroke
            // take the new value.
            fillPaint.setAlpha(alpha);
        }
        if (hasStroke) {
            strokePaint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (fillShader == null) {
            // As in setAlpha, the filter reaches the fill paint only when there is no fill shader.
            fillPaint.setColorFilter(colorFilter);
        }
        if (hasStroke) {
            strokePaint.setColorFilter(colorFilter);
        }
    }

    @Override
    public void setTintList(ColorStateList tintList) {
        if (this.fillShader == null) {
            // The tint is stored for the fill only without a fill shader, and for the stroke
            // whenever there is one; each filter is rebuilt from the current state.
            this.tintList = tintList;
            this.fillFilter = createTintFilter(tintList, tintMode);
        }
        if (this.hasStroke) {
            this.strokeTintList = tintList;
            this.strokeFilter = createTintFilter(tintList, strokeTintMode);
        }
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        if (this.fillShader == null) {
            this.tintMode = tintMode;
            // A null mode makes createTintFilter return null, which turns the tint off.
            this.fillFilter = createTintFilter(this.tintList, this.tintMode);
        }
        if (this.hasStroke && this.strokeShader == null) {
            this.strokeTintMode = tintMode;
            this.strokeFilter = createTintFilter(this.strokeTintList, this.strokeTintMode);
        }
        this.invalidateSelf();
    }

    public final PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode) {
        if ((tint == null) || (tintMode == null)) {
            return null;
        }
        // Resolves against the current state with transparent as fallback. For example, a tint
        // listing only the pressed state, drawn unpressed, gives transparent, and with SRC_IN the
        // shape then draws fully transparent.
        int color = tint.getColorForState(getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }

    public void updateColors(ColorStateList fillColors, ColorStateList strokeColors) {
        if (fillShader == null) {
            // A null list becomes a transparent one, so onStateChange can resolve colors without a
            // null check.
            this.fillColors = fillColors != null ? fillColors : ColorStateList.valueOf(Color.TRANSPARENT);
            fillPaint.setColor(this.fillColors.getColorForState(getState(), this.fillColors.getDefaultColor()));
        }
        if (hasStroke && strokeShader == null) {
            this.strokeColors = strokeColors != null ? strokeColors : ColorStateList.valueOf(Color.TRANSPARENT);
            strokePaint.setColor(this.strokeColors.getColorForState(getState(), this.strokeColors.getDefaultColor()));
        }
    }
}
