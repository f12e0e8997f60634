/*
 * Creates instances by invoking a stored Method on a stored target, with the class as the only
 * argument, after assertInstantiable checks the class.
 */
package unnamed;

import java.lang.reflect.Method;

public class ReflectiveInvoker extends InstanceAllocator {

    public final Object target;
    public final Method method;

    public ReflectiveInvoker(final Method method, final Object target) {
        super();
        this.method = method;
        this.target = target;
    }

    @Override
    public <T> T newInstance(final Class<T> clazz) throws Exception {
        InstanceAllocator.assertInstantiable(clazz);
        return (T) this.method.invoke(this.target, clazz);
    }
}
