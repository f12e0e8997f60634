/*
 * Click listener that forwards every click on its view to the DiscoverFragment's openSearch,
 * whichever view fired the click.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;

public final class DiscoverFragmentClickListener implements View.OnClickListener {
    public final DiscoverFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.openSearch();
    }

    public DiscoverFragmentClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }
}
