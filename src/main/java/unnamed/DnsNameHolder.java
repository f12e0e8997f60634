/*
 * A concrete AbstractDnsRecord that only passes its DnsName up to the superclass.
 */
package unnamed;

import org.minidns.dnsname.DnsName;

public class DnsNameHolder extends AbstractDnsRecord {
    public DnsNameHolder(DnsName name) {
        super(name);
    }
}
