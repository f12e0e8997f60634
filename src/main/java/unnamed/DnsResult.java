package unnamed;

import java.net.InetAddress;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsqueryresult.DnsQueryResult;

/**
 * The result of a DNS query, holding the request and the response.
 * The server address and port are not kept.
 */
public class DnsResult extends DnsQueryResult {

    /**
     * Server and port are accepted but only the query method and both messages reach the
     * superclass.
     */
    public DnsResult(InetAddress server, int port, QueryMethod queryMethod, DnsMessage request,
                    DnsMessage response) {
        super(queryMethod, request, response);
    }
}
