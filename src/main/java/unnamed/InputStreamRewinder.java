/*
 * Wraps a stream in a pooled buffered stream marked at construction, so rewind can reset it to the
 * start and hand it out again. The nested Factory builds one rewinder per input stream, all
 * sharing one byte array pool.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamRewinder implements Rewinder<InputStream> {
  private static final int MARK_LIMIT = 5 * 1024 * 1024;

  public final RecyclableBufferedInputStream bufferedStream;

  public InputStreamRewinder(InputStream is, ArrayPool byteArrayPool) {
    bufferedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
    // rewind resets to this mark, so a rewind depends on no more than MARK_LIMIT (5 MiB) having
    // been read since construction.
    bufferedStream.mark(MARK_LIMIT);
  }

  @Override
  public void cleanup() {
    bufferedStream.ͱ();
  }

  @Override
  public InputStream rewind() throws IOException {
    bufferedStream.reset();
    return bufferedStream;
  }

  public static final class Factory implements Rewinder.Factory<InputStream> {
    public final ArrayPool byteArrayPool;

    public Factory(ArrayPool byteArrayPool) {
      this.byteArrayPool = byteArrayPool;
    }

    @Override
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }

    @Override
    public Rewinder<InputStream> build(InputStream data) {
      return new InputStreamRewinder(data, byteArrayPool);
    }
  }
}
