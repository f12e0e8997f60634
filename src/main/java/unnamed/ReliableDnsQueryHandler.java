/*
 * Handler that keeps a ReliableDnsClient and passes the cache to the parent constructor. Both
 * overrides first defer to the parent and check that the client is non-null; isAcceptable returns
 * the parent's result and prepareBuilder returns the builder it was given.
 */
package unnamed;

import java.util.Objects;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsqueryresult.DnsQueryResult;
import org.minidns.iterative.ReliableDnsClient;

public class ReliableDnsQueryHandler extends ReliableDnsHandler {

    public final ReliableDnsClient dnsClient;

    public ReliableDnsQueryHandler(ReliableDnsClient dnsClient, is0 dnsCache) {
        super(dnsCache);
        this.dnsClient = dnsClient;
    }

    @Override
    public boolean isAcceptable(DnsQuestion question, DnsQueryResult dnsQueryResult) {
        boolean acceptable = super.isAcceptable(question, dnsQueryResult);
        // Throws NullPointerException if the handler was constructed with a null client.
        Objects.requireNonNull(dnsClient);
        DnsMessage message = dnsQueryResult.Ͱ;
        return acceptable;
    }

    @Override
    public DnsMessage.u372 prepareBuilder(DnsMessage.u372 builder) {
        super.prepareBuilder(builder);
        Objects.requireNonNull(dnsClient);
        return builder;
    }
}
