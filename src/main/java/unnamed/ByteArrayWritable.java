/*
 * A serializable value that holds raw bytes, writes them unchanged to a DataOutputStream and
 * lazily caches a string form of them.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.DataOutputStream;
import java.io.IOException;

public class ByteArrayWritable extends NetAddressBase {
    public final byte[] data;
    public transient String text;

    public ByteArrayWritable(byte[] data) {
        // Keeps the caller's array reference, so later changes to that array show up in write and
        // in a text form not yet cached.
        this.data = data;
    }

    @Override
    public String toString() {
        // Converts once and caches the result. The field is transient, so the cache is not
        // serialized.
        if (this.text == null) {
            this.text = UsageStatsUtils.bytesToString(this.data);
        }
        return this.text;
    }

    @Override
    public void write(DataOutputStream dout) throws IOException {
        // Writes only the bytes, with no length prefix, so the reader must know the length by
        // other means.
        dout.write(this.data);
    }
}
