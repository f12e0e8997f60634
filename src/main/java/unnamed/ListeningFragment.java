package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListeningFragment<S> extends Fragment {
    /**
     * Insertion-ordered set: a listener added twice is kept once, and addListener then returns
     * false.
     */
    public final LinkedHashSet<ValueUtil<S>> listeners = new LinkedHashSet<>();

    public boolean addListener(ValueUtil<S> listener) {
        return this.listeners.add(listener);
    }
}
