/*
 * Builds the font design page with five tabs in order: background, font, panel, square shape and
 * style. The font tab combines colour and alpha items with a size slider, and the panel tab holds
 * a single colour-with-alpha item. The shape tab goes through the static addTab helper rather than
 * build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class FontTabsPage extends TabbedDesignFragment {
    
    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        // Unlike the other background items, the radius item is added as a ready instance
        // constructed with AppConfig.widgetRadius rather than by class.
        bgTab.addItem(new BgRadiusFeature(true,AppConfig.widgetRadius));
        bgTab.build();
        
        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItem(new ProgressFeature(false, getString(R.string.design_panel_font_size), 10, 5, 30));
        fontTab.build();
        
        TabBuilder panelTab = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_panel));
        panelTab.addItem(new AlphaColorHelper(getString(R.string.design_panel_color),true,getString(R.string.design_panel_color_alpha),255));
        panelTab.build();
        
        // This tab is registered with the SquareGravityFeature2 class through the static helper,
        // so no build() call follows.
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
        
        TabBuilder styleTab = createTabWithTitle(R.drawable.ic_tab_style, getString(R.string.design_style));
        styleTab.addItemType(StyleLayoutFeature.class);
        styleTab.build();
    }
}
