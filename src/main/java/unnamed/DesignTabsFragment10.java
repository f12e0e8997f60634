/*
 * Builds the design screen's tabs in this order: background, font, shape and touch. Each
 * TabBuilder is created with an icon and a localized title. Features are added to it either by
 * class or as a preconfigured instance, and build() is called after its items are added.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment10 extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder tab = createTabWithTitle(R.drawable.ic_tab_background,
                getString(R.string.design_bg_title));

        tab.addItemType(ColorFeature.class);
        tab.addItemType(BackgroundGradientTab.class);
        tab.addItemType(BgAlphaFeature.class);
        tab.addItemType(BgRadiusFeature.class);
        tab.build();


        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font,
                getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        // This feature instance gets a fixed Chinese sentence as its constructor argument, unlike
        // the class-only items around it.
        fontTab.addItem(new TextContentFeature("人生太短暂，不要去做一些根本没有人想要的东西。"));
        fontTab.addItem(new FontTypeSettingPage(false));
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItemType(FontColor.class);
        fontTab.build();

        // The shape tab does not use addItemType and build. It is handed with one feature class to
        // the static addTab helper.
        TabbedDesignFragment.addTab(false, false,
                createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
        TabBuilder touchTab = createTabWithTitle(R.drawable.ic_tab_touch_app,
                getString(R.string.design_touch_event));

        // The launch feature is constructed with the localized click-action string.
        touchTab.addItem(new LaunchFeature2(getString(R.string.design_click_action)));
        touchTab.build();
    }
}
