/*
 * Process-wide scheduled executor with one core thread, created lazily the first time Holder is
 * used. DiscardPolicy silently drops tasks that are rejected, such as tasks submitted after
 * shutdown.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public final class SingleThreadScheduler extends ScheduledThreadPoolExecutor {
    public static final int PRIORITY;

    static {
        PRIORITY = 0;
    }

    private SingleThreadScheduler() {
       super(1, new ThreadPoolExecutor.DiscardPolicy());
    }



    public static final class Holder {
        public static final SingleThreadScheduler INSTANCE = new SingleThreadScheduler();
    }
}
