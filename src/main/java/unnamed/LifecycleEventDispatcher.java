/*
 * Contract for passing a lifecycle event from an owner, with an onAny flag and a
 * MethodCallsLogger.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public interface LifecycleEventDispatcher {
    void dispatchEvent(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
