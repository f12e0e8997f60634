/*
 * Runnable carrying one rotation value. When run, it logs the value, stores it as the owning
 * registry's current value and then hands that value to every registered observer in list order.
 */
package unnamed;

import java.util.Objects;

public final class RotationTask implements Runnable {
    public final RotationWatcherAdapter manager;
    public final int rotation;

    @Override
    public final void run() {
        RotationWatcherAdapter watcherAdapter = this.manager;
        int rotation = this.rotation;

        Objects.requireNonNull(watcherAdapter);
        LogUtils.logWithStack("RotationManager", 3, "onRotationChanged = " + rotation);
        ObserverRegistry observerRegistry = watcherAdapter.owner;
        observerRegistry.value = rotation;
        // Observers get the value just stored, so each sees this task's rotation.
        for (ValueCallback3 observer : observerRegistry.observers) {
            observer.accept(observerRegistry.value);
        }
    }

    public RotationTask(RotationWatcherAdapter rotationManager, int rotation) {
        this.manager = rotationManager;
        this.rotation = rotation;
    }
}
