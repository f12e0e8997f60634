package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Forwards a lifecycle event from a source to its observers.
 */
public interface LifecycleEventDispatcher {
    void dispatchEvent(LifecycleSource owner, Lifecycle.Event event, boolean onAny, CallsLogger logger);
}
