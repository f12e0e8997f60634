package unnamed;

/**
 * @param <T> the value type
 */
public interface PollSource<T> extends Source<T> {

    /**
     * Get the next value from the source.
     *
     * @return the next value
     */
    @Override
    T poll();
}
