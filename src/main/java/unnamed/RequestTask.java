/*
 * Runnable base class that stores its arguments at construction and passes them to onRequest when
 * run, so the work can be posted now and done later.
 */
package unnamed;

/**
 * A request posted to the main handler: when it runs, onRequest gets the arguments it was built
 * with.
 */
public abstract class RequestTask implements Runnable {
    public final Object args;

    public RequestTask(Object args) {
        this.args = args;
    }

    public abstract void onRequest(Object args);

    @Override
    public void run() {
        onRequest(args);
    }
}
