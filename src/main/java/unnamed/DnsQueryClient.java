/*
 * Wraps a minidns client so that a single call runs one question for a domain and a record class,
 * returning the answer as a ResolverResult. DEFAULT shares one instance backed by
 * ReliableDnsClient.
 */
package unnamed;

import java.io.IOException;

import org.minidns.AbstractDnsClient;
import org.minidns.dnsname.DnsName;
import org.minidns.dnsqueryresult.DnsQueryResult;
import org.minidns.hla.ResolverResult;
import org.minidns.iterative.ReliableDnsClient;
import org.minidns.record.Record;

public class DnsQueryClient {
    public static final DnsQueryClient DEFAULT = new DnsQueryClient(new ReliableDnsClient());
    // 请求客户端
    public final AbstractDnsClient client;

    public DnsQueryClient(AbstractDnsClient client) {
        this.client = client;
    }

    /**
     * 发起 Dns 查询
     *
     * @param domain 域名
     * @param type   查询类型 如：A/AAAA/TXT
     */
    public final <D extends DnsRecord> ResolverResult<D> query(String domain, Class<D> type) throws IOException {
        DnsName dnsName = DnsName.from(domain);
        // The record class is mapped to its Record.TYPE, so passing A.class asks for A records.
        Record.TYPE recordType = Record.TYPE.getType(type);
        DnsQuestion question = new DnsQuestion(dnsName, recordType);
        // Any IOException from the lookup propagates to the caller unchanged.
        DnsQueryResult queryResult = client.Ϗ(client.Ͱ(question));
        //返回查询结果
        return new ResolverResult<>(question, queryResult, null);
    }

}
