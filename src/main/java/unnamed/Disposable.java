/*
 * Contract to release a resource and ask whether it was already released.
 */
package unnamed;

public interface Disposable {


    void dispose();


    boolean isDisposed();
}
