/*
 * Helpers for arrays of notification remote inputs.
 */
package unnamed;

import android.app.RemoteInput;

/**
 * Remote inputs of notification actions.
 */
public final class RemoteInputCompat {

    public static final Object NO_REMOTE_INPUTS = new RemoteInput[0];

    public static RemoteInput[] toRemoteInputs(RemoteInput[] inputs) {
        // A null array becomes a fresh empty one, so callers can loop without a null check.
        return inputs == null ? new RemoteInput[0] : inputs;
    }
}
