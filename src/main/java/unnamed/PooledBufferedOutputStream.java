package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 参考 {@link java.io.BufferedOutputStream}， 不同之处是，这个类把新建字节数组的操作进行了资源池管理。
 * <p>
 * 本类是线程不安全的。
 */
public final class PooledBufferedOutputStream extends OutputStream {
    public final OutputStream out;
    public ArrayBufferPool byteArrayPool;

    /**
     * 注意，缓冲区是从 {@code byteArrayPool} 获取到的字节数组。
     */
    public byte[] buffer;
    public int count;

/**
     * Creates a new {@code PooledBufferedOutputStream} wrapping the specified stream
     * 缓存大小为 65536 字节。
     *
     * @param out             流
     * @param byteArrayPool 用于管理字节数组的回收利用的资源池
     */
    public PooledBufferedOutputStream(OutputStream out, ArrayBufferPool byteArrayPool) {
        this.out = out;
        this.byteArrayPool = byteArrayPool;
        // All later sizing uses buffer.length, not the 65536 requested here.
        buffer = byteArrayPool.get(65536, byte[].class);
    }

    @Override
    public void close() throws IOException {
        // The target is closed even if flush throws. If either call throws, the lines below are
        // skipped and the buffer is not returned to the pool.
        try {
            flush();
        } finally {
            out.close();
        }
        // Nulling the buffer keeps a repeated close from putting the same array into the pool
        // twice.
        if (buffer != null) {
            byteArrayPool.put(buffer);
            buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
        out.flush();
    }

    @Override
    public void write(int oneByte) throws IOException {
        // After close the buffer is null, so writing then throws NullPointerException.
        buffer[count++] = (byte) oneByte;
        // The buffer is written out as soon as it fills, so count stays below buffer.length
        // between calls.
        if (count == buffer.length && count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    /**
     * Writes all bytes of the specified byte array to this stream,
     * in the same way as {@link #write(byte[], int, int)}.
     *
     * @param buffer Byte[] to be written.
     * @throws IOException If an IOException occurs in the target stream.
     */
    @Override
    public void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    /**
     * Writes {@code count} bytes from the byte array {@code buffer} starting
     * at position {@code index} to this stream. The bytes are copied into the
     * internal buffer, which is written to the target stream whenever it is
     * full. If the internal buffer is empty and the remaining bytes fill at
     * least its whole length, they are written to the target stream directly.
     *
     * @param buffer The bytes to write to the stream.
     * @param index  The inclusive start index of the data.
     * @param count  The number of bytes to be written.
     * @throws IOException If an error occurs attempting to write to the target stream.
     */
    @Override
    public void write(byte[] buffer, int index, int count) throws IOException {
        int take = 0;
        do {
            int localCount = count - take;
            int localIndex = index + take;
            // Bypassing the buffer is only allowed when it is empty, which keeps byte order
            // intact. For example, 100000 bytes into an empty 65536-byte buffer go to out in one
            // write.
            if (this.count == 0 && localCount >= this.buffer.length) {
                out.write(buffer, localIndex, localCount);
                return;
            }

            // Example: with 60000 bytes buffered, a 10000-byte write copies 5536 bytes, flushes,
            // and then buffers the remaining 4464.
            int toWrite = Math.min(localCount, this.buffer.length - this.count);
            System.arraycopy(buffer, localIndex, this.buffer, this.count, toWrite);

            this.count += toWrite;
            take += toWrite;

            if (this.count == this.buffer.length && this.count > 0) {
                out.write(this.buffer, 0, this.count);
                this.count = 0;
            }
        } while (take < count);
    }

}
