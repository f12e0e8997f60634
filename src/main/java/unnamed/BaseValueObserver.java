/*
 * Abstract observer whose subclasses handle each value in onNext. defaultValue is untyped, so
 * subclasses must cast it.
 */
package unnamed;

/**
 * Receives each new value of an observed setting; starts from a default value.
 */
public abstract class BaseValueObserver {
    public final Object defaultValue;

    public BaseValueObserver(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public abstract void onNext(Object value);
}
