/*
 * Fills the tabbed design screen with five tabs: background, font, square, progress and timer.
 * Each tab is created from an icon and a title string, given its item types in order, then built.
 * The square tab instead goes through the static addTab helper with two false flags and a single
 * type. The timer tab mixes a feature type with one ready-made TextContentFeature instance that
 * carries fixed text from resources.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment16 extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder backgroundTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        backgroundTab.addItemType(ColorFeature.class);
        backgroundTab.addItemType(BackgroundGradientTab.class);
        backgroundTab.addItemType(BgAlphaFeature.class);
        backgroundTab.addItemType(BgRadiusFeature.class);
        backgroundTab.build();

        TabBuilder textTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        textTab.addItemType(FontColorFeature.class);
        textTab.addItemType(FontAlphaFeature.class);
        textTab.build();

        // Unlike the other tabs, this one is not built here; the tab, its two flags and its one
        // item type all go to the static helper.
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);

        TabBuilder progressTab = createTabWithTitle(R.drawable.ic_tab_track_changes, getString(R.string.design_progress));
        progressTab.addItemType(ProgressBarColorFeature2.class);
        progressTab.build();

        TabBuilder timerTab = createTabWithTitle(R.drawable.ic_tab_timer, getString(R.string.design_timer));
        timerTab.addItemType(TargetDateFeature.class);
        // addItem takes an instance rather than a class, so this feature is built here with its
        // text read from string resources.
        timerTab.addItem(new TextContentFeature(getString(R.string.we_are_in_this_together)));
        timerTab.build();

    }

}
