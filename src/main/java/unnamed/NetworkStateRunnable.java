/*
 * Task that records a new connectivity state on the monitor reached through its callback and
 * notifies the monitor's listener only when the state actually changes.
 */
package unnamed;

import java.util.Objects;

public class NetworkStateRunnable implements Runnable {

    public final ConnectivityCallback owner;
    public final boolean connected;

    public NetworkStateRunnable(ConnectivityCallback owner, boolean connected) {
        this.owner = owner;
        this.connected = connected;
    }

    @Override
    public void run() {
        ConnectivityCallback callback = this.owner;
        boolean newState = this.connected;
        Objects.requireNonNull(callback);
        // The flag is read and written only after asserting that this runs on the main thread.
        ThreadUtils.assertMainThread();
        ConnectivityReceiver.NetworkMonitor monitor = callback.outer;
        boolean wasConnected = monitor.isConnected;
        monitor.isConnected = newState;
        // Repeated reports of the same state update nothing visible and trigger no callback.
        if (wasConnected != newState) {
            callback.outer.listener.onConnectivityChanged(newState);
        }

    }
}
