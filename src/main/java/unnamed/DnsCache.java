/*
 * Looks up a DNS query in the LRU cache under a lock on the cache object. It counts hits, misses
 * and expirations, and removes an expired entry on the lookup that finds it. The cache must be a
 * DnsLruCache, because the method casts itself to that type.
 */
package unnamed;

import org.minidns.dnsmessage.DnsMessage;

public abstract class DnsCache {

    public final DnsCachedQueryResult getCached(DnsMessage query) {
        // Normalizing first makes equivalent queries map to the same backend key.
        query = query.asNormalizedVersion();

        DnsLruCache cache = (DnsLruCache) this;
        synchronized (cache) {
            DnsCachedQueryResult cachedResult = cache.backend.get(query);
            if (cachedResult == null) {
                cache.missCount++;
            } else {
                DnsMessage response = cachedResult.response;
                long minTtl = response.getAnswersMinTtl();
                // 未过期则命中，否则移出缓存
                if (Math.min(minTtl, Long.MAX_VALUE) * 1000L + response.receiveTimestamp >= System.currentTimeMillis()) {
                    cache.hitCount++;
                    return cachedResult;
                }
                cache.missCount++;
                cache.expireCount++;
                cache.backend.remove(query);
            }
        }
        return null;
    }

}
