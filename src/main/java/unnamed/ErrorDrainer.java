package unnamed;

/**
 * Receives drained work and errors reported by inner sources.
 */
public interface ErrorDrainer {

    /**
     * Drains pending work.
     */
    void drain();

    /**
     * Reports an error from an inner source.
     */
    void innerError(Throwable err);
}
