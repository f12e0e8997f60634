/*
 * Holds the main-thread scheduler. Static initialisation gets it once from DefaultValueCallable,
 * rejects null and rethrows failures. getMainThread returns that instance. The nested holder
 * builds a Handler-based scheduler on the main looper, created only when that class is first used.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

public final class SchedulersHolder {
    public static final Scheduler MAIN_THREAD;

    public static final class MainThreadHolder {
        /**
         * Initialised lazily by the JVM on first access to MainThreadHolder, and only once even
         * with concurrent callers.
         */
        public static final Scheduler mainThread = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
    }

    static {
        DefaultValueCallable callable = DefaultValueCallable.INSTANCE;
        try {
            Scheduler scheduler = (Scheduler) callable.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            MAIN_THREAD = scheduler;
        } catch (Throwable th) {
            // Any failure here aborts class initialisation, so later use of SchedulersHolder fails
            // too.
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    public static Scheduler getMainThread() {
        Scheduler scheduler = MAIN_THREAD;
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }
}
