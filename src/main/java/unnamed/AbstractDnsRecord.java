/*
 * Base for DNS records that carry a DnsName: toString prints the name with a trailing dot, and
 * writeTo writes only that name to the stream.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

import org.minidns.dnsname.DnsName;

public abstract class AbstractDnsRecord extends NetAddressBase {
    public final DnsName name;

    public AbstractDnsRecord(DnsName name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name + ".";
    }

    @Override
    public void writeTo(DataOutputStream dos) throws IOException {
        this.name.writeToStream(dos);
    }
}
