/*
 * Wraps a Supplier so that its value is computed on the first get and cached after that, using
 * double-checked locking on a volatile field.
 */
package unnamed;

import java.util.Objects;

public class LazySupplier implements Supplier {
    /**
     * Volatile, so a value written under the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile Object value;
    public final Supplier delegate;

    public LazySupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public Object get() {
        Object obj = this.value;
        if (obj == null) {
            synchronized (this) {
                obj = this.value;
                if (obj == null) {
                    obj = this.delegate.get();
                    // A null result throws here and leaves the cache empty, so the next get calls
                    // the delegate again.
                    Objects.requireNonNull(obj, "Argument must not be null");
                    this.value = obj;
                }
            }
        }
        return obj;
    }
}
