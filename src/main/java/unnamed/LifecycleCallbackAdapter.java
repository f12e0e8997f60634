/*
 * Forwards only the start event to the given callbacks and ignores stop.
 */
package unnamed;

public class LifecycleCallbackAdapter implements LifecycleListener {
    @Override
    public void onStart(LifecycleCallbacks callbacks) {
        callbacks.onStart();
    }

    @Override
    public void onStop(LifecycleCallbacks callbacks) {
    }
}
