/*
 * Builds the design screen's tabs in display order. Each createTabWithTitle starts a tab from an
 * icon and a string title, items are added to it, and build finishes that tab before the next one
 * is started. The tab order set here is the order the user sees.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of GridAppBoxWidget: picked apps with their columns and rows, the icon look
 * (title, shape, size, corner radius, icon pack), background, font, padding and square.
 */
public class GridAppBoxFeature extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder appsTab = createTabWithTitle(R.drawable.ic_tab_apps, getString(R.string.design_app_title));
        appsTab.addItemType(AppColumnStore.class);
        appsTab.addItemType(AppRowStore.class);
        appsTab.addItemType(PickAppFeature.class);
        appsTab.addItemType(AppPickerController.class);
        appsTab.build();

        TabBuilder iconTab = createTabWithTitle(R.drawable.ic_tab_style, getString(R.string.design_icon));
        iconTab.addItemType(ShowTitleFeature.class);
        iconTab.addItemType(AppShapeFeature.class);
        // Items that need arguments are added as instances, the others by class.
        iconTab.addItem(new AppIconSizeFeature(true, getString(R.string.design_app_size), 64, 6, 64));
        iconTab.addItem(new ProgressFeature2(true, getString(R.string.design_app_radius), 0, 0, 50));
        iconTab.addItemType(AppIconPackFeature.class);
        iconTab.build();

        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.build();

        TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        shapeTab.addItem(new DimenHelper(false, getString(R.string.design_app_padding), 0, 0, 24));
        shapeTab.addItem(new SquareFeature(false, false));
        shapeTab.addItem(new SquareGravityFeature2(1));
        shapeTab.build();
    }
}
