/*
 * Holds a positive-number argument check and a PairFunction class.
 */
package unnamed;

public final class Preconditions {

    /**
     * Zero or below throws, e.g. (0, "n") gives "n > 0 required but it was 0".
     */
    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static final class NoOpFunction implements PairFunction<Object, Object> {

    }
}
