/*
 * DNS record type that only passes its DnsName on to AbstractDnsRecord and adds no fields or
 * behavior.
 */
package unnamed;

import org.minidns.dnsname.DnsName;

public class DnsNameHolder2 extends AbstractDnsRecord {

    public DnsNameHolder2(DnsName name) {
        super(name);
    }
}
