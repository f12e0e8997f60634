/*
 * Functional interface for a cancel action that may throw any Throwable.
 */
package unnamed;

@FunctionalInterface
public interface Cancelable {
    void cancel() throws Throwable;
}
