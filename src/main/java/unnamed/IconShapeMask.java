/*
 * setDrawable splits an icon into layers, records its side length and drops the cached layer
 * bitmaps. setShape rebuilds the mask path for a shape code. createLayer draws one layer into a
 * square bitmap, and render scales such a bitmap to the mask canvas. size comes from setDrawable,
 * so render only fits the current icon once setDrawable has run. All fields are plain public
 * state, with no locking.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Splits an app icon into its back and front layers (the two layers of an adaptive icon, or
 * nothing behind a plain icon) and holds the mask path of the picked icon shape: 0 oval,
 * 1 squircle, 2 rounded square, 3 square, 4 teardrop. The path is laid out in {@link #bounds}.
 */
public class IconShapeMask {
    /**
     * Share of the layer canvas that stays visible after the cut.
     */
    public float ratio = 0.8f;
    /**
     * Side of the shaped icon, in pixels: the icon's intrinsic width.
     */
    public int size = 1;
    public Drawable backDrawable;
    public Drawable frontDrawable;
    public Bitmap backLayer;
    public Bitmap frontLayer;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Path path = new Path();
    /**
     * The squircle's fixed points run from 0 to 100, matching this box, so every shape is laid out
     * on the same 100 by 100 square.
     */
    public final Rect bounds = new Rect(0, 0, 100, 100);

    public IconShapeMask() {
        // Starts as the rounded square, so the path is never empty before the first setShape call.
        setShape(2);
    }

    public void setDrawable(Drawable icon) {
        // AdaptiveIconDrawable exists only from Android O onward, hence the version check before
        // the instanceof test.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && icon instanceof AdaptiveIconDrawable) {
            backDrawable = ((AdaptiveIconDrawable) icon).getBackground();
            frontDrawable = ((AdaptiveIconDrawable) icon).getForeground();
        } else {
            backDrawable = null;
            frontDrawable = icon;
        }
        // Only the width sets the side, so the shaped icon is always square; max(1, …) covers
        // drawables that report -1 for having no intrinsic size.
        size = Math.max(1, icon.getIntrinsicWidth());
        // Layers cached for the previous icon are dropped so they don't outlive it.
        backLayer = null;
        frontLayer = null;
    }

    public void setShape(int shape) {
        path.reset();
        RectF r = new RectF(bounds);
        // Any code other than 0, 1, 3 or 4, including 2, falls through to the rounded square.
        switch (shape) {
            case 0:
                path.addOval(r, Path.Direction.CW);
                break;
            case 1:
                // Squircle: each side bulges towards the corners, closer to a square than a circle.
                path.moveTo(50, 0);
                path.cubicTo(92, 0, 100, 8, 100, 50);
                path.cubicTo(100, 92, 92, 100, 50, 100);
                path.cubicTo(8, 100, 0, 92, 0, 50);
                path.cubicTo(0, 8, 8, 0, 50, 0);
                path.close();
                break;
            case 3:
                path.addRect(r, Path.Direction.CW);
                break;
            case 4:
                // Teardrop: round on three corners, nearly square at the bottom right.
                path.addRoundRect(r, new float[]{50, 50, 50, 50, 10, 10, 50, 50}, Path.Direction.CW);
                break;
            default:
                // A radius of 20 in the 100 box rounds each corner by a fifth of the side.
                path.addRoundRect(r, 20, 20, Path.Direction.CW);
                break;
        }
    }

    /**
     * Draws a layer on a transparent square canvas of its own size; a missing layer stays empty.
     */
    public static Bitmap createLayer(Drawable drawable) {
        // A null layer, such as the back of a plain icon, yields a transparent 1x1 bitmap; the
        // width sets both sides, so a non-square drawable is squeezed into a square.
        int side = drawable == null ? 1 : Math.max(1, drawable.getIntrinsicWidth());
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            drawable.setBounds(0, 0, side, side);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    /**
     * Scales a layer to this mask's canvas, size / ratio on each side.
     */
    public Bitmap render(Bitmap layer) {
        // With size 100 and ratio 0.8, 100 / 0.8 gives 125, so the layer becomes 125x125 and the
        // visible 80% matches the 100-pixel icon; the int cast truncates, so size 1 gives 1.25 and
        // then 1.
        int realSize = (int) ((float) size / ratio);
        return Bitmap.createScaledBitmap(layer, Math.max(1, realSize), Math.max(1, realSize), true);
    }
}
