/*
 * Base for such tasks: subclasses read the final value in run().
 */
package unnamed;

/**
 * A value handed on when this task runs (posted with a delay, so that a later value can replace it
 * before then).
 */
public abstract class DelayedValue<T> implements Runnable {
    public final T value;

    public DelayedValue(T value) {
        this.value = value;
    }
}
