/*
 * Adapts a Kotlin no-argument callback to a Runnable: run checks that the callback is not null,
 * throwing NullPointerException with the message "$callback" if it is, then invokes it.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final Function0<Unit> $callback;

    public CallbackRunnable(Function0<Unit> callback) {
        this.$callback = callback;
    }

    @Override
    public final void run() {
        Function0<Unit> callback = this.$callback;
        Objects.requireNonNull(callback, "$callback");
        callback.invoke();
    }
}
