package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/**
 * An encoder that writes the data from the wrapped {@link Resource} of {@link android.graphics.drawable.BitmapDrawable}
 * using the given wrapped {@link Encoder} for {@link android.graphics.Bitmap}s.
 */
public class BitmapDrawableEncoder implements ResourceEncoder {
    public final BitmapPool bitmapPool;
    public final ResourceEncoder<Bitmap> encoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // data must be a DrawableResource holding a BitmapDrawable; anything else throws
        // ClassCastException.
        DrawableResource drawableResource = (DrawableResource) data;
        // Only the bitmap is rewrapped with the pool and encoded.
        return encoder.encode(new BitmapResource(((BitmapDrawable) drawableResource.get()).getBitmap(),
                bitmapPool), file, options);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // Delegated so the strategy always matches the wrapped bitmap encoder.
        return encoder.getEncodeStrategy(options);
    }
}
