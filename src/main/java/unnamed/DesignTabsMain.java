/*
 * Defines a design screen with four tabs: background, icon style, features and square shape. Most
 * entries are added by type. The style tab also adds two instances constructed here with explicit
 * arguments. The shape tab is handed to the static TabbedDesignFragment.addTab helper instead of
 * build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsMain extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder builder = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        builder.addItemType(ColorFeature.class);
        builder.addItemType(BackgroundGradientTab.class);
        builder.addItemType(BgAlphaFeature.class);
        builder.addItemType(BgRadiusFeature.class);
        builder.build();

        builder = createTabWithTitle(R.drawable.ic_tab_style, getString(R.string.design_icon));
        builder.addItemType(FontColorFeature.class);
        builder.addItemType(FontAlphaFeature.class);
        // These two items are built directly because they need constructor arguments, unlike the
        // type-only entries; their numbers are passed through unchanged.
        builder.addItem(new DimenHelper(true, getString(R.string.design_app_padding), 2, 0, 20));
        builder.addItem(new FontColor(10, 0, 25));
        builder.build();

        builder = createTabWithTitle(R.drawable.ic_tab_apps, getString(R.string.design_feat));
        builder.addItemType(QuickItemSortFeature.class);
        builder.addItemType(ColumnNumberView.class);
        builder.addItemType(RowNumFeature.class);
        builder.build();

        builder = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        // The shape tab receives only the square gravity feature, through addTab with both flags
        // false.
        TabbedDesignFragment.addTab(false, false, builder, SquareGravityFeature2.class);
    }
}
