/*
 * Declares an empty interface whose only member is an empty nested listener interface.
 */
package unnamed;

public interface ListenerRegistry {
    public interface RegistryListener {
    }
}
