/*
 * Builds a root-page design editor with three tabs: constellation, background and text. addTabs
 * creates them in that order. Each tab is created from an icon and a title, gets its feature
 * items, and is closed with build(). The background tab adds gradient and corner-radius features
 * on top of color and alpha.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class ExtendedDesignTabsFragment extends TabbedDesignFragment {


    @Override
    public void addTabs() {
        initConstellationsTab();
        initBackgroundTab();
        initTextTab();
    }

    /**
     * 背景
     */
    private void initBackgroundTab() {
        TabBuilder tabBuilder = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));

        tabBuilder.addItemType(ColorFeature.class);
        tabBuilder.addItemType(BackgroundGradientTab.class);
        tabBuilder.addItemType(BgAlphaFeature.class);
        tabBuilder.addItemType(BgRadiusFeature.class);

        tabBuilder.build();
    }

    /**
     * 文字
     */
    private void initTextTab() {
        TabBuilder tabBuilder = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));

        tabBuilder.addItemType(FontColorFeature.class);
        tabBuilder.addItemType(FontAlphaFeature.class);
        // FontColor is given explicit false, 14, 10 and 20 arguments, so it is added as an
        // instance instead of by class.
        tabBuilder.addItem(new FontColor(false,  14, 10, 20));

        tabBuilder.build();
    }

    private void initConstellationsTab() {
        TabBuilder tabBuilder = createTabWithTitle(R.drawable.ic_tab_constellation, getString(R.string.design_constellation));

        tabBuilder.addItemType(ConstellationItem.class);

        tabBuilder.build();
    }


    /**
     * Always reports this fragment to the base class as a root page.
     */
    @Override
    public boolean isRootPage() {
        return true;
    }
}
