/*
 * Wraps a stream with a buffer that caps the total bytes read and stops reads after a time budget
 * counted from construction. A limit of 0 means no cap.
 */
package unnamed;

import org.jsoup.helper.Validate;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

public final class TimeoutInputStream extends BufferedInputStream {
  public final int limit;
  public final boolean limited;
  public int remaining;
  /**
   * The timeout is compared with System.nanoTime differences, so it is in nanoseconds; 0 turns the
   * check off.
   */
  public long readTimeout = 0;
  public long startNanos;
  public boolean timedOut;

  public TimeoutInputStream(InputStream in, int bufferSize, int limit) {
    super(in, bufferSize);
    Validate.isTrue(limit >= 0);
    this.limit = limit;
    remaining = limit;
    limited = limit != 0;
    startNanos = System.nanoTime();
  }

  public static TimeoutInputStream wrap(InputStream in, int bufferSize, int limit) {
    // An existing instance is returned as it is, and the given bufferSize and limit are ignored.
    return in instanceof TimeoutInputStream ? (TimeoutInputStream) in : new TimeoutInputStream(in, bufferSize, limit);
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    // Once the stream has timed out or the byte budget is used up, every later read returns -1.
    if (timedOut || limited && remaining <= 0) {
      return -1;
    }
    // Thread.interrupted clears the interrupt flag, and this stream then reports end of stream
    // from now on.
    if (Thread.interrupted()) {
      timedOut = true;
      return -1;
    }

    boolean timeout = readTimeout != 0 && (System.nanoTime() - startNanos) > readTimeout;
    if (timeout) {
      throw new SocketTimeoutException("Read timeout");
    }

    // For example, with limit 100 after 90 bytes have been read, a request for 50 bytes is cut to
    // 10.
    if (limited && len > remaining) {
      len = remaining;
    }

    try {
      int count = super.read(b, off, len);
      remaining -= count;
      return count;
    } catch (SocketTimeoutException e) {
      // A socket timeout from the underlying read is reported as 0 bytes read instead of being
      // thrown.
      return 0;
    }
  }

  @Override
  public void reset() throws IOException {
    super.reset();
    // remaining is recomputed from the mark position: with limit 100 and markpos 20, it becomes
    // 80.
    remaining = limit - markpos;
  }
}
