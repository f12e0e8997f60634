/*
 * Abstract base whose attachContext does nothing unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;

public abstract class ContextHook {
    public void attachContext(Context context) {

    }
}
