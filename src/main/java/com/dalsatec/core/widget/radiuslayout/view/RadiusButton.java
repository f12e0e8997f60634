/*
 * Draws a button background from a rounded path with per-corner radii, an optional gradient fill
 * and an optional plain, gradient or dashed stroke. The constructor reads styled attributes into
 * fields and fills in defaults. onLayout combines those fields with the current size to build a
 * TintedPathDrawable. When the view has elevation, onLayout also sets an outline that clips to the
 * same shape. Setters change fields, and the color setters also recolor the existing drawable at
 * once. Every setter ends in requestRadiusUpdate, which marks the shape stale so the next onLayout
 * rebuilds the drawable even when the bounds did not change.
 */
package com.dalsatec.core.widget.radiuslayout.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatButton;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.Arrays;

import unnamed.ResourceIds;
import unnamed.TintedPathDrawable;

public class RadiusButton extends AppCompatButton {
    public int leftTopRadius;         //左上圆角
    public int rightTopRadius;        //右上圆角
    public int rightBottomRadius;     //右下圆角
    public int leftBottomRadius;      //左下圆角
    /**
     * Value -1 means no background gradient, so onLayout builds no shader and the fill uses
     * backgroundColor alone.
     */
    public int backgroundGradientType;               //背景渐变类型
    public int backgroundGradientAngle;              //背景渐变角度
    public int[] backgroundGradientColors;           //背景渐变颜色值
    /**
     * Value -1 means no stroke gradient; the stroke then uses solidColor only.
     */
    public int solidGradientType;                    //描边渐变类型
    public int solidGradientAngle;                   //描边渐变角度
    public int[] solidGradientColors;                //描边渐变颜色值
    public ColorStateList backgroundColor;           //背景色
    public ColorStateList solidColor;                //描边色
    public int strokeWidth;                           //描边宽度
    /**
     * Null means a solid stroke; it is set only when the dash attribute equals 1 or through
     * setSolidDashPathEffect.
     */
    public DashPathEffect dashPathEffect = null;

    /**
     * Null until the first layout pass that gets past the early return; the color setters check
     * for null before recoloring it.
     */
    public TintedPathDrawable drawable;
    /**
     * Size at the last rebuild, also read by the outline provider when it builds the fallback
     * path.
     */
    public int viewWidth, viewHeight;
    /**
     * Set by requestRadiusUpdate and cleared in onLayout, forcing a rebuild when the layout bounds
     * stay the same.
     */
    public boolean needsUpdate;

    public RadiusButton(Context context) {
        this(context, null);
    }

    public RadiusButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public RadiusButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are read by index into ResourceIds.radiusLayoutAttrs, so each index must match
        // that array's order; the array is recycled only after every read.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.radiusLayoutAttrs);

        // Index 1 gives a shared radius used for any corner whose own value is zero or negative,
        // see the defaults below.
        int radius = a.getDimensionPixelSize(1, 0); //圆角半径
        leftTopRadius = a.getDimensionPixelSize(3, 0);
        rightTopRadius = a.getDimensionPixelSize(5, 0);
        rightBottomRadius = a.getDimensionPixelSize(4, 0);
        leftBottomRadius = a.getDimensionPixelSize(2, 0);

        backgroundColor = a.getColorStateList(0);
        int bgStart = a.getColor(11, 1);
        int bgCenter = a.getColor(8, 1);
        int bgEnd = a.getColor(6, 1);
        backgroundGradientType = a.getInt(12, -1);
        backgroundGradientAngle = a.getInt(7, 110);   //默认角度斜角
        // When createGradientColors returns null, the type is forced to -1 so onLayout skips the
        // background shader whatever the type attribute said.
        backgroundGradientColors = UsageStatsUtils.createGradientColors(bgStart, bgCenter, bgEnd);
        if (backgroundGradientColors == null) {
            backgroundGradientType = -1;
        }

        strokeWidth = a.getDimensionPixelSize(24, 0);

        solidColor = a.getColorStateList(13);
        int dashHeight = a.getDimensionPixelSize(14, 0);
        int dashWidth = a.getDimensionPixelSize(15, 0);
        int dashGap = a.getInt(23, 0);

        int leftBorderStart = a.getColor(21, 1);
        int leftBorderCenter = a.getColor(18, 1);
        int leftBorderEnd = a.getColor(16, 1);
        solidGradientType = a.getInt(22, -1);
        solidGradientAngle = a.getInt(17, 110);   //默认角度斜角
        solidGradientColors = UsageStatsUtils.createGradientColors(leftBorderStart, leftBorderCenter, leftBorderEnd);
        if (solidGradientColors == null) {
            solidGradientType = -1;
        }
        a.recycle();

        // Example: a shared radius of 8 with leftTop 4 and the other corners unset gives corners
        // 4, 8, 8, 8; a negative shared radius is clamped to 0 first.
        if (radius <= 0) {
            radius = 0;
        }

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

        if (backgroundColor == null) {
            backgroundColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }

        if (solidColor == null) {
            solidColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }

