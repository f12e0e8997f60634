/*
 * Subclasses supply handleError; task is a public mutable field assigned by the user of the host.
 */
package unnamed;

/**
 * A task and the handler that receives its failures (run through SafeTaskRunnable).
 */
public abstract class TaskHost {
    public Runnable task;

    public abstract void handleError(Exception e);
}
