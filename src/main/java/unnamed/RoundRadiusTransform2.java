/*
 * A Glide bitmap transformation that rounds each corner of a loaded image by its own radius.
 * equals, hashCode and the disk cache key all depend on the four radii. As a result, Glide caches
 * results with different radii separately and reuses results with equal ones.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

/**
 * 圆角Transform
 */
public class RoundRadiusTransform2 extends BitmapTransformation {
    /**
     * The class-name bytes prefix the disk key, so it differs from the keys of other
     * transformations.
     */
    public static final byte[] ID = "com.jalnezo.comm.widget.global.extend.RoundRadiusTransform".getBytes(Key.CHARSET);
    
    public final int topLeft;
    public final int topRight;
    public final int bottomRight;
    public final int bottomLeft;
    
    public RoundRadiusTransform2(int round) {
        // A single value is used for all four corners.
        this(round, round, round, round);
    }
    
    public RoundRadiusTransform2(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        super();
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
    
    @Override
    public boolean equals(Object o) {
        return o instanceof RoundRadiusTransform2
                && topLeft == ((RoundRadiusTransform2) o).topLeft
                && topRight == ((RoundRadiusTransform2) o).topRight
                && bottomRight == ((RoundRadiusTransform2) o).bottomRight
                && bottomLeft == ((RoundRadiusTransform2) o).bottomLeft;
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(topLeft, topRight, bottomRight, bottomLeft);
    }
    
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
        // Four 4-byte ints fill the 16-byte buffer in big-endian order; for example, radius 8 on
        // every corner adds four encodings of 8.
        messageDigest.update(ByteBuffer.allocate(16).putInt(topLeft).putInt(topRight).putInt(bottomRight).putInt(bottomLeft).array());
    }
    
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the radii are passed in the same clockwise order,
        // starting from top left.
        return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }
}
