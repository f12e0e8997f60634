/*
 * Builds two design tabs: a background tab with the ColorFeature, BackgroundGradientTab,
 * BgAlphaFeature and BgRadiusFeature item types, and a font tab with FontColorFeature and
 * FontAlphaFeature. Each tab is created, filled and finished with build() before the next one
 * starts.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class BgFontTabFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder builder = createTabWithTitle(R.drawable.ic_tab_background,getString(R.string.design_bg_title));
        builder.addItemType(ColorFeature.class);
        builder.addItemType(BackgroundGradientTab.class);
        builder.addItemType(BgAlphaFeature.class);
        builder.addItemType(BgRadiusFeature.class);
        builder.build();

        builder = createTabWithTitle(R.drawable.ic_tab_font,getString(R.string.design_font_title));
        builder.addItemType(FontColorFeature.class);
        builder.addItemType(FontAlphaFeature.class);
        builder.build();

    }
}
