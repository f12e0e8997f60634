package unnamed;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsqueryresult.DnsQueryResult;
import org.minidns.edns.Edns;
import org.minidns.iterative.ReliableDnsClient;

/**
 * DNS query policy that keeps a ReliableDnsClient and passes the DnsCache on to its base class. It
 * decides whether a query result is accepted and adjusts each request builder before use.
 */
public class DnsQueryPolicy extends BaseDnsQueryPolicy {
    public final ReliableDnsClient dnsClient;

    public DnsQueryPolicy(ReliableDnsClient dnsClient, DnsCache cache) {
        super(cache);
        this.dnsClient = dnsClient;
    }

    @Override
    public boolean isResponseAccepted(DnsQuestion question, DnsQueryResult result) {
        return result.Ͱ.ͷ;
    }

    @Override
    public DnsMessage.Builder configureRequest(DnsMessage.Builder builder) {
        builder.Ϳ = false;

        // Create the EDNS builder if the request has none yet
        if (builder.ϩ == null) {
            builder.ϩ = new Edns.Builder(null);
        }
        Edns.Builder edns = builder.ϩ;
        // The EDNS builder is taken from the request only after the null check, so this call
        // always has an instance to act on.
        edns.Ͱ(1024);

        return builder;
    }
}
