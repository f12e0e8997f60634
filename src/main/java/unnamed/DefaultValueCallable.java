/*
 * Acts as a shared stateless Callable whose call returns the main-thread scheduler held in
 * SchedulersHolder.MainThreadHolder.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultValueCallable implements Callable {
    public static final DefaultValueCallable INSTANCE = new DefaultValueCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Scheduler scheduler = SchedulersHolder.MAIN_THREAD;
        return SchedulersHolder.MainThreadHolder.mainThread;
    }
}
