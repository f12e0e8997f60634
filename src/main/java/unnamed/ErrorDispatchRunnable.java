/*
 * Runnable that delivers a failure to a Retrofit Callback: run calls onFailure with the wrapper's
 * outer call and the stored error, on whichever thread executes it.
 */
package unnamed;

import retrofit2.Callback;

//分发异常
public final class ErrorDispatchRunnable implements Runnable {
    public final RequestCallbackWrapper parent;
    public final Callback target;
    public final Throwable error;

    public ErrorDispatchRunnable(RequestCallbackWrapper parent, Callback target, Throwable error) {
        this.parent = parent;
        this.target = target;
        this.error = error;
    }

    @Override
    public final void run() {
        target.onFailure(parent.outer, error);
    }
}
