/*
 * Base for DNS records whose data is a raw address byte array. writeTo emits the bytes unchanged.
 * getAddress lazily turns them into an InetAddress of the subclass's type and caches it in a
 * transient field.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public abstract class ByteAddressRecord<IA extends InetAddress> extends DnsRecord {
    public final byte[] addressBytes;
    public transient IA address;

    public ByteAddressRecord(byte[] addressBytes) {
        this.addressBytes = addressBytes;
    }

    @Override
    public final void writeTo(DataOutputStream dos) throws IOException {
        dos.write(this.addressBytes);
    }

    /**
     * Converts on the first call only. getByAddress accepts only 4- or 16-byte arrays, so any
     * other length ends up as IllegalStateException. The cast to IA is unchecked.
     */
    public final IA getAddress() {
        if (this.address == null) {
            try {
                this.address = (IA) InetAddress.getByAddress(this.addressBytes);
            } catch (UnknownHostException e) {
                throw new IllegalStateException(e);
            }
        }

        return this.address;
    }
}
