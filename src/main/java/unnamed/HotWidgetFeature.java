/*
 * Builds the design editor as four tabs in display order: background, font, settings and shape.
 * Each tab is created with an icon and a title, given its items in the order they appear, and
 * closed with build() before the next tab starts.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of the all-in-one hot widget: background, font size and list spacing, the hot lists
 * shown, and shape.
 */
public class HotWidgetFeature extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        // addItemType passes a class for the builder to create, whereas addItem below passes an
        // instance already configured by its constructor arguments.
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        // The font tab mixes class-based items with two configured instances, the second labelled
        // with the list item spacing string.
        fontTab.addItem(new FontColor(14, 6, 30));
        fontTab.addItem(new TemplateProgressFeature(true, getString(R.string.list_item_spacing), 6, 0, 18));
        fontTab.build();

        TabBuilder listTab = createTabWithTitle(R.drawable.ic_tab_setting, getString(R.string.design_setting));
        // The settings tab holds a single page.
        listTab.addItemType(WidgetSettingsPage.class);
        listTab.build();

        TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        // The shape tab takes two configured instances, a square option and a gravity option.
        shapeTab.addItem(new SquareFeature(false, true));
        shapeTab.addItem(new SquareGravityFeature2(1));
        shapeTab.build();
    }
}
