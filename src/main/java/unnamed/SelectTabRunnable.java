/*
 * Deferred action that selects the tab at a fixed position in the fragment's tab layout when it
 * runs.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.jalnezo.comm.widget.global.databinding.CommWidgetDesignDefaultBinding;

public final class SelectTabRunnable implements Runnable {
    public final TabbedDesignFragment fragment;
    public final int position;

    @Override
    public final void run() {
        TabbedDesignFragment fragment = this.fragment;
        int pos = position;
        TabLayout.Tab tab = fragment.binding.tabLayout.getTabAt(pos);
        // getTabAt returns null for a position out of range; in that case nothing is selected and
        // no error is raised.
        if (tab != null)
            tab.select();
    }

    public SelectTabRunnable(TabbedDesignFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
