/*
 * Runs the host's task and routes any Exception it throws to the host's handleError instead of
 * letting it escape; Errors still propagate.
 */
package unnamed;

public final class SafeTaskRunnable implements Runnable {
    public final TaskHost host;

    @Override
    public final void run() {
        TaskHost taskHost = this.host;
        try {
            taskHost.task.run();
        } catch (Exception e) {
            taskHost.handleError(e);
        }
    }

    public SafeTaskRunnable(TaskHost host) {
        this.host = host;
    }
}
