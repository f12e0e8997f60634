/*
 * Scheduler whose workers all draw threads from one shared factory named "RxNewThreadScheduler".
 * The thread priority comes from the rx3.newthread-priority system property.
 */
package unnamed;

import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {

    public static final RxThreadFactory THREAD_FACTORY;

    static {
        //最小1 最大10 默认5
        int priority = Math.max(Thread.MIN_PRIORITY,
                Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx3.newthread-priority", Thread.NORM_PRIORITY)));
        // The property is read once when the class loads, so setting it later does not affect this
        // factory.
        THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", priority);
    }

    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this.threadFactory = THREAD_FACTORY;
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Each call creates a fresh worker, and every worker shares the same factory.
        return new NewThreadWorker(threadFactory);
    }
}
