/*
 * Declares the design tabs for a progress widget: background, font, progress color and shape. It
 * differs from the other design tab fragments in three ways: no gradient item, its own FontColor
 * values, and a progress tab in place of a random or timer tab.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class ProgressDesignTabsFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabbedDesignFragment.TabBuilder backgroundTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        backgroundTab.addItemType(ColorFeature.class);
        backgroundTab.addItemType(BgAlphaFeature.class);
        // Corner radius is added with addNewItem, unlike the addItemType calls above it.
        backgroundTab.addNewItem(BgRadiusFeature.class);
        backgroundTab.build();

        TabbedDesignFragment.TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItem(new FontColor(16, 10, 30));
        fontTab.build();

        TabbedDesignFragment.TabBuilder progressTab = createTabWithTitle(R.drawable.ic_tab_track_changes, getString(R.string.design_progress));
        progressTab.addItemType(ProgressBarColorFeature.class);
        progressTab.build();

        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
    }
}
