/*
 * Blurs a bitmap by first drawing it shrunk by `blur.sampling` into a pooled ARGB_8888 bitmap,
 * then blurring that small copy. The blur is first tried through `UsageStatsUtils.blur`; if that
 * throws `RSRuntimeException`, a two-pass stack blur runs in software on the pixel array instead.
 * The small bitmap is handed back wrapped as a pooled `BitmapResource`, unless it equals the input
 * bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.lang.reflect.Array;

public abstract class BlurTransformation implements Transformation<Bitmap> {
    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Sizes are checked before anything is read from the resource, so bad dimensions fail with
        // `IllegalArgumentException` before any pool bitmap is taken.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            String str = "Cannot apply transformation on width: ";
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(outWidth);
            sb.append(" or height: ");
            sb.append(outHeight);
            sb.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
            throw new IllegalArgumentException(sb.toString());
        }
        BitmapPool bitmapPool = ImageLoader.get(context).bitmapPool;
        Bitmap toTransform = resource.get();
        // `Integer.MIN_VALUE` is the "original size" marker named in the message above, and it is
        // replaced by the source bitmap's own width or height.
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = toTransform.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = toTransform.getHeight();
        }
        Context applicationContext = context.getApplicationContext();
        // The sampling factor and the radius come from the concrete subclass, so this class only
        // works when the running instance is a `BlurTransformation2`.
        BlurTransformation2 blur = (BlurTransformation2) this;
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int sampling = blur.sampling;
        // The working bitmap is the source divided by `sampling` in integer steps: a 400x300
        // source with sampling 4 gives 100x75. A sampling of 0 would throw `ArithmeticException`
        // here.
        Bitmap src = bitmapPool.get(width / sampling, height / sampling, Bitmap.Config.ARGB_8888);
        src.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(src);
        // The canvas is scaled by the same 1/sampling factor, so drawing the full-size source at
        // 0,0 fills the smaller bitmap exactly; with sampling 4 the scale is 0.25.
        float scale = 1.0f / blur.sampling;
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        // FILTER_BITMAP_FLAG
        paint.setFlags(2);
        canvas.drawBitmap(toTransform, 0.0f, 0.0f, paint);
        try {
            // Only `RSRuntimeException` leads into the software blur; any other exception thrown
            // by this call leaves `transform`.
            UsageStatsUtils.blur(applicationContext, src, blur.radius);
        } catch (RSRuntimeException e) {
            // Software stack blur when RenderScript is not available
            int radius = blur.radius;
            // A radius below 1 gives no blur window, so no blurred bitmap is produced.
            if (radius < 1) {
                src = null;
            } else {
                int w = src.getWidth();
                int h = src.getHeight();
                int wh = w * h;
                int[] pix = new int[wh];
                // `pix` holds packed ARGB ints row by row, so pixel (x, y) is at `y * w + x`.
                src.getPixels(pix, 0, w, 0, 0, w, h);
                int wm = w - 1;
                int hm = h - 1;
                // The window covers `radius` pixels on each side plus the centre; a radius of 3
                // gives `div` = 7.
                int div = (radius + radius) + 1;
                int[] r = new int[wh];
                int[] g = new int[wh];
                int[] b = new int[wh];
                int[] vmin = new int[Math.max(w, h)];
                // `divsum` equals the total of the triangular weights: for radius 3 it is
                // ((7+1)>>1)^2 = 16, which matches the weights 1+2+3+4+3+2+1.
                int divsum = (div + 1) >> 1;
                divsum *= divsum;
                // `dv` maps a weighted sum straight to its average. With radius 3 the table has
                // 16*256 = 4096 entries, and the largest possible sum, 255*16 = 4080, still fits
                // inside it.
                int[] dv = new int[(divsum * 256)];
                for (int i = 0; i < dv.length; i++) {
                    dv[i] = i / divsum;
                }
                // `stack` is a ring of `div` RGB triples that holds the pixels currently inside
                // the window; both passes reuse it.
                int[][] stack = (int[][]) Array.newInstance(int.class, new int[]{div, 3});
                int r1 = radius + 1;
                int yi = 0;
                int yw = 0;
                // The horizontal pass blurs each row into the separate `r`, `g` and `b` arrays, so
                // the vertical pass can read unblurred-in-y values while it writes into `pix`.
                for (int y = 0; y < h; y++) {
                    int sir_r;
                    int sir_g;
                    int sir_b;
                    int routsum = 0;
                    int goutsum = 0;
                    int boutsum = 0;
                    int rinsum = 0;
                    int ginsum = 0;
                    int binsum = 0;
                    int rsum = 0;
                    int gsum = 0;
                    int bsum = 0;
                    // The window is seeded around x = 0, and positions left of the row are clamped
                    // to its first pixel.
                    for (int i2 = -radius; i2 <= radius; i2++) {
                        int p = pix[Math.min(wm, Math.max(i2, 0)) + yi];
                        int[] sir = stack[i2 + radius];
                        // The red, green and blue bytes of the packed ARGB pixel are split out;
                        // alpha is not blurred.
                        sir[0] = (p & 16711680) >> 16;
                        sir[1] = (p & 65280) >> 8;
                        sir[2] = p & 255;
                        // The weight falls off linearly from `radius + 1` at the centre to 1 at
                        // the window's edges.
                        int rbs = r1 - Math.abs(i2);
                        rsum += sir[0] * rbs;
                        gsum += sir[1] * rbs;
                        bsum += sir[2] * rbs;
                        // The out-sums hold the left half plus the centre, and the in-sums hold
                        // the right half. Shifting the window moves the weighted sum by exactly
                        // these sums.
                        if (i2 > 0) {
                            rinsum += sir[0];
                            ginsum += sir[1];
                            binsum += sir[2];
                        } else {
                            routsum += sir[0];
                            goutsum += sir[1];
                            boutsum += sir[2];
                        }
                    }
                    int stackpointer = radius;
                    int x = 0;
                    while (x < w) {
                        // Each output is the weighted sum divided by `divsum`, looked up in `dv`.
                        r[yi] = dv[rsum];
                        g[yi] = dv[gsum];
                        b[yi] = dv[bsum];
                        rsum -= routsum;
                        gsum -= goutsum;
                        bsum -= boutsum;
                        // The ring slot leaving the window sits `radius` places behind the
                        // pointer, wrapped by `div`. It is reused to store the pixel that is
                        // entering.
                        int[] sir2 = stack[((stackpointer - radius) + div) % div];
                        routsum -= sir2[0];
                        goutsum -= sir2[1];
                        boutsum -= sir2[2];
                        if (y == 0) {
                            sir_r = routsum;
                            sir_g = goutsum;
                            sir_b = boutsum;
                            // On the first row, the clamped x index of each entering pixel is
                            // cached in `vmin` and reused for every later row.
                            vmin[x] = Math.min(x + radius + 1, wm);
                        } else {
                            sir_r = routsum;
                            sir_g = goutsum;
                            sir_b = boutsum;
                        }
                        int p2 = pix[yw + vmin[x]];
                        sir2[0] = (p2 & 16711680) >> 16;
                        sir2[1] = (p2 & 65280) >> 8;
                        sir2[2] = p2 & 255;
                        rinsum += sir2[0];
                        ginsum += sir2[1];
                        binsum += sir2[2];
                        rsum += rinsum;
                        gsum += ginsum;
                        bsum += binsum;
                        stackpointer = (stackpointer + 1) % div;
                        sir2 = stack[stackpointer % div];
                        // The new centre pixel moves from the in-half to the out-half of the
                        // window.
                        routsum = sir_r + sir2[0];
                        goutsum = sir_g + sir2[1];
                        boutsum = sir_b + sir2[2];
                        rinsum -= sir2[0];
                        ginsum -= sir2[1];
                        binsum -= sir2[2];
                        yi++;
                        x++;
                    }
                    yw += w;
                }
                int h3 = h;
                // The vertical pass runs the same sliding window down each column over the
                // row-blurred channels.
                for (int x2 = 0; x2 < w; x2++) {
                    int rsum2 = 0;
                    int gsum2 = 0;
                    int bsum2 = 0;
                    int binsum2 = 0;
                    int ginsum2 = 0;
                    int rinsum2 = 0;
                    int boutsum2 = 0;
                    int goutsum2 = 0;
                    int routsum2 = 0;
                    // `yp` starts `radius` rows above the top edge; `Math.max(0, yp)` clamps those
                    // rows to row 0. It stops advancing once `i3` reaches `hm`, which keeps short
                    // images in bounds.
                    int yp = (-radius) * w;
                    int i3 = -radius;
                    while (i3 <= radius) {
                        int yi2 = Math.max(0, yp) + x2;
                        int[] sir3 = stack[i3 + radius];
                        sir3[0] = r[yi2];
                        sir3[1] = g[yi2];
                        sir3[2] = b[yi2];
                        int rbs2 = r1 - Math.abs(i3);
                        rsum2 += r[yi2] * rbs2;
                        gsum2 += g[yi2] * rbs2;
                        bsum2 += b[yi2] * rbs2;
                        if (i3 > 0) {
                            rinsum2 += sir3[0];
                            ginsum2 += sir3[1];
                            binsum2 += sir3[2];
                        } else {
                            routsum2 += sir3[0];
                            goutsum2 += sir3[1];
                            boutsum2 += sir3[2];
                        }
                        if (i3 < hm) {
                            yp += w;
                        }
                        i3++;
                    }
                    int div2 = div;
                    int yi3 = x2;
                    int stackpointer2 = radius;
                    for (int y2 = 0; y2 < h3; y2++) {
                        // Each blurred channel is written back into `pix`, while the original
                        // alpha byte is kept through the 0xFF000000 mask.
                        pix[yi3] = (dv[rsum2] << 16) | (pix[yi3] & -16777216) | (dv[gsum2] << 8) | dv[bsum2];
                        rsum2 -= routsum2;
                        gsum2 -= goutsum2;
                        bsum2 -= boutsum2;
                        int rbs3 = stackpointer2 - radius;
                        int[] sir4 = stack[((rbs3 + div2) % div2)];
                        routsum2 -= sir4[0];
                        goutsum2 -= sir4[1];
                        boutsum2 -= sir4[2];
                        if (x2 == 0) {
                            // On the first column, `vmin` is refilled with the row offset (row
                            // index times `w`) of each entering pixel, clamped to the last row.
                            vmin[y2] = Math.min(y2 + r1, hm) * w;
                        }
                        int p3 = vmin[y2] + x2;
                        sir4[0] = r[p3];
                        sir4[1] = g[p3];
                        sir4[2] = b[p3];
                        rinsum2 += sir4[0];
                        ginsum2 += sir4[1];
                        binsum2 += sir4[2];
                        rsum2 += rinsum2;
                        gsum2 += ginsum2;
                        bsum2 += binsum2;
                        stackpointer2 = (stackpointer2 + 1) % div2;
                        sir4 = stack[stackpointer2];
                        routsum2 += sir4[0];
                        goutsum2 += sir4[1];
                        boutsum2 += sir4[2];
                        rinsum2 -= sir4[0];
                        ginsum2 -= sir4[1];
                        binsum2 -= sir4[2];
                        yi3 += w;
                    }
                }
                // The blurred pixels replace the contents of `src` in place.
                src.setPixels(pix, 0, w, 0, 0, w, h3);
            }
        }
        // When `src` equals the input bitmap, the original resource is returned; otherwise `src`
        // is wrapped together with the pool.
        return toTransform.equals(src) ? resource : BitmapResource.obtain(src, bitmapPool);
    }
}
