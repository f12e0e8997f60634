/*
 * Runnable that passes its fixed timeout value to its listener when run, so it can be posted to
 * fire later.
 */
package unnamed;

public final class TimeoutRunnable implements Runnable {
    public final long timeout;
    public final TimeoutListener2 listener;

    public TimeoutRunnable(long timeout, TimeoutListener2 listener) {
        this.timeout = timeout;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onTimeout(timeout);
    }
}
