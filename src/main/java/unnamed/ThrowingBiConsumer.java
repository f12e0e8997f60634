package unnamed;

/**
 * Describes a Consumer-like, callback {@link FunctionalInterface} type which allows throwing.
 */
@FunctionalInterface
public interface ThrowingBiConsumer<T1, T2> {

    /**
     * Like a two-argument consumer, but may throw any Throwable.
     */
    void accept(T1 t1, T2 t2) throws Throwable;
}
