/*
 * Repeating task that runs a Runnable and then resubmits itself to the same executor, so it keeps
 * running until it is disposed or the Runnable throws. Two atomic slots hold the first future, set
 * through setFuture, and the future of each later run. dispose swaps both slots for a shared
 * sentinel and cancels whatever they held. A compare-and-set loop on each slot cancels any future
 * that arrives after disposal.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableFutureTask implements Callable, Disposable {
    // Sentinel stored in the future references once the task is disposed.
    public static final FutureTask<Void> DISPOSED_FUTURE =
            new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    /**
     * Thread currently inside call, or null between runs. cancel interrupts only when the caller
     * is not this thread, so a task that disposes itself is not interrupted.
     */
    public Thread runner;
    public final Runnable task;
    public final AtomicReference<Future<?>> futureRef;
    public final AtomicReference<Future<?>> runnerFutureRef;
    public final ExecutorService executor;

    public DisposableFutureTask(Runnable task, ExecutorService executor) {
        super();
        this.task = task;
        this.futureRef = new AtomicReference<>();
        this.runnerFutureRef = new AtomicReference<>();
        this.executor = executor;
    }

    @Override
    public Object call() throws Exception {
        runner = Thread.currentThread();
        try {
            task.run();
            // Resubmission happens only after a normal run; if the Runnable throws, the catch
            // block skips it and the repetition ends.
            Future<?> future =  executor.submit(this);

            // Publish the next run's future, or cancel it if disposed meanwhile.
            for(;;) {
                Future<?> existing = runnerFutureRef.get();
                if(existing == DISPOSED_FUTURE) {
                    future.cancel(runner != Thread.currentThread());
                    break;
                } else if(runnerFutureRef.compareAndSet(existing, future)) {
                    break;
                }
            }
            runner = null;
        } catch (Throwable e) {
            // Fatal errors are rethrown by throwIfFatal; other errors go to onError and the task
            // stops repeating.
            UsageStatsUtils.throwIfFatal(e);
            runner = null;
            UsageStatsUtils.onError(e);
        }
        return null;
    }

    @Override
    public void dispose() {
        Future<?> futureMain = futureRef.getAndSet(DISPOSED_FUTURE);
        if (futureMain != null && futureMain != DISPOSED_FUTURE) {
            futureMain.cancel(runner != Thread.currentThread());
        }

        Future<?> futureRunner = runnerFutureRef.getAndSet(DISPOSED_FUTURE);
        if (futureRunner != null && futureRunner != DISPOSED_FUTURE) {
            futureRunner.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Only the first slot is checked here; dispose sets both, so either one is enough once
        // dispose has returned.
        return futureRef.get() == DISPOSED_FUTURE;
    }

    public void setFuture(Future<?> future) {
        // Retries until the future is stored. If dispose won the race, the new future is cancelled
        // instead of stored.
        for (; ; ) {
            Future<?> existing = futureRef.get();
            if (existing == DISPOSED_FUTURE) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (futureRef.compareAndSet(existing, future)) {
                return;
            }
        }
    }
}
