/*
 * Declares the design tabs for a widget with a counter tab: background, font, counter and shape.
 * Each is built with createTabWithTitle, filled with item classes or instances, and closed with
 * build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class WidgetTabsFragment extends TabbedDesignFragment {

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

        TabBuilder counterTab = createTabWithTitle(R.drawable.ic_tab_count, getString(R.string.design_count));
        // The counter text item is built with two resource strings, the title and the counter
        // label.
        counterTab.addItem(new TextContentFeature(getString(R.string.design_count_title), getString(R.string.design_counter)));
        counterTab.addItemType(InitValPresenter.class);
        counterTab.build();


        // The shape tab is not built here by hand; it is passed with its single item class to the
        // static addTab helper.
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)),
                SquareGravityFeature2.class);
    }
}
