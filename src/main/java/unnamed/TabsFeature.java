/*
 * Builds the design page's three tabs in order. Each createTabWithTitle starts a tab with an icon
 * and a title. Items are added either by class or as ready instances, and build finishes the tab
 * before the next one starts.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of the World Cup widget: background, font and shape.
 */
public class TabsFeature extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.build();

        TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        shapeTab.addItem(new SquareFeature(false, true));
        shapeTab.addItem(new SquareGravityFeature2(1));
        shapeTab.build();
    }
}
