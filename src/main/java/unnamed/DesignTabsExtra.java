/*
 * Defines a design screen with four tabs: apps, background, font and square shape, each given an
 * icon and a title string. Each tab's builder collects feature items in display order. The first
 * three tabs are committed with build(), and the last is handed to the static
 * TabbedDesignFragment.addTab helper with two false flags.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsExtra extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        // Items appear in the tab in the order they are added to its builder.
        TabBuilder builder = createTabWithTitle(R.drawable.ic_tab_apps, getString(R.string.design_app_title));
        builder.addItemType(UsageStatsPermissionFeature.class);
        builder.addItemType(GridColumnSetting.class);
        builder.addItemType(AppBoxShowTypeView.class);
        builder.addItemType(PickAppFeature.class);
        builder.addItemType(AppIconPackFeature.class);
        builder.build();

        builder = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        builder.addItemType(ColorFeature.class);
        builder.addItemType(BgAlphaFeature.class);
        // Unlike its neighbours, the radius feature is added through addNewItem instead of
        // addItemType.
        builder.addNewItem(BgRadiusFeature.class);
        builder.build();

        builder = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        builder.addItemType(FontColorFeature.class);
        builder.addItemType(FontAlphaFeature.class);
        builder.addItemType(FontColor.class);
        builder.build();

        builder = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        // The shape tab holds only the square gravity feature and is passed to addTab rather than
        // finished with build().
        TabbedDesignFragment.addTab(false, false, builder, SquareGravityFeature2.class);
    }
}
