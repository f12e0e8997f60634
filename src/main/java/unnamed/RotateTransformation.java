/*
 * Glide bitmap transformation that rotates each bitmap by a fixed number of degrees using a
 * matrix. Equality, hash code and the disk cache key all derive from degrees, so Glide treats two
 * instances with the same angle as one transformation and caches results per angle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 旋转
 */
public class RotateTransformation extends BitmapTransformation {

  public static final byte[] ID = "com.jalnezo.comm.widget.global.extend.RotateTransformation".getBytes(Key.CHARSET);

  public float degrees = 0;

  public RotateTransformation(float degrees) {
    this.degrees = degrees;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || RotateTransformation.class != o.getClass()) {
      return false;
    }
    // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
    // which matches the bit-based hash from Objects.hash.
    return Float.compare(((RotateTransformation) o).degrees, degrees) == 0;
  }

  @Override
  public int hashCode() {
    return Objects.hash(degrees);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID);
    // Appends the angle as four big-endian bytes after the ID, so 90f and 180f give different
    // digests.
    messageDigest.update(ByteBuffer.allocate(4).putFloat(degrees).array());
  }

  @Override
  public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    Matrix matrix = new Matrix();
    matrix.postRotate(degrees);
    // The last parameter is `filter` (图像是否平滑). Set as true for potentially nicer scaling.
    return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
  }
}
