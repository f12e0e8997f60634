/*
 * Wraps an Android Handler so a watcher can tell whether the looper's thread is stuck. Each task
 * posted through post stamps lastBeat with the elapsed-realtime clock when it starts and clears it
 * to 0 when it ends, so a nonzero lastBeat older than timeoutSeconds marks a long-running task.
 * Every instance adds a weak reference of itself to the shared handlers list, so collected
 * handlers are not kept alive by the list. init sets the timeout and the enabled flag, and
 * reportBlock turns a thread's name, blocked time and current stack into one warning log.
 */
package com.dalsatec.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.LogUtils;

/**
 * A handler on a background looper whose tasks the lock watcher (MainThreadWatchdog) can see:
 * lastBeat holds when the running task started, 0 while idle, and lastElapsedRealtime the main
 * thread's last heartbeat.
 */
public class DalsatecHandler {

    /** Every handler made, for the watchdog to check; guarded by itself. */
    public static final List<WeakReference<DalsatecHandler>> handlers = new ArrayList<>();
    /** The main thread's last heartbeat (SystemClock.elapsedRealtime), written every 3333 ms. */
    public static volatile long lastElapsedRealtime;
    /** The watchdog reports only once this is set by init. */
    public static volatile boolean enabled;
    /** Seconds without a heartbeat after which a thread counts as blocked. */
    public static volatile int timeoutSeconds = 10;
    public static Thread lockWatchThread;

    public final Handler innerHandler;
    public final Thread thread;
    /** Delayed tasks posted through BaseApplication.postToBackground and not yet run. */
    public final AtomicInteger counter = new AtomicInteger();
    /** When the task now running started; 0 while idle. */
    public volatile long lastBeat;

    public DalsatecHandler(Looper looper) {
        this.innerHandler = new Handler(looper);
        this.thread = looper.getThread();
        // handlers is a plain ArrayList that other threads also read, so every add locks on the
        // list itself, and readers must take the same lock.
        synchronized (handlers) {
            handlers.add(new WeakReference<>(this));
        }
    }

    public static void setTimeout(int seconds) {
        timeoutSeconds = seconds;
    }

    /** Turns the watchdog's checks on with the given timeout in seconds. */
    public static void init(int seconds) {
        setTimeout(seconds);
        enabled = true;
    }

    /** Logs a thread that has been blocked for blockTime ms, with where it is stuck. */
    public static void reportBlock(Thread thread, long blockTime) {
        StringBuilder builder = new StringBuilder("thread[").append(thread.getName())
                .append("] blocked ").append(blockTime).append("ms");
        // getStackTrace is a snapshot of the other thread at this moment, and it is empty if that
        // thread has not started or has ended.
        for (StackTraceElement element : thread.getStackTrace()) {
            builder.append("\n\tat ").append(element);
        }
        LogUtils.warn(builder.toString());
    }

    /** Marks the start of a task on this handler's thread. */
    public void execute() {
        // elapsedRealtime keeps counting through deep sleep and is the same clock as
        // lastElapsedRealtime, so the two can be compared directly.
        lastBeat = SystemClock.elapsedRealtime();
    }

    /** Runs the task on this handler's thread, marked busy while it runs. */
    public boolean post(Runnable runnable) {
        return innerHandler.post(() -> {
            execute();
            try {
                runnable.run();
            } finally {
                // Cleared in finally so that a task that throws still leaves the handler marked
                // idle rather than blocked forever.
                lastBeat = 0L;
            }
        });
    }
}
