/*
 * Abstract one-method callback that receives a single value of type T and leaves its handling to
 * subclasses.
 */
package unnamed;

/**
 * 接收一个值的回调
 */
public abstract class ValueCallback3<T> {
    public abstract void accept(T value);
}
