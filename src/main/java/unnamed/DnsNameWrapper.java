/*
 * Makes a DNS name into a record by passing it to the superclass constructor.
 */
package unnamed;

import org.minidns.dnsname.DnsName;

public class DnsNameWrapper extends AbstractDnsRecord {

    public DnsNameWrapper(DnsName name) {
        super(name);
    }
}
