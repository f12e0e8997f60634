/*
 * Fills a tabbed design page with four tabs, each made by createTabWithTitle from an icon and a
 * localized title, given its items, then finished with build.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignPageFragment extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        // Each tab is built before the next is created, so one builder variable is reused, and
        // tabs appear in the order of these calls.
        TabBuilder tab;

        tab = createTabWithTitle(R.drawable.vector_muyu_s,getString(R.string.design_muyu));
        tab.addItem(new MuyuStyleFeature());
        tab.addItem(new ColorTemplateItem(getString(R.string.muyu_color)));
        tab.addItem(new DimenHelper(true, getString(R.string.muyu_size), 0, 0,0x10 ));
        tab.build();

        tab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        // Items can be given as instances with constructor arguments, or as classes through
        // addItemType.
        tab.addItemType(ColorFeature.class);
        tab.addItemType(BackgroundGradientTab.class);
        tab.addItemType(BgAlphaFeature.class);
        tab.addItemType(BgRadiusFeature.class);
        tab.build();

        tab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        tab.addItemType(FontColorFeature.class);
        tab.addItemType(FontAlphaFeature.class);
        tab.addItemType(FontColor.class);
        tab.build();

        tab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        tab.addItem(new SquareFeature(false,true));
        tab.addItem(new SquareGravityFeature2(1));
        tab.build();
    }

    @Override
    public boolean isRootPage() {
        return true;
    }
}
