/*
 * Object pools whose ResettablePool draws from an inner pool, builds new objects through a factory
 * when that pool is empty, and flags Poolable objects as in use or released. createPool pairs a
 * SimplePool of the given size with the no-op resetter.
 */
package unnamed;

import android.util.Log;

public final class Pools {
    /**
     * Shared resetter that leaves returned objects unchanged.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override // unnamed.Pools.Resetter
        public void reset(Object object) {
        }
    };

    public interface Poolable {
        ReleasableResource getStateHolder();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public interface ValueController<T> {
        T next();
    }

    public static <T extends Poolable> ValueFilter<T> createPool(int size, ValueController<T> factory) {
        SimplePool pool = new SimplePool<>(size);
        Resetter resetter = NO_OP_RESETTER;
        return new ResettablePool<>(pool, factory, resetter);
    }

    public static final class ResettablePool<T> implements ValueFilter<T> {
        public final ValueFilter<T> pool;
        public final ValueController<T> factory;
        public final Resetter<T> resetter;

        public ResettablePool(ValueFilter<T> pool, ValueController<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override // unnamed.ValueFilter
        public T next() {
            T result = this.pool.next();
            if (result == null) {
                // pool is empty, build a fresh instance
                result = this.factory.next();
                // Level 2 is Log.VERBOSE, so creations are logged only when verbose logging is
                // enabled for the FactoryPools tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // The state holder is cast to ReleasableResource.Default, so any other holder type
            // throws ClassCastException; released goes false on checkout and true in accept.
            if (result instanceof Poolable) {
                ((ReleasableResource.Default) ((Poolable) result).getStateHolder()).released = false;
            }
            return result;
        }

        @Override // unnamed.ValueFilter
        public boolean accept(T instance) {
            if (instance instanceof Poolable) {
                ((ReleasableResource.Default) ((Poolable) instance).getStateHolder()).released = true;
            }
            // Reset runs after marking released and before the object reenters the pool; the
            // return value is whatever the inner pool's accept reports.
            this.resetter.reset(instance);
            return this.pool.accept(instance);
        }
    }
}
