/*
 * Wraps the page's Fragment so listeners can start screens for results through it; the reference
 * is fixed at construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The page a widget list belongs to, which starts the chooser and design screens for results.
 */
public final class ContextHolder {

    public final Fragment fragment;

    public ContextHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
