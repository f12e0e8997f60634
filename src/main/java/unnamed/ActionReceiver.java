/*
 * Looks up the callbacks for each broadcast's action in the registry's shared map and calls each
 * one in turn.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Set;

/**
 * The one receiver {@link ReceiverRegistry} registers per action: passes each broadcast on to
 * every callback registered for the intent's action.
 */
public class ActionReceiver extends BroadcastReceiver {
    public final ReceiverRegistry registry;

    public ActionReceiver(ReceiverRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reads the map at each broadcast, so callbacks added after the receiver was registered
        // are reached too.
        Set<ReceiverRegistry.ReceiverCallback> callbacks = registry.actionListeners.get(intent.getAction());
        // If the action has no entry, the broadcast is dropped.
        if (callbacks == null) {
            return;
        }
        // A copy, so a callback may unregister itself while the broadcast is passed on.
        for (ReceiverRegistry.ReceiverCallback callback : new ArrayList<>(callbacks)) {
            callback.onReceive(context, intent);
        }
    }
}
