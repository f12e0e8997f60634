/*
 * Holds an Executor delegate, which is assigned from outside because nothing here sets it.
 * Subclasses implement onError to receive the checked exceptions that execute may throw.
 */
package unnamed;

/**
 * Runs a string command through its delegate and receives the failures (see ExecuteTask).
 */
public abstract class Worker {
    public Executor delegate;

    public abstract void onError(Exception e);

    /**
     * Executes one string argument.
     */
    public interface Executor {
        void execute(String argument) throws Exception;
    }
}
