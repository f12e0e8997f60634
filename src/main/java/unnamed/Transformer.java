package unnamed;

/**
 * Maps an input value to a result value.
 */
public interface Transformer {

    /**
     * Returns the mapped result for input.
     */
    Object apply(Object input);
}
