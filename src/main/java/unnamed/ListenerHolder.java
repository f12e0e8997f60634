/*
 * Wraps one Listener, a nested interface with no methods, in a final field.
 */
package unnamed;

public class ListenerHolder {
    public final Listener listener;

    public interface Listener {
    }

    public ListenerHolder(Listener listener) {
        this.listener = listener;
    }
}
