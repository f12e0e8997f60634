/*
 * Makes a new empty LinkedHashSet on each create call; the constructor argument is not kept.
 */
package unnamed;

import java.util.LinkedHashSet;

public class LinkedHashSetFactory implements ObjectFactory {
    public LinkedHashSetFactory(ConfigHolder configHolder) {
    }

    @Override
    public Object create() {
        return new LinkedHashSet<>();
    }
}
