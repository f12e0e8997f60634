/*
 * Value supplier whose get may throw any Throwable, checked exceptions included.
 */
package unnamed;

/**
 * 可抛出异常的 Supplier
 */
@FunctionalInterface
public interface ThrowingSupplier<T> {
    T get() throws Throwable;
}
