/*
 * Builds two design tabs, background then font. Each tab is filled with feature types or
 * configured instances and closed with build(); items added by class take no arguments.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of BlockBatteryWidget: background, then font colour and the base font size of the
 * battery numbers (default 14; below 4 the unit's size would not be positive).
 */
public class BlockBatteryDesign extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        // The one configured item: FontColor receives 14, 4 and 24 along with the battery font
        // size title.
        fontTab.addItem(new FontColor(14, 4, 24, getString(R.string.design_battery_info_font_size)));
        fontTab.build();
    }
}
