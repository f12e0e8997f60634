/*
 * A LinearLayout that draws its own background: a path with four separately rounded corners,
 * filled with a solid colour or a gradient, plus an optional stroke that can be solid, gradient or
 * dashed. init reads the styled attributes into the public fields once at construction. Every
 * setter edits those fields and calls markDirty, and the next onLayout turns the fields into a
 * TintedPathDrawable that is installed as the background. When the view has elevation, the same
 * corner geometry also becomes its outline and clip. The drawable depends on the current width and
 * height, so it is rebuilt only during layout.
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

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.Arrays;

import unnamed.ResourceIds;
import unnamed.TintedPathDrawable;

public class RadiusLinearLayout extends AutoLinearLayout {

    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public ColorStateList backgroundColor;
    public int[] backgroundGradientColors;
    public int backgroundGradientType;
    public int backgroundGradientAngle;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public int[] strokeGradientColors;
    public int strokeGradientType;
    public int strokeGradientAngle;
    public DashPathEffect solidDashPathEffect = null; // 虚线效果

    /**
     * Set by markDirty so that the next onLayout rebuilds the background even when the bounds did
     * not change.
     */
    public boolean needsLayout;
    /**
     * Null until the first onLayout runs, which is why each colour setter checks it before
     * updating it.
     */
    public TintedPathDrawable backgroundDrawable;
    /**
     * Size cached at the last rebuild; the outline provider reads these later, outside the layout
     * pass.
     */
    public int viewWidth;
    public int viewHeight;

    public RadiusLinearLayout(Context context) {
        this(context, null);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        // ViewGroups skip their own drawing by default; turning that off lets the installed
        // background drawable be painted.
        setWillNotDraw(false);
        final TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds.radiusLayoutAttrs);
        final int radius = ta.getDimensionPixelSize(1, 0);
        topLeftRadius = ta.getDimensionPixelSize(3, 0);
        topRightRadius = ta.getDimensionPixelSize(5, 0);
        bottomRightRadius = ta.getDimensionPixelSize(4, 0);
        bottomLeftRadius = ta.getDimensionPixelSize(2, 0);
        backgroundColor = ta.getColorStateList(0);
        final int backgroundGradientStartColor = ta.getColor(11, 1);
        final int backgroundGradientCenterColor = ta.getColor(8, 1);
        final int backgroundGradientEndColor = ta.getColor(6, 1);
        // A type of -1 means no gradient; onLayout then builds no shader and the solid colour list
        // is used.
        backgroundGradientType = ta.getInt(12, -1);
        backgroundGradientAngle = ta.getInt(7, 110);
        backgroundGradientColors = UsageStatsUtils.createGradientColors(backgroundGradientStartColor, backgroundGradientCenterColor, backgroundGradientEndColor);
        // When no gradient colour array can be built, the gradient is disabled even if a type was
        // given.
        if (backgroundGradientColors == null) {
            backgroundGradientType = -1;
        }

        strokeWidth = ta.getDimensionPixelSize(24, 0);
        strokeColor = ta.getColorStateList(13);
        final int dashWidth = ta.getDimensionPixelSize(14, 0);
        final int dashGap = ta.getDimensionPixelSize(15, 0);
        final int stroke = ta.getInt(23, 0);
        final int strokeGradientStartColor = ta.getColor(21, 1);
        final int strokeGradientCenterColor = ta.getColor(18, 1);
        final int strokeGradientEndColor = ta.getColor(16, 1);
        strokeGradientType = ta.getInt(22, -1);
        strokeGradientAngle = ta.getInt(17, 110);
        strokeGradientColors = UsageStatsUtils.createGradientColors(strokeGradientStartColor, strokeGradientCenterColor, strokeGradientEndColor);
        if (strokeGradientColors == null) {
            strokeGradientType = -1;
        }
        ta.recycle();

        // The shared radius only fills corners left at zero or below. With radius 8 and a top-left
        // of 12, the corners become 12, 8, 8, 8.
        if (radius > 0) {
            if (topLeftRadius <= 0) {
                topLeftRadius = radius;
            }
            if (topRightRadius <= 0) {
                topRightRadius = radius;
            }
            if (bottomRightRadius <= 0) {
                bottomRightRadius = radius;
            }
            if (bottomLeftRadius <= 0) {
                bottomLeftRadius = radius;
            }
        }
        // Any corner still negative is clamped to 0, so the path builder never gets a negative
        // radius from attributes.
        if (topLeftRadius <= 0) {
            topLeftRadius = 0;
        }
        if (topRightRadius <= 0) {
            topRightRadius = 0;
        }
        if (bottomRightRadius <= 0) {
            bottomRightRadius = 0;
        }
        if (bottomLeftRadius <= 0) {
            bottomLeftRadius = 0;
        }
        // A null colour list becomes transparent (colour int 0), so the drawable never receives
        // null colours.
        if (backgroundColor == null) {
            backgroundColor = ColorStateList.valueOf(0);
        }
        if (strokeColor == null) {
            strokeColor = ColorStateList.valueOf(0);
        }
        // 设置虚线效果
        if (stroke == 1) {
            // Only a stroke attribute value of 1 turns on dashing. The interval array holds the
            // gap first and the width second.
            solidDashPathEffect = new DashPathEffect(new float[]{dashGap, dashWidth}, 0);
        } else {
            solidDashPathEffect = null;
        }

    }

    /**
     * requestLayout alone is not enough, because onLayout returns early when the bounds are
     * unchanged unless this flag is set.
     */
    public final void markDirty() {
        needsLayout = true;
        requestLayout();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Skipping the rebuild here keeps plain relayouts from allocating new paths, shaders and a
        // new drawable.
        if (!changed && !needsLayout) {
            return;
        }
        needsLayout = false;
        viewWidth = getWidth();
        viewHeight = getHeight();
        // The fill path is sized from the current width and height, so a size change needs a new
        // path.
        final Path backgroundPath = UsageStatsUtils.createRadiusPath(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, viewWidth, viewHeight);
        Shader backgroundGradientShader = null;
        if (backgroundGradientType != -1) {
            backgroundGradientShader = UsageStatsUtils.createGradientShader(backgroundGradientType, viewWidth, viewHeight, backgroundGradientColors, backgroundGradientAngle);
        }
        // A stroke is added only for a positive width. Otherwise the drawable is built from just
        // the fill colour, the shader and the path.
        if (strokeWidth > 0) {
            Shader strokeGradientShader = null;
            if (strokeGradientType != -1) {
                strokeGradientShader = UsageStatsUtils.createGradientShader(strokeGradientType, viewWidth, viewHeight, strokeGradientColors, strokeGradientAngle);
            }
            final Path[] strokePaths = UsageStatsUtils.createStrokePaths(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, viewWidth, viewHeight, strokeWidth);
            backgroundDrawable = new TintedPathDrawable(backgroundColor, backgroundGradientShader, backgroundPath, strokeWidth, strokeColor,
                    strokeGradientShader, Arrays.asList(strokePaths), solidDashPathEffect);
        } else {
            backgroundDrawable = new TintedPathDrawable(backgroundColor, backgroundGradientShader, backgroundPath);
        }
        // This replaces the whole background, including any drawable set earlier through
        // setBackground.
        setBackground(backgroundDrawable);

        // Translation Z counts as well. With elevation 0 and translationZ 4, elevation is set to 4
        // and the outline is installed.
        final float elevation = Math.max(getElevation(), getTranslationZ());
        if (elevation > 0) {
            setElevation(elevation);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline needs a convex path. The rounded fill path is used when it is
                    // convex, and otherwise a path rebuilt from the same corner radii is used.
                    if (backgroundPath.isConvex()) {
                        outline.setConvexPath(backgroundPath);
                    } else {
                        outline.setConvexPath(UsageStatsUtils.createOutlinePath(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, viewWidth, viewHeight, false));
                    }
                }
            });
            // Clipping to the outline keeps children inside the rounded corners whenever a shadow
            // is drawn.
            setClipToOutline(true);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = ColorStateList.valueOf(color);
        // Setting a solid colour drops any gradient, so the colour shows after the next rebuild.
        backgroundGradientType = -1;
        // The live drawable is recoloured right away, and markDirty still forces a full rebuild at
        // the next layout.
        if (backgroundDrawable != null) {
            backgroundDrawable.updateColors(backgroundColor, strokeColor);
        }
        markDirty();
    }

    public void setSolidColor(int color) {
        strokeColor = ColorStateList.valueOf(color);
        if (backgroundDrawable != null) {
            backgroundDrawable.updateColors(backgroundColor, strokeColor);
        }
        markDirty();
    }

    public void setRadius(int radius) {
        // A negative radius is ignored and leaves all four corners as they were.
        if (radius < 0) return;
        topLeftRadius = radius;
        topRightRadius = radius;
        bottomRightRadius = radius;
        bottomLeftRadius = radius;
        markDirty();
    }

    /**
     * The value is stored as given. It takes effect only when markDirty's layout pass rebuilds the
     * path.
     */
    public void setLeftTopRadius(int leftTopRadius) {
        this.topLeftRadius = leftTopRadius;
        markDirty();
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.topRightRadius = rightTopRadius;
        markDirty();
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.bottomRightRadius = rightBottomRadius;
        markDirty();
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.bottomLeftRadius = leftBottomRadius;
        markDirty();
    }

    public void setBackgroundColor(ColorStateList color) {
        backgroundColor = color;
        backgroundGradientType = -1;
        if (backgroundDrawable != null) {
            backgroundDrawable.updateColors(backgroundColor, strokeColor);
        }
        markDirty();
    }

    public void setSolidColor(ColorStateList color) {
        strokeColor = color;
        if (backgroundDrawable != null) {
            backgroundDrawable.updateColors(backgroundColor, strokeColor);
        }
        markDirty();
    }

    public void setSolidDashPathEffect(DashPathEffect dashPathEffect) {
        // A null argument is ignored, so this method cannot turn dashing off; only init clears the
        // effect.
        if (dashPathEffect != null) {
            this.solidDashPathEffect = dashPathEffect;
            markDirty();
        }
    }
}
