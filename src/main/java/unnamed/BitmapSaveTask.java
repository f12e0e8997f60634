/*
 * Meant to run off the main thread. It draws the source bitmap through a shader into a new bitmap
 * shaped as a rounded rectangle, then hands the result to the activity's saveExportedImage on the
 * UI thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;

/**
 * Background part of the "38px corners" export: cuts the preview image's corners round with a
 * 38 px radius (transparent outside), then saves it on the main thread like a square export.
 */
public final class BitmapSaveTask implements Runnable {
    public static final float CORNER_RADIUS_PX = 38f;

    public final WidgetDesignActivity activity;
    public final Bitmap bitmap;
    public final Bitmap.CompressFormat format;

    public BitmapSaveTask(WidgetDesignActivity activity, Bitmap bitmap, Bitmap.CompressFormat format) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.format = format;
    }

    @Override
    public final void run() {
        // A new ARGB_8888 bitmap starts fully transparent, which is what leaves the cut corners
        // clear. For example, a 200 px wide image keeps 200 − 2 × 38 = 124 px of straight top
        // edge.
        Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                CORNER_RADIUS_PX, CORNER_RADIUS_PX, paint);
        // Saving touches the activity, so it is posted to the UI thread, and widgetInfo is read
        // then rather than at construction. With JPEG, which has no alpha, the corners would not
        // stay transparent.
        activity.runOnUiThread(() -> activity.saveExportedImage(rounded,
                activity.widgetInfo.value.widget.getWidgetInfo(), format));
    }
}
