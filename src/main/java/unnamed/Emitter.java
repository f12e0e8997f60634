/*
 * Observer that can also hold a Disposable or a Cancelable and report whether it is disposed.
 */
package unnamed;

public interface Emitter<T> extends Observer<T> {

    void setDisposable(Disposable d);

    void setCancellable(Cancelable c);

    boolean isDisposed();
}
