/*
 * Callbacks an inner source uses to pass a value, an error or completion to its parent.
 */
package unnamed;

public interface InnerObserver<T> {

    void innerNext(T value);

    void innerError(Throwable error);

    void innerComplete();
}
