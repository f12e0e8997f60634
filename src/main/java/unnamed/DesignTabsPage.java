/*
 * Declares the tabs of the design screen in order: timer, background, font and shape. Each tab
 * starts with an icon and a title, receives feature classes or ready-made feature instances, and
 * is closed with build(). The shape tab is added in a single call to the static addTab helper.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsPage extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder builder = createTabWithTitle(R.drawable.ic_tab_timer,
                getString(R.string.design_timer));
        builder.addItemType(TargetDateFeature.class);
        builder.addItem(new TextContentFeature(getString(R.string.there_is_still_this_year_left)));
        // Each tab is built before the builder variable is reassigned to the next tab.
        builder.build();
        builder = createTabWithTitle(R.drawable.ic_tab_background,
                getString(R.string.design_bg_title));
        builder.addItemType(ColorFeature.class);
        builder.addItemType(BackgroundGradientTab.class);
        builder.addItemType(BgAlphaFeature.class);
        builder.addItemType(BgRadiusFeature.class);
        builder.build();
        builder = createTabWithTitle(R.drawable.ic_tab_font,
                getString(R.string.design_font_title));
        builder.addItemType(FontColorFeature.class);
        // This preset is added as a ready instance rather than by class, so its constructor
        // arguments are fixed here.
        builder.addItem(new FontColor(30, 24, 45));
        builder.addItemType(FontAlphaFeature.class);
        builder.build();
        // The shape tab is created and registered in one call, with two false flags and a single
        // feature class.
        TabbedDesignFragment.addTab(false, false,
                createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)),
                SquareGravityFeature2.class);

    }
}
