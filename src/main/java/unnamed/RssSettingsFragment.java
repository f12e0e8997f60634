/*
 * Tabbed design page built in addTabs as four tabs in order: settings, background, font and shape.
 * Each TabBuilder gets its items and then build(). The background and shape tabs match
 * RssDesignFragment's, and the settings and font tabs hold a subset of its items.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of the RSS card widget: the feeds and how they update and show, the look, and shape.
 */
public class RssSettingsFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder rssTab = createTabWithTitle(R.drawable.ic_tab_setting, getString(R.string.design_setting));
        // Item order within a tab follows the order of these calls.
        rssTab.addItemType(RssSettingsFeature.class);
        rssTab.addItemType(RssUpdateRateFeature.class);
        rssTab.addItemType(RssLoadPictureSetting.class);
        rssTab.addItemType(NewsRssPreviewCard.class);
        rssTab.build();

        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.build();

        TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        // Constructor arguments are passed as they stand, with the same values as
        // RssDesignFragment.
        shapeTab.addItem(new SquareFeature(false, true));
        shapeTab.addItem(new SquareGravityFeature2(1));
        shapeTab.build();
    }
}