        // Only a dash attribute of exactly 1 enables dashing. The intervals alternate drawn and
        // skipped lengths, so dashWidth 6 and dashHeight 3 give 6px dashes with 3px gaps.
        if (dashGap == 1) {
            dashPathEffect = new DashPathEffect(new float[]{dashWidth, dashHeight}, 0);
        } else {
            dashPathEffect = null;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Skips the rebuild when neither the bounds changed nor a setter asked for one, so plain
        // relayouts keep the current drawable.
        if (!changed && !needsUpdate) {
            return;
        }
        needsUpdate = false;
        viewWidth = getWidth();
        viewHeight = getHeight();
        Path path = UsageStatsUtils.createRadiusPath(leftTopRadius,
                rightTopRadius,
                leftBottomRadius,
                rightBottomRadius,
                viewWidth,
                viewHeight);

        Shader shader = null;
        if (backgroundGradientType != -1) {
            shader = UsageStatsUtils.createGradientShader(backgroundGradientType, viewWidth, viewHeight, backgroundGradientColors, backgroundGradientAngle);
        }
        // With no stroke width the simpler drawable is built, and stroke color, stroke gradient
        // and dash are all ignored.
        if (strokeWidth > 0) {
            Shader solidShader = null;
            if (solidGradientType != -1) {
                solidShader = UsageStatsUtils.createGradientShader(solidGradientType, viewWidth, viewHeight, solidGradientColors, solidGradientAngle);
            }
            Path[] paths = UsageStatsUtils.createStrokePaths(leftTopRadius,
                    rightTopRadius,
                    leftBottomRadius,
                    rightBottomRadius,
                    viewWidth,
                    viewHeight
                    , strokeWidth);
            drawable = new TintedPathDrawable(backgroundColor,
                    shader,
                    path,
                    strokeWidth,
                    solidColor,
                    solidShader,
                    Arrays.asList(paths),
                    dashPathEffect);
        } else {
            drawable = new TintedPathDrawable(
                    backgroundColor,
                    shader,
                    path);
        }
        setBackground(drawable);

        // The larger of elevation and translationZ decides whether a shaped outline is installed;
        // with z at 0 the default outline provider stays in place.
        float z = Math.max(getElevation(), getTranslationZ());
        if (z > 0) {
            setElevation(z);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // setConvexPath needs a convex path, so a non-convex rounded path is replaced
                    // by an outline path built from the same radii and cached size.
                    if (path.isConvex()) {
                        outline.setConvexPath(path);
                    } else {
                        // Fall back to a convex outline when the rounded path is not convex
                        outline.setConvexPath(UsageStatsUtils.createOutlinePath(leftTopRadius,
                                rightTopRadius,
                                leftBottomRadius,
                                rightBottomRadius, viewWidth, viewHeight, false));
                    }
                }
            });
            setClipToOutline(true);
        }
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Clearing the gradient type lets the plain color take over; the existing drawable is
        // recolored at once, and a rebuild is still requested so the shader is dropped.
        this.backgroundColor = ColorStateList.valueOf(backgroundColor);
        this.backgroundGradientType = -1;
        if (drawable != null) {
            drawable.updateColors(this.backgroundColor, this.solidColor);
        }
        requestRadiusUpdate();
    }

    public void setBackgroundColor(ColorStateList backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.backgroundGradientType = -1;
        if (drawable != null) {
            drawable.updateColors(this.backgroundColor, this.solidColor);
        }
        requestRadiusUpdate();
    }

    /**
     * Leaves solidGradientType unchanged, so a stroke gradient set from attributes is still passed
     * to the drawable on the next rebuild.
     */
    public void setSolidColor(int solidColor) {
        this.solidColor = ColorStateList.valueOf(solidColor);
        if (drawable != null) {
            drawable.updateColors(this.backgroundColor, this.solidColor);
        }
        requestRadiusUpdate();
    }

    public void setSolidColor(ColorStateList solidColor) {
        this.solidColor = solidColor;
        if (drawable != null) {
            drawable.updateColors(this.backgroundColor, this.solidColor);
        }
        requestRadiusUpdate();
    }

    /**
     * Null is ignored, so this cannot turn dashing off; a non-null effect replaces the current one
     * and triggers a rebuild.
     */
    public void setSolidDashPathEffect(DashPathEffect dashPathEffect) {
        if (dashPathEffect != null) {
            this.dashPathEffect = dashPathEffect;
            requestRadiusUpdate();
        }
    }

    /**
     * Unlike setRadius, the single-corner setters store any value, negative included, without
     * checking it.
     */
    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
        requestRadiusUpdate();
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
        requestRadiusUpdate();
    }

    /**
     * A negative radius is ignored; otherwise all four corners are overwritten with the same
     * value.
     */
    public void setRadius(int radius) {
        if (radius >= 0) {
            this.leftTopRadius = this.rightTopRadius = this.rightBottomRadius = this.leftBottomRadius = radius;
            requestRadiusUpdate();
        }
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
        requestRadiusUpdate();
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
        requestRadiusUpdate();
    }


    /**
     * The flag must be set before requestLayout; without it, onLayout would see changed as false
     * and return early when the size stays the same.
     */
    public final void requestRadiusUpdate() {
        needsUpdate = true;
        requestLayout();
    }
}
