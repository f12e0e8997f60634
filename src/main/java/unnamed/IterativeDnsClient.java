/*
 * Resolves a query by walking down the DNS delegation chain itself. iterate picks up to two start
 * servers for the question's parent zone, falling back to random root servers, and passes each to
 * queryAddress. If the response's ͷ flag is set, queryAddress returns it. Otherwise it follows the
 * authority records: first through glue addresses in the additional section, then by resolving
 * name-server names through resolveNameServers, which calls iterate again. One ConnectionTracker
 * per top-level query is shared by all these recursive calls. It records which question went to
 * which address and counts steps against maxSteps.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.logging.Level;

import org.minidns.AbstractDnsClient;
import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsname.DnsName;
import org.minidns.dnsqueryresult.DnsQueryResult;
import org.minidns.iterative.IterativeClientException;
import org.minidns.record.Record;
import org.minidns.util.MultipleIoException;

public class IterativeDnsClient extends AbstractDnsClient {

    public static final int DEFAULT_STEP;

    static {
        // Start value for the address count in ResolvedServers; being 0, the count is just the sum
        // of the list sizes.
        DEFAULT_STEP = 0;
    }

    /**
     * Creates a new iterative DNS client.
     */
    public IterativeDnsClient(DnsCache config) {
        super(config);
    }

    /**
     * The maximum number of iterative steps the iterative resolver is willing to perform.
     */
    public int maxSteps = 128;

    /**
     * Returns at most two addresses and prefers one from each collection. Example: v4 {a,b}, v6
     * {x} gives [a,x]; v4 {a,b}, v6 {} gives [a,b]; v4 {}, v6 {x,y} gives [x,y]. A slot stays null
     * when fewer addresses exist.
     */
    public static InetAddress[] pickFirstTwo(Collection<? extends ByteAddressRecord<? extends InetAddress>> v4, Collection<? extends ByteAddressRecord<? extends InetAddress>> v6) {
        InetAddress[] ret = new InetAddress[2];
        for (ByteAddressRecord<? extends InetAddress> rec : v4) {
            if (ret[0] == null) {
                ret[0] = rec.getAddress();
                if (v6.isEmpty())
                    continue;
                // the second address comes from the other collection
                break;
            }
            if (ret[1] == null)
                ret[1] = rec.getAddress();
            break;
        }
        for (ByteAddressRecord<? extends InetAddress> rec : v6) {
            if (ret[0] == null) {
                ret[0] = rec.getAddress();
                continue;
            }
            if (ret[1] == null)
                ret[1] = rec.getAddress();
            break;
        }
        return ret;
    }

    /**
     * The record's ace name becomes the address's host name, and the address gets a copy of the
     * record's bytes. UnknownHostException, which getByAddress throws for a wrong byte count, is
     * rethrown unchecked.
     */
    public static InetAddress toV4Address(String ace, ARecordData a) {
        try {
            return InetAddress.getByAddress(ace, a.addressBytes.clone());
        } catch (UnknownHostException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as toV4Address for 16-byte records.
     */
    public static InetAddress toV6Address(String ace, AAAARecordData a) {
        try {
            return InetAddress.getByAddress(ace, a.addressBytes.clone());
        } catch (UnknownHostException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public DnsQueryResult Ϗ(DnsMessage.Builder messageBuilder) throws IOException {
        Objects.requireNonNull(messageBuilder);

        DnsMessage dnsMessage = new DnsMessage(messageBuilder);
        ConnectionTracker tracker = new ConnectionTracker(this);
        return iterate(tracker, dnsMessage);
    }

    public final DnsQueryResult iterate(ConnectionTracker tracker, DnsMessage dnsMessage) throws IOException {
        InetAddress first = null;
        InetAddress second = null;
        DnsName zone = dnsMessage.ͳ().name.getParent();

        // Cases 0 and 1 take the first two addresses from one list. Cases 2 and 3 use pickFirstTwo
        // with the lists in opposite order, so the first attempt comes from the list given first.
        // Any other ordinal is treated as impossible.
        switch (Ϣ.ordinal()) {
            case 0: {
                for (ARecordData a : Ͳ(zone)) {
                    if (first == null) {
                        first = a.getAddress();
                        continue;
                    }
                    second = a.getAddress();
                    break;
                }
                break;
            }
            case 1: {
                for (AAAARecordData a : ͳ(zone)) {
                    if (first == null) {
                        first = a.getAddress();
                        continue;
                    }
                    second = a.getAddress();
                    break;
                }
                break;
            }
            case 2: {
                InetAddress[] picked = pickFirstTwo(Ͳ(zone), ͳ(zone));
                first = picked[0];
                second = picked[1];
                break;
            }
            case 3: {
                InetAddress[] picked = pickFirstTwo(ͳ(zone), Ͳ(zone));
                first = picked[0];
                second = picked[1];
                break;
            }
            default:
                throw new AssertionError();
        }

        // No server is known for the zone, so the query restarts at the root. Cases 0 and 1 get
        // one random root address; cases 2 and 3 get one of each family, in their preferred order.
        if (first == null) {
            zone = DnsName.ROOT;
            switch (Ϣ.ordinal()) {
                case 0:
                    first = RootServerAddresses.randomV4(ͷ);
                    break;
                case 1:
                    first = RootServerAddresses.randomV6(ͷ);
                    break;
                case 2:
                    first = RootServerAddresses.randomV4(ͷ);
                    second = RootServerAddresses.randomV6(ͷ);
                    break;
                case 3:
                    first = RootServerAddresses.randomV6(ͷ);
                    second = RootServerAddresses.randomV4(ͷ);
                    break;
            }
        }

        LinkedList<IOException> exceptions = new LinkedList<>();

        try {
            return queryAddress(tracker, dnsMessage, first, zone);
        } catch (IOException e) {
            // Other failures are kept so that the second address can still be tried.
            if (e instanceof IterativeClientException.LoopDetected) {
                // No need to collect more exceptions when a loop was detected,
                // just propagate it
                throw e;
            }
            exceptions.add(e);
        }

        if (second != null) {
            try {
                return queryAddress(tracker, dnsMessage, second, zone);
            } catch (IOException e) {
                exceptions.add(e);
            }
        }

        // The list holds at least the first failure at this point.
        MultipleIoException.throwIfRequired(exceptions);
        return null;
    }

    /**
     * Guards each send in two ways. Repeating the same question to the same address within one
     * tracker throws LoopDetected. Each send raises refCount, so with maxSteps 128 the 129th call
     * throws MaxIterativeStepsReached.
     */
    public final DnsQueryResult queryAddress(ConnectionTracker tracker, DnsMessage dnsMessage, InetAddress address, DnsName zone) throws IOException {
        Objects.requireNonNull(tracker);
        DnsQuestion question = dnsMessage.ͳ();
        // A new address gets an empty set. An existing set that contains the question means this
        // exact query was already sent there.
        if (!tracker.addressSessions.containsKey(address)) {
            tracker.addressSessions.put(address, new HashSet<DnsQuestion>());
        } else if (tracker.addressSessions.get(address).contains(question)) {
            throw new IterativeClientException.LoopDetected(address, question);
        }

        tracker.refCount++;
        if (tracker.refCount > tracker.owner.maxSteps) {
            throw new IterativeClientException.MaxIterativeStepsReached();
        }

        // The question is recorded only after both guards pass.
        tracker.addressSessions.get(address).add(question);

        DnsQueryResult result = Ϣ(dnsMessage, address);
        DnsMessage response = result.Ͱ;
        if (response.ͷ) {
            return result;
        }
        final DnsCache cache = Ϳ;
        if (cache != null) {
            DnsCacheConfig cacheConfig = (DnsCacheConfig) cache;
        }

        // Works on a copy of the authority section, so entries can be removed without changing the
        // response.
        List<Record> authorityRecords = new ArrayList<>(response.ϧ.size());
        authorityRecords.addAll(response.ϧ);

        LinkedList<IOException> exceptions = new LinkedList<>();

        // Try to find answers in the additional section
        for (Iterator<Record> it = authorityRecords.iterator(); it.hasNext(); ) {
            Record authority = it.next();

            // Keeps only records whose data class is DnsNameHolder, so the later loop can cast
            // every remaining entry safely.
            Record authorityHolder = authority.ͱ.dataClass == DnsNameHolder.class ? authority : null;
            if (authorityHolder == null) {
                it.remove();
                continue;
            }
            DnsName name2 = ((DnsNameHolder) authorityHolder.ͷ).name;
            Random random = ͷ;
            List<InetAddress> v4 = new ArrayList<>(8);
            List<InetAddress> v6 = new ArrayList<>(8);
            // Gathers glue: additional records named like the authority's target. A records go to
            // v4 and AAAA to v6; other types are ignored.
            for (Record additional : response.Ϩ) {
                if (!additional.Ͱ.equals(name2)) {
                    continue;
                }

                switch (additional.ͱ) {
                    case A:
                        v4.add(toV4Address(name2.ace, (ARecordData) additional.ͷ));
                        break;
                    case AAAA:
                        v6.add(toV6Address(name2.ace, (AAAARecordData) additional.ͷ));
                        break;
                    default:
                        break;
                }
            }

            // Glue addresses are tried in the order ResolvedServers gives. The first success is
            // returned, and authority.Ͱ becomes the zone for the next level.
            List<InetAddress> glued = new ResolvedServers(v4, v6, random).addresses;
            for (Iterator<InetAddress> addressIt = glued.iterator(); addressIt.hasNext(); ) {
                InetAddress target = addressIt.next();
                try {
                    return queryAddress(tracker, dnsMessage, target, authority.Ͱ);
                } catch (IOException e) {
                    if (e instanceof IterativeClientException.LoopDetected) {
                        // No need to continue, just rethrow the exception
                        throw e;
                    }
                    AbstractDnsClient.ͱ.log(Level.FINER, "Exception while recursing", e);
                    tracker.release();
                    exceptions.add(e);
                    // Once every glue address of this authority has failed, the authority is
                    // dropped so the next loop does not resolve it again. An authority with no
                    // glue stays in the list.
                    if (!addressIt.hasNext()) {
                        it.remove();
                    }
                }
            }
        }

        // Recursively resolve NS records
        for (Record authority : authorityRecords) {
            // Name servers that had no glue, or whose glue was never tried, are resolved by name
            // here.
            DnsQuestion q = dnsMessage.ͳ();
            DnsName name = ((DnsNameHolder) authority.ͷ).name;

            // Resolving the A/AAAA address of the very name being asked for would repeat this same
            // query, so it is skipped.
            if (q.name.equals(name) && (q.type == Record.TYPE.A || q.type == Record.TYPE.AAAA)) {
                // Avoid cycles
                continue;
            }

            ResolvedServers servers;
            try {
                // The lookup runs through iterate with the same tracker, so its steps count toward
                // maxSteps and its loops are detected.
                servers = resolveNameServers(tracker, name);
            } catch (IOException e) {
                tracker.release();
                exceptions.add(e);
                servers = null;
            }

            if (servers == null) {
                continue;
            }

            for (InetAddress ns : servers.addresses) {
                try {
                    return queryAddress(tracker, dnsMessage, ns, authority.Ͱ);
                } catch (IOException e) {
                    tracker.release();
                    exceptions.add(e);
                }
            }
        }

        // Any collected failures are thrown together. The final exception is reached only when
        // nothing was tried or every server list was empty.
        MultipleIoException.throwIfRequired(exceptions);

        throw new IterativeClientException.NotAuthoritativeNorGlueRrFound(dnsMessage, result, zone);
    }

    /**
     * Asks for A and then AAAA records of the name, each only when Ϣ's matching v4 or v6 flag is
     * set. Answers that match the question are collected. A CNAME for the name restarts the lookup
     * at its target.
     */
    public final ResolvedServers resolveNameServers(ConnectionTracker tracker, DnsName name) throws IOException {
        Random random = ͷ;
        List<InetAddress> v4 = new ArrayList<>(8);
        List<InetAddress> v6 = new ArrayList<>(8);
        DnsMessage a4 = null, a6 = null;

        if (Ϣ.v4) {
            DnsQuestion q4 = new DnsQuestion(name, Record.TYPE.A);
            DnsMessage.Builder builder = Ͱ(q4);
            Objects.requireNonNull(builder);
            DnsQueryResult result = iterate(tracker, new DnsMessage(builder));
            // iterate can return null, so the response is read only when a result exists.
            if (result != null) {
                a4 = result.Ͱ;
            }
            if (a4 != null) {
                for (Record answer : a4.Ϧ) {
                    if (answer.Ͱ(q4)) {
                        InetAddress a = toV4Address(name.ace, (ARecordData) answer.ͷ);
                        v4.add(a);
                        continue;
                    }
                    if (answer.ͱ == Record.TYPE.CNAME && answer.Ͱ.equals(name)) {
                        // Follow the CNAME
                        DnsName cname = ((AbstractDnsRecord) answer.ͷ).name;
                        // Returning here drops any addresses collected so far and skips the AAAA
                        // step; the result comes only from the CNAME target.
                        return resolveNameServers(tracker, cname);
                    }
                }
            }
        }

        if (Ϣ.v6) {
            DnsQuestion q = new DnsQuestion(name, Record.TYPE.AAAA);
            DnsMessage.Builder builder = Ͱ(q);
            Objects.requireNonNull(builder);
            DnsQueryResult result = iterate(tracker, new DnsMessage(builder));
            if (result != null) {
                a6 = result.Ͱ;
            }
            if (a6 != null) {
                for (Record answer : a6.Ϧ) {
                    if (answer.Ͱ(q)) {
                        InetAddress aaaa = toV6Address(name.ace, (AAAARecordData) answer.ͷ);
                        v6.add(aaaa);
                        continue;
                    }
                    if (answer.ͱ == Record.TYPE.CNAME && answer.Ͱ.equals(name)) {
                        // Follow the CNAME
                        DnsName cname = ((AbstractDnsRecord) answer.ͷ).name;
                        return resolveNameServers(tracker, cname);
                    }
                }
            }
        }

        return new ResolvedServers(v4, v6, random);
    }

    public static final class ResolvedServers {
        public final List<InetAddress> addresses;

        /**
         * Builds the list of addresses to try. Ordinal 0 counts only v4, ordinal 1 only v6, any
         * other both. A count of zero gives an empty list. Otherwise each family is shuffled on
         * its own and the families are joined. Example: v4 {a,b}, v6 {x}, ordinal 3 gives x
         * followed by a and b in random order. The list cannot be modified afterwards.
         */
        private ResolvedServers(List<InetAddress> v4, List<InetAddress> v6, Random random) {
            int maxLength = DEFAULT_STEP;
            switch (AbstractDnsClient.Ͳ.ordinal()) {
                case 0:
                    maxLength += v4.size();
                    break;
                case 1:
                    maxLength += v6.size();
                    break;
                default:
                    maxLength += v4.size() + v6.size();
                    break;
            }
            if (maxLength == 0) {
                this.addresses = Collections.emptyList();
            } else {
                // Shuffle ipv4 if in use
                if (AbstractDnsClient.Ͳ.v4) {
                    Collections.shuffle(v4, random);
                }
                // Shuffle ipv6 if in use
                if (AbstractDnsClient.Ͳ.v6) {
                    Collections.shuffle(v6, random);
                }
                List<InetAddress> addresses = new ArrayList<>(maxLength);
                // Combine the shuffled address lists in a conservative way.
                switch (AbstractDnsClient.Ͳ.ordinal()) {
                    case 0:
                        addresses.addAll(v4);
                        break;
                    case 1:
                        addresses.addAll(v6);
                        break;
                    case 2:
                        addresses.addAll(v4);
                        addresses.addAll(v6);
                        break;
                    case 3:
                        addresses.addAll(v6);
                        addresses.addAll(v4);
                        break;
                }
                this.addresses = Collections.unmodifiableList(addresses);
            }
        }
    }


}
