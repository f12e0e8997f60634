/*
 * A Runnable that, when run, passes its timeout id to the listener so the listener can tell which
 * timeout fired.
 */
package unnamed;

/**
 * 超时 task
 */
public final class TimeoutTask implements Runnable {

    /**
     * 超时 id
     */
    public final long timeoutId;

    /**
     * 回调
     */
    public final TimeoutListener callback;

    public TimeoutTask(long timeoutId, TimeoutListener callback) {
        this.timeoutId = timeoutId;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTimeout(timeoutId);
    }
}
