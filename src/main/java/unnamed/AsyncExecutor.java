/*
 * Holds one cached thread pool behind the shared INSTANCE; the pool reuses idle threads and
 * creates new ones when none are free.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncExecutor {
    public static final AsyncExecutor INSTANCE = new AsyncExecutor();
    public final ExecutorService executor;

    public AsyncExecutor() {
        executor = Executors.newCachedThreadPool();
    }
}
