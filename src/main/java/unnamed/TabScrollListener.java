/*
 * On every scroll of the category tabs, checks whether the view can still scroll in the positive
 * horizontal direction. The shade is visible while it can. Once the end is reached the shade is
 * set GONE, so it also takes no layout space.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;

/**
 * The Discover tab's category tabs: the shade at their end shows while more tabs lie beyond it.
 */
public final class TabScrollListener implements View.OnScrollChangeListener {

    public final DiscoverFragment fragment;

    public TabScrollListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.binding.tabLayoutShade.setVisibility(v.canScrollHorizontally(1) ? View.VISIBLE : View.GONE);
    }
}
