/*
 * Draws a CardView whose four corners can each have their own radius, read from layout attributes.
 * The constructor turns off CardView's uniform radius and stores the per-corner radii. Each onDraw
 * clips the canvas to a rounded-rectangle path built from the current drawing rect, then lets the
 * card draw inside it.
 */
package com.dalsatec.core.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.example.raccoon.dialogwidget.R;

import unnamed.ResourceIds;

public class RadiusCardView extends CardView {

    public final float[] cornerRadii;

    public final Path path = new Path();
    public final Rect drawingRect = new Rect();
    public final RectF drawingRectF = new RectF();

    public RadiusCardView(@NonNull Context context) {
        this(context, null);
    }

    public RadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public RadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The built-in corner radius is zeroed so only the per-corner clip in onDraw shapes the
        // corners.
        setRadius(0);

        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.cardViewStyleable);

        // Values are read by index from ResourceIds.cardViewStyleable; an attribute that is not
        // set gives 0, a square corner.
        float topLeftRadius = a.getDimension(2, 0);
        float topRightRadius = a.getDimension(3, 0);
        float bottomRightRadius = a.getDimension(1, 0);
        float bottomLeftRadius = a.getDimension(0, 0);
        //四角的圆角尺寸
        cornerRadii = new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        };
        setBackground(new ColorDrawable());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // The path is rebuilt on every draw so size changes are picked up; reset drops the
        // previous frame's shape, otherwise rectangles would pile up in one path.
        getDrawingRect(drawingRect);
        drawingRectF.set(drawingRect);
        path.reset();
        path.addRoundRect(drawingRectF, cornerRadii, Path.Direction.CW);
        //将画布剪切为圆角
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);

    }
}
