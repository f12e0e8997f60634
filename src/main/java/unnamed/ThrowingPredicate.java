/*
 * Single-method test on a value that, unlike java.util.function.Predicate, may throw any
 * Throwable, checked exceptions included.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingPredicate<T> {
    boolean test(T t) throws Throwable;
}
