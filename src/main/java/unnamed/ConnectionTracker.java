package unnamed;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Set;

/**
 * Groups DNS questions per address for one owner, with a manual reference count.
 */
public class ConnectionTracker {
    public final ConnectionOwner owner;

    /**
     * Sessions keyed by address.
     */
    public final HashMap<InetAddress, Set<DnsQuestion>> addressSessions = new HashMap<>();

    /**
     * Reference count for this connection tracker.
     */
    public int refCount;

    public ConnectionTracker(ConnectionOwner owner) {
        this.owner = owner;
    }

    /**
     * Only decrements; nothing here acts when the count reaches zero.
     */
    public void release() {
        refCount--;
    }
}
