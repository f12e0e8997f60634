/*
 * Builds the design screen's three tabs, for background, font and random settings. Each tab is
 * made by createTabWithTitle, filled with feature classes through addItemType or with instances
 * through addItem, and closed with build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class BackgroundFontRandomTabs extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        // 背景tab
        TabBuilder builder1 = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        builder1.addItemType(ColorFeature.class);
        builder1.addItemType(BgAlphaFeature.class);
        builder1.addItemType(BgRadiusFeature.class);
        builder1.build();

        // 字体tab
        TabBuilder builder2 = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        builder2.addItemType(FontColorFeature.class);
        builder2.addItemType(FontAlphaFeature.class);
        // The font tab mixes class-registered features with a ColorTemplateItem instance that is
        // built with the icon-colour title string.
        builder2.addItem(new ColorTemplateItem(getString(R.string.design_icon_color)));
        builder2.build();

        // 随机tab
        TabBuilder builder3 = createTabWithTitle(R.drawable.ic_tab_random, getString(R.string.design_random));
        builder3.addItemType(RandomSettingsFragment.class);
        builder3.build();
    }
}
