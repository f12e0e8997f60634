package unnamed;

/**
 * Like Runnable, but run() may throw any checked exception.
 */
@FunctionalInterface
public interface ThrowingRunnable {

    /**
     * Runs this runnable.
     * @throws Throwable if the implementation wishes to indicate an exception condition
     */
    void run() throws Throwable;
}
