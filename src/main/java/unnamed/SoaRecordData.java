/*
 * Holds SOA record fields. toString prints both names with a trailing dot followed by the five
 * numbers separated by spaces. writeData writes the two names and then five 32-bit integers, in
 * field order.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

import org.minidns.dnsname.DnsName;

public class SoaRecordData extends NetAddressBase {

    public final DnsName name;
    public final DnsName mname;
    public final long serial;
    public final int refresh;
    public final int retry;
    public final int expire;
    public final long minimum;

    public SoaRecordData(DnsName name, DnsName mname, long serial, int refresh, int retry, int expire, long minimum) {
        this.name = name;
        this.mname = mname;
        this.serial = serial;
        this.refresh = refresh;
        this.retry = retry;
        this.expire = expire;
        this.minimum = minimum;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(name).append(". ").append(mname).append(". ")
            .append(serial).append(' ').append(refresh).append(' ').append(retry).append(' ')
            .append(expire).append(' ').append(minimum);
        return sb.toString();
    }

    @Override
    public void writeData(DataOutputStream dos) throws IOException {
        name.writeToStream(dos);
        mname.writeToStream(dos);
        // serial and minimum are cast to int, which keeps their low 32 bits. For example a serial
        // of 4294967295 goes out as writeInt(-1), the same four bytes FF FF FF FF.
        dos.writeInt((int) serial);
        dos.writeInt(refresh);
        dos.writeInt(retry);
        dos.writeInt(expire);
        dos.writeInt((int) minimum);
    }
}
