/*
 * Pool resetter that empties the given object; any non-List object makes the cast throw
 * ClassCastException.
 */
package unnamed;

import java.util.List;

public class ListClearCallback implements Pools.Resetter {
    @Override
    public void reset(Object object) {
        ((List<?>) object).clear();
    }
}
