/*
 * Builds the design screen's tabs for a text widget. The tabs are background, font, content, shape
 * and info. All except the shape tab are built in place; the shape tab is passed to the static
 * addTab helper with its feature type.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class WidgetConfigTabs extends TabbedDesignFragment {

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
        fontTab.addItemType(FontColor.class);
        fontTab.build();

        TabBuilder boardTab = createTabWithTitle(R.drawable.ic_tab_gift_box, getString(R.string.design_express));
        // The content tab reuses the express string both as its title and as this feature's label.
        boardTab.addItem(new TextContentFeature(getString(R.string.design_express)));
        boardTab.addItemType(SortFeatureView.class);

        boardTab.build();

        // This tab is not built here; it goes to addTab with two false flags and
        // SquareGravityFeature2.
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);

        TabBuilder infoTab = createTabWithTitle(R.drawable.ic_tab_info, getString(R.string.design_info));
        // The info tab holds a single tip feature showing the express tip text.
        infoTab.addItem(new WidgetTipFeature(getString(R.string.design_express_tip)));
        infoTab.build();
    }


}
