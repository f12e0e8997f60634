/*
 * Draws a rounded background with its own radius for each corner, an optional gradient fill and an
 * optional stroke that can be dashed, behind a relative layout. init reads the styled attributes
 * once into the public fields. onLayout turns those fields into a path and a TintedPathDrawable,
 * sets that as the background, and adds an outline clip when the view has elevation. Each setter
 * changes fields and then calls refresh, which forces onLayout to rebuild the drawable even when
 * the bounds have not changed.
 */
package com.dalsatec.core.widget.radiuslayout.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.DashPathEffect;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.ColorInt;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.Arrays;
import java.util.List;

import unnamed.ResourceIds;
import unnamed.TintedPathDrawable;

public class RadiusRelativeLayout extends AutoRelativeLayout {
    /**
     * Corner radii in pixels; after init a value of zero or less has already been replaced by the
     * shared radius attribute.
     */
    public int leftTopRadius;
    public int rightTopRadius;
    public int rightBottomRadius;
    public int leftBottomRadius;
    public ColorStateList backgroundColor;
    /**
     * A type of -1 means no gradient, so onLayout builds no background shader and only the color
     * state list paints the fill.
     */
    public int backgroundGradientType;
    public int backgroundGradientAngle;
    @ColorInt
    public int[] backgroundGradientColors;
    public int strokeWidth;
    public ColorStateList solidColor;
    public int solidGradientType;
    public int solidGradientAngle;
    @ColorInt
    public int[] solidGradientColors;
    /**
     * Rebuilt on every effective onLayout; setters update its colors in place before the rebuild.
     */
    public TintedPathDrawable backgroundDrawable;
    /**
     * Set by refresh so the next onLayout rebuilds even when the layout has not changed.
     */
    public boolean layoutDirty;
    /**
     * Size captured at the last rebuild; the outline provider reads these later, so they must
     * match the path.
     */
    public int width;
    public int height;
    public DashPathEffect dashPathEffect = null;

    public RadiusRelativeLayout(Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        // Without this the view would skip onDraw and the self-painted background might not
        // render.
        setWillNotDraw(false);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.radiusLayoutAttrs);
        int radius = typedArray.getDimensionPixelSize(1, 0);
        leftTopRadius = typedArray.getDimensionPixelSize(3, 0);
        rightTopRadius = typedArray.getDimensionPixelSize(5, 0);
        rightBottomRadius = typedArray.getDimensionPixelSize(4, 0);
        leftBottomRadius = typedArray.getDimensionPixelSize(2, 0);
        backgroundColor = typedArray.getColorStateList(0);
        int beginColor = typedArray.getColor(11, 1);
        int centerColor = typedArray.getColor(8, 1);
        int midColor = typedArray.getColor(9, 1);
        int endColor = typedArray.getColor(10, 1);
        int gradientColor = typedArray.getColor(6, 1);
        backgroundGradientType = typedArray.getInt(12, -1);
        backgroundGradientAngle = typedArray.getInt(7, 110);
        // When no usable color array comes back, the type is forced to -1 so onLayout never passes
        // a null array to the shader factory.
        backgroundGradientColors = UsageStatsUtils.createGradientColors(beginColor, centerColor, midColor, endColor, gradientColor);
        if (backgroundGradientColors == null) {
            backgroundGradientType = -1;
        }
        strokeWidth = typedArray.getDimensionPixelSize(24, 0);
        solidColor = typedArray.getColorStateList(13);
        int dashGep = typedArray.getDimensionPixelSize(14, 0);
        int dashWith = typedArray.getDimensionPixelSize(15, 0);
        int lineStyle = typedArray.getInt(23, 0);
        int solidBeginColor = typedArray.getColor(21, 1);
        int solidCenterColor = typedArray.getColor(18, 1);
        int solidMidColor = typedArray.getColor(19, 1);
        int solidEndColor = typedArray.getColor(20, 1);
        int solidGradientColor = typedArray.getColor(16, 1);
        solidGradientType = typedArray.getInt(22, -1);
        solidGradientAngle = typedArray.getInt(17, 110);
        solidGradientColors = UsageStatsUtils.createGradientColors(solidBeginColor, solidCenterColor, solidMidColor, solidEndColor, solidGradientColor);
        if (solidGradientColors == null) {
            solidGradientType = -1;
        }
        // Every attribute must be read before recycle; later code uses only the local copies.
        typedArray.recycle();
        if (radius <= 0) {
            radius = 0;
        }
        // Per-corner fallback, for example with radius 8: leftTop 0 becomes 8, while leftTop 4
        // stays 4.
        if (leftTopRadius <= 0) {
            leftTopRadius = radius;
        }
        if (rightTopRadius <= 0) {
            rightTopRadius = radius;
        }
        if (rightBottomRadius <= 0) {
            rightBottomRadius = radius;
        }
        if (leftBottomRadius <= 0) {
            leftBottomRadius = radius;
        }

