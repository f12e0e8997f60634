package unnamed;

/**
 * A callback that receives an {@link Emitter} and is allowed to throw.
 *
 * @param <T> the emitted value type
 */
@FunctionalInterface
public interface ThrowingConsumer2<T> {

    /**
     * @param emitter the emitter to use
     * @throws Throwable on error
     */
    void accept(Emitter<T> emitter) throws Throwable;
}
