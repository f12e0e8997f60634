/*
 * Runs the worker's delegate with a fixed string argument; any Exception it throws goes to the
 * worker's onError rather than out of run.
 */
package unnamed;

public final class ExecuteTask implements Runnable {
    public final Worker target;
    public final String argument;

    public ExecuteTask(Worker target, String argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        try {
            target.delegate.execute(argument);
        } catch (Exception e) {
            target.onError(e);
        }
    }
}