        // Null defaults to color 0, so TintedPathDrawable always gets a non-null state list.
        if (backgroundColor == null) {
            backgroundColor = ColorStateList.valueOf(0);
        }
        if (solidColor == null) {
            solidColor = ColorStateList.valueOf(0);
        }
        // Any other lineStyle clears the effect and gives a solid stroke; the dash array is dash
        // length then gap.
        if(lineStyle == 1){
            //虚线
            dashPathEffect = new DashPathEffect(new float[]{dashWith, dashGep}, 0);
        }else{
            dashPathEffect = null;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A plain relayout with the same bounds and no pending refresh keeps the existing
        // drawable.
        if (!changed && !layoutDirty) {
            return;
        }
        layoutDirty = false;

        width = getWidth();
        height = getHeight();

        // The fill path is built from the current radii and size, so it goes stale if either
        // changes without a rebuild.
        final Path path = UsageStatsUtils.createRadiusPath(leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius, width, height);

        Shader backgroundShader = null;
        if (backgroundGradientType != -1) {
            backgroundShader = UsageStatsUtils.createGradientShader(backgroundGradientType, width, height, backgroundGradientColors, backgroundGradientAngle);
        }

        // The stroke shader, stroke paths and dash effect are built only when strokeWidth is
        // positive; otherwise the simpler constructor draws just the fill.
        if (strokeWidth > 0) {
            Shader solidShader = null;
            if (solidGradientType != -1) {
                solidShader = UsageStatsUtils.createGradientShader(solidGradientType, width, height, solidGradientColors, solidGradientAngle);
            }
            List<Path> solidPathList = Arrays.asList(
                    UsageStatsUtils.createStrokePaths(leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius, width, height, strokeWidth));
            backgroundDrawable = new TintedPathDrawable(backgroundColor, backgroundShader, path, strokeWidth, solidColor, solidShader, solidPathList,dashPathEffect);
        } else {
            backgroundDrawable = new TintedPathDrawable(backgroundColor, backgroundShader, path);
        }
        setBackground(backgroundDrawable);

        // Translation Z also counts, so a view raised only by translationZ still gets an outline
        // and clip.
        float compatElevation = Math.max(getElevation(), getTranslationZ());
        if (compatElevation > 0) {
            setElevation(compatElevation);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Outline.setConvexPath is given the rounded path directly when it is convex;
                    // otherwise it gets a path from createOutlinePath with the stored radii and
                    // size.
                    if (path.isConvex()) {
                        outline.setConvexPath(path);
                    } else {
                        final Path outlinePath = UsageStatsUtils.createOutlinePath(leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius, width, height, false);
                        outline.setConvexPath(outlinePath);
                    }
                }
            });
            // Clipping children to the outline happens only on this elevated branch, so views
            // without elevation do not clip to the corners.
            setClipToOutline(true);
        }
    }
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        backgroundColor = ColorStateList.valueOf(color);
        // A plain color turns off the background gradient, so the rebuild after refresh uses no
        // shader.
        backgroundGradientType = -1;
        if (backgroundDrawable != null) {
            backgroundDrawable.updateColors(backgroundColor, solidColor);
        }
        refresh();
    }

    public void setBackgroundColor(ColorStateList color) {
        backgroundColor = color;
        backgroundGradientType = -1;
        if (backgroundDrawable != null) {
            backgroundDrawable.updateColors(backgroundColor, solidColor);
        }
        refresh();
    }
    public void setLeftBottomRadius(int radius) {
        leftBottomRadius = radius;
        refresh();
    }

    public void setLeftTopRadius(int radius) {
        leftTopRadius = radius;
        refresh();
    }

    /**
     * Negative values are ignored here, and all four corners get the same radius.
     */
    public void setRadius(int radius) {
        if (radius < 0) {
            return;
        }
        leftTopRadius = rightTopRadius = rightBottomRadius = leftBottomRadius = radius;
        refresh();
    }

    public void setRightBottomRadius(int radius) {
        rightBottomRadius = radius;
        refresh();
    }

    public void setRightTopRadius(int radius) {
        rightTopRadius = radius;
        refresh();
    }

    public void setSolidColor(@ColorInt int color) {
        solidColor = ColorStateList.valueOf(color);
        if (backgroundDrawable != null) {
            backgroundDrawable.updateColors(backgroundColor, solidColor);
        }
        refresh();
    }

    public void setSolidColor(ColorStateList color) {
        solidColor = color;
        if (backgroundDrawable != null) {
            backgroundDrawable.updateColors(backgroundColor, solidColor);
        }
        refresh();
    }

    /**
     * A null effect is ignored, so this setter cannot switch a dashed stroke back to solid.
     */
    public void setSolidDashPathEffect(DashPathEffect dashPathEffect) {
        if(dashPathEffect == null){
            return;
        }
        this.dashPathEffect = dashPathEffect;
        refresh();
    }
    /**
     * Fields are applied on the next layout pass, not right away.
     */
    public final void refresh() {
        layoutDirty = true;
        requestLayout();
    }
}
