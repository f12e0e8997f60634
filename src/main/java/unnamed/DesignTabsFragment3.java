/*
 * Declares the design tabs for one widget. The background tab has color, gradient, alpha and
 * corner radius. The font tab has color, alpha and an icon color/alpha pair. There is also a
 * random-settings tab and a shape tab. Each tab starts from a titled builder, adds feature classes
 * or prebuilt feature instances, and is finished with build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment3 extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabbedDesignFragment.TabBuilder backgroundTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        backgroundTab.addItemType(ColorFeature.class);
        backgroundTab.addItemType(BackgroundGradientTab.class);
        backgroundTab.addItemType(BgAlphaFeature.class);
        backgroundTab.addItemType(BgRadiusFeature.class);
        backgroundTab.build();

        TabbedDesignFragment.TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        // Added as a prebuilt instance rather than a class because it carries its own labels for
        // icon color and icon alpha.
        fontTab.addItem(new AlphaColorHelper(getString(R.string.design_icon_color), false, getString(R.string.design_icon_alpha)));
        fontTab.build();

        TabbedDesignFragment.TabBuilder randomTab = createTabWithTitle(R.drawable.ic_tab_random, getString(R.string.design_random));
        randomTab.addItemType(RandomSettingsFragment.class);
        randomTab.build();

        // The shape tab passes its builder and one feature class to the static addTab helper, with
        // both flags false.
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
    }
}
