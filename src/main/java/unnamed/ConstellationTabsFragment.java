/*
 * Builds the three tabs of a root design page for constellations: constellation, background and
 * font. Each tab is made with createTabWithTitle, filled with items either by class through
 * addItemType or as configured instances through addItem, and then closed with build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class ConstellationTabsFragment extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder constellationTab = createTabWithTitle(R.drawable.ic_tab_constellation, getString(R.string.design_constellation));
        constellationTab.addItemType(ConstellationItem.class);
        // build() comes after the items are added so that the tab is built with all of them.
        constellationTab.build();

        TabBuilder backgroundTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        backgroundTab.addItemType(ColorFeature.class);
        backgroundTab.addItemType(BackgroundGradientTab.class);
        backgroundTab.addItemType(BgAlphaFeature.class);
        backgroundTab.addItemType(BgRadiusFeature.class);
        backgroundTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        // Unlike the other font entries, FontColor is added as an instance built with explicit
        // arguments rather than by class.
        FontColor fontColor = new FontColor(false, 14, 10, 20);
        fontTab.addItem(fontColor);
        fontTab.build();
    }

    @Override
    public boolean isRootPage() {
        return true;
    }
}
