/*
 * Three ready-made cache policies (ALL, NONE and DATA) share one abstract contract. Given where
 * loaded data came from and how a resource is encoded, each policy answers whether the raw data,
 * the decoded resource or the transformed resource should be written to cache. Callers choose one
 * constant and query it for each load; the policies hold no state, so one instance can be shared.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * Decides which data and resources are cached.
 */
public abstract class CacheStrategy {
    /**
     * Decides from the data's origin whether the raw source data is stored in the data cache.
     */
    public abstract boolean isDataCacheable(DataSource dataSource);

    public abstract boolean isAlwaysCacheable();

    public abstract boolean isResourceCacheable();

    /**
     * Only the combination of origin, encoding and whether an alternate cache key was used decides
     * the result, so any of the three can flip it.
     */
    public abstract boolean isTransformedResourceCacheable(
            boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy);

    /**
     * Keeps only remotely fetched source data and always keeps decoded resources.
     */
    public static final CacheStrategy ALL = new CacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isAlwaysCacheable() {
            return true;
        }

        @Override
        public boolean isTransformedResourceCacheable(boolean isFromAlternateCacheKey,
                                                      DataSource dataSource, EncodeStrategy encodeStrategy) {
            // A transformed resource is kept only when its encoding is TRANSFORMED and it came
            // either from LOCAL or from DATA_DISK_CACHE through an alternate key. For example,
            // LOCAL with TRANSFORMED gives true, LOCAL with SOURCE gives false, and
            // DATA_DISK_CACHE without an alternate key gives false.
            return ((isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE)
                    || dataSource == DataSource.LOCAL)
                    && encodeStrategy == EncodeStrategy.TRANSFORMED;
        }
    };
    /**
     * A cache strategy that caches nothing.
     */
    public static final CacheStrategy NONE = new CacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean isAlwaysCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean isTransformedResourceCacheable(boolean isFromAlternateCacheKey,
                                                      DataSource dataSource, EncodeStrategy encodeStrategy) {
            return false;
        }
    };
    /**
     * A cache strategy that caches data not already taken from the disk or memory cache, and resources.
     */
    public static final CacheStrategy DATA = new CacheStrategy() {
        @Override
        public boolean isDataCacheable(DataSource dataSource) {
            // For example, REMOTE and LOCAL both give true, while DATA_DISK_CACHE gives false.
            return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isAlwaysCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isTransformedResourceCacheable(boolean isFromAlternateCacheKey,
                                                      DataSource dataSource, EncodeStrategy encodeStrategy) {
            // Decoded resources are cacheable under this policy, but their transformed forms never
            // are.
            return false;
        }
    };
}
