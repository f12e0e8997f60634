/*
 * A boolean supplier whose single method may throw any Throwable, usable as a lambda.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingBooleanSupplier {

    boolean getAsBoolean() throws Throwable;
}
