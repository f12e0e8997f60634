/*
 * ObjectFactory whose create() returns a new, empty ConcurrentSkipListMap on every call; that map
 * is sorted and thread-safe.
 */
package unnamed;

import java.util.concurrent.ConcurrentSkipListMap;

public class ConcurrentMapFactory implements ObjectFactory {
    public ConcurrentMapFactory(ConfigHolder holder) {
    }

    @Override
    public Object create() {
        return new ConcurrentSkipListMap<>();
    }
}
