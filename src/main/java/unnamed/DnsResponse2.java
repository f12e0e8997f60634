/*
 * Pairs a DNS answer message with its query result, handing both to the cached-result base.
 */
package unnamed;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsqueryresult.DnsQueryResult;

public class DnsResponse2 extends DnsCachedQueryResult {

    public DnsResponse2(DnsMessage answer, DnsQueryResult queryResult) {
        super(answer, queryResult);
    }
}
