/*
 * Static helpers with no state: one writes a bitmap to a file, the other turns a drawable into a
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Bitmap helpers: a drawable drawn into a bitmap, and a bitmap written to a file in the given
 * format and quality (the parent folder is made first).
 */
public final class ImageSaver {

    /** A write failure is thrown as an UncheckedIOException. */
    public static void save(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        File parent = file.getParentFile();
        // If the folder can't be made, opening the stream fails and its IOException is rethrown
        // unchecked.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The drawable's bitmap, or the drawable drawn at its own size (at least 1x1). */
    public static Bitmap toBitmap(Drawable drawable) {
        // The drawable's own Bitmap object is returned, so changes to it show in the drawable as
        // well.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Colour drawables report -1 for intrinsic size, and max(1, …) turns that into a 1x1
        // bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
