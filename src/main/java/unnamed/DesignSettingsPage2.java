/*
 * Builds a root design settings page with four tabs for background, font, general settings and
 * shape, each filled with feature items before it is built.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignSettingsPage2 extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // 背景
        TabBuilder tab1 = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        tab1.addItemType(ColorFeature.class);
        tab1.addItemType(BackgroundGradientTab.class);
        tab1.addItemType(BgAlphaFeature.class);
        tab1.addItemType(BgRadiusFeature.class);
        // Each TabBuilder gets all of its items first and is built last, so items added after
        // build() would come too late for this tab.
        tab1.build();

        TabBuilder tab2 = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        tab2.addItemType(FontColorFeature.class);
        tab2.addItemType(FontAlphaFeature.class);
        // The font size item is added as a configured instance rather than by class, because it
        // needs its own title and numeric arguments.
        tab2.addItem(new DimenHelper(false, getString(R.string.design_font_size), 14,6,30));
        tab2.build();


        TabBuilder tab3 = createTabWithTitle(R.drawable.ic_tab_setting, getString(R.string.design_setting));
        tab3.addItem(new TemplateProgressFeature(true, getString(R.string.list_item_spacing), 6, 1, 10));
        tab3.build();


        // The shape tab holds a single item type and goes through the static addTab helper instead
        // of a separate builder chain.
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
    }

    @Override
    public boolean isRootPage() {
        return true;
    }

}
