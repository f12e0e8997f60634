package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

import org.minidns.dnsname.DnsName;

/**
 * Record data made of a 16-bit value followed by a DNS name.
 */
public class DnsRecordEntry extends NetAddressBase {
    /**
     * Written as a 16-bit value before the name.
     */
    public final int type;
    public final DnsName name;

    public DnsRecordEntry(int type, DnsName name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return type + " " + name + ".";
    }

    @Override
    public void writeData(DataOutputStream stream) throws IOException {
        // writeShort keeps only the low 16 bits, so type must lie in 0 to 65535 to round-trip.
        stream.writeShort(type);
        name.writeToStream(stream);
    }
}
