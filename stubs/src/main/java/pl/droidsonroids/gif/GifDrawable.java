/*
 * Unlike the library's GifDrawable, which extends Drawable and can be started and stopped, this
 * class is a plain object that only hands out frame bitmaps, and its clock always runs from
 * construction.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for android-gif-drawable's {@code GifDrawable} (koral--), whose decoder is a native
 * library that cannot load on the JVM. Decodes with Glide's pure-Java GIF decoder (gifdecoder).
 * As the library's drawable does, the animation runs from the moment it is made: the current frame
 * is the one due at the time elapsed since then, looping over the GIF's duration.
 */
public class GifDrawable {
    private final StandardGifDecoder decoder;
    private final long startTime = SystemClock.uptimeMillis();
    private final int duration;
    private boolean recycled;
    /** The frame at the decoder's current index. */
    private Bitmap frame;

    public GifDrawable(String filePath) throws IOException {
        this(read(new FileInputStream(filePath)));
    }

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        this(read(res.openRawResource(id)));
    }

    private GifDrawable(byte[] data) throws IOException {
        decoder = new StandardGifDecoder(new FrameBitmaps());
        if (decoder.read(data) != GifDecoder.STATUS_OK || decoder.getFrameCount() == 0) {
            // The library throws its GifIOException, a subclass of IOException that carries a
            // reason code, where this throws a plain IOException naming the decoder status.
            throw new IOException("not a GIF (decoder status " + decoder.getStatus() + ")");
        }
        int total = 0;
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            total += decoder.getDelay(i);
        }
        duration = total;
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Length of one loop of the animation in ms. */
    public int getDuration() {
        return duration;
    }

    public int getNumberOfFrames() {
        return decoder.getFrameCount();
    }

    /** A copy of the frame due now. */
    public synchronized Bitmap getCurrentFrame() {
        if (recycled) {
            return null;
        }
        int due = 0;
        if (duration > 0) {
            long elapsed = (SystemClock.uptimeMillis() - startTime) % duration;
            for (int end = decoder.getDelay(0); end <= elapsed && due < decoder.getFrameCount() - 1; ) {
                due++;
                end += decoder.getDelay(due);
            }
        }
        // frames build on the ones before them: decode from the first when going back
        if (due < decoder.getCurrentFrameIndex()) {
            decoder.resetFrameIndex();
            frame = null;
        }
        while (decoder.getCurrentFrameIndex() < due || frame == null) {
            decoder.advance();
            frame = decoder.getNextFrame();
        }
        return frame.copy(Bitmap.Config.ARGB_8888, false);
    }

    public synchronized void recycle() {
        recycled = true;
        frame = null;
        decoder.clear();
    }

    /** Plain allocations for the decoder. */
    private static final class FrameBitmaps implements GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
