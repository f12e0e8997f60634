/*
 * Abstract fragment holding duplicate-free consumers of S in insertion order; addListener returns
 * false when the listener is already registered.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListeningFragment<S> extends Fragment {
    public final LinkedHashSet<Consumer<S>> listeners = new LinkedHashSet<>();

    public boolean addListener(Consumer<S> listener) {
        return this.listeners.add(listener);
    }
}
