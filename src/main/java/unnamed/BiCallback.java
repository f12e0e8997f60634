/*
 * Generic callback type with two type parameters and no declared methods.
 */
package unnamed;

public interface BiCallback<T1, T2> {
}
