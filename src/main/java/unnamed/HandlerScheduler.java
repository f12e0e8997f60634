/*
 * Adapts an Android Handler to the RxJava Scheduler contract, so scheduled work runs on the
 * handler's thread after the given delay. Each task is wrapped in a ScheduledRunnable, posted as
 * the callback of an asynchronous Message, and returned as its Disposable, which removes it from
 * the queue. Workers also tag their messages with themselves. Disposing a worker therefore drops
 * every task it queued, and later schedule calls return EmptyDisposable. A Throwable from any task
 * goes to UsageStatsUtils.onError instead of escaping the handler's dispatch.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    // The async flag is not kept; messages are always sent asynchronously.
    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
    }

    @SuppressLint("NewApi")
    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        // With the runnable as the message callback, the Handler runs it directly instead of
        // passing the message to handleMessage.
        Message message = Message.obtain(handler, scheduled);
        message.setAsynchronous(true);

        // The delay becomes milliseconds, so 2 SECONDS is 2000; a sub-millisecond delay truncates
        // to 0 and is queued for immediate delivery.
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, true);
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;

        /**
         * Volatile so a dispose on another thread is seen by schedule both before and after it
         * posts.
         */
        public volatile boolean disposed;

        public final boolean async;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public void dispose() {
            disposed = true;
            // With the worker as token, every pending message whose obj is this worker is removed,
            // which is each task it scheduled.
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @SuppressLint("NewApi")
        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            // Once disposed, nothing more is posted.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.

            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;

        public volatile boolean disposed; // Tracked solely for isDisposed().

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public void dispose() {
            // Removing the callback only drops a still-queued message; a task already running
            // finishes.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            try {
                // Catching here keeps a failing task from propagating through the Looper's
                // dispatch.
                runnable.run();
            } catch (Throwable t) {
                UsageStatsUtils.onError(t);
            }
        }
    }
}
