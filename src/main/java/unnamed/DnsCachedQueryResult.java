/*
 * Wraps an existing query result's response with a new message and marks the result as served
 * directly from cache.
 */
package unnamed;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsqueryresult.DnsQueryResult;

public abstract class DnsCachedQueryResult extends DnsQueryResult {
    public DnsCachedQueryResult(DnsMessage dnsMessage, DnsQueryResult dnsQueryResult) {
        super(QueryMethod.cachedDirect, dnsMessage, dnsQueryResult.response);
    }
}
