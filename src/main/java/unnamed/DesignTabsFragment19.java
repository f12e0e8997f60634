/*
 * Defines the design screen's tabs in display order: apps, icon style, background, font and a
 * final shape tab. Each tab comes from createTabWithTitle, is filled with feature classes or
 * ready-made feature instances, and is committed with build(); the shape tab instead goes through
 * the static addTab helper with a single feature class.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment19 extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabbedDesignFragment.TabBuilder tabApps = createTabWithTitle(R.drawable.ic_tab_apps, getString(R.string.design_app_title));
        tabApps.addItemType(ColumnNumFeature.class);
        tabApps.addItemType(AppBoxShowTypeView.class);
        tabApps.addItemType(PickAppFeature.class);
        tabApps.addItemType(AppPickerController.class);
        tabApps.build();
        TabbedDesignFragment.TabBuilder tabApps3 = createTabWithTitle(R.drawable.ic_tab_style, getString(R.string.design_icon));
        tabApps3.addItemType(ShowTitleFeature.class);
        tabApps3.addItemType(AppShapeFeature.class);
        // Instances are added where a feature needs constructor arguments here, such as its title
        // string and the numbers passed in; their meaning is defined by those feature classes.
        tabApps3.addItem(new AppIconSizeFeature(true, getString(R.string.design_app_size), 64, 6, 64));
        tabApps3.addItem(new ProgressFeature2(true, getString(R.string.design_app_radius), 0, 0, 50));
        tabApps3.addItemType(AppIconPackFeature.class);
        tabApps3.build();
        TabbedDesignFragment.TabBuilder tabApps5 = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        tabApps5.addItemType(ColorFeature.class);
        tabApps5.addItemType(BackgroundGradientTab.class);
        tabApps5.addItemType(BgAlphaFeature.class);
        // The radius feature takes its starting value from AppConfig.widgetRadius rather than a
        // literal.
        tabApps5.addItem(new BgRadiusFeature(true, AppConfig.widgetRadius));
        tabApps5.build();
        TabbedDesignFragment.TabBuilder tabApps7 = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        tabApps7.addItemType(FontColorFeature.class);
        tabApps7.addItemType(FontAlphaFeature.class);
        tabApps7.addItem(new FontColor(10, 4, 20, getString(R.string.design_font_size_title)));
        tabApps7.build();
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
    }
}
