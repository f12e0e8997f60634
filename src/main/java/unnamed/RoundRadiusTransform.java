/*
 * Glide transformation that rounds all four corners of a bitmap, with the radius given as a
 * fraction of its shorter side. equals, hashCode and the disk cache key all depend on that
 * fraction alone. Glide therefore treats two instances with the same value as one transformation
 * when caching.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

public class RoundRadiusTransform extends BitmapTransformation {
    private static final String ID = "com.jalnezo.comm.widget.global.extend.RoundRadiusTransform";
    /**
     * Encoded once with Glide's Key charset, so every cache key update reuses the same bytes.
     */
    public static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    public final float radius;

    public RoundRadiusTransform(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundRadiusTransform) {
            RoundRadiusTransform other = (RoundRadiusTransform) o;
            return radius == other.radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The float's four bytes follow the ID, so each radius value gives its own cache key.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // radius is a fraction of the shorter side
        float r = radius * Math.min(toTransform.getWidth(), toTransform.getHeight());
        // Adds 0.5, then truncates. Example: radius 0.25 on a 150×400 bitmap gives 37.5, which
        // becomes 38.
        r = (int)(r + 0.5f);
        return TransformationUtils.roundedCorners(pool, toTransform, r, r, r, r);
    }
}
