/*
 * Pager adapter over a fixed list of design fragments: the page count is the list size and each
 * page is the list's own fragment instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabsPagerAdapter extends FragmentPagerAdapter {
    public final List<WidgetDesignFragment> fragments;

    public TabsPagerAdapter(FragmentManager fm, List<WidgetDesignFragment> list) {
        super(fm);
        this.fragments = list;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position ranges from 0 to one less than the size reported by getCount.
        return fragments.get(position);
    }
}
