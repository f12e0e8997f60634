package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Builds the design tabs for an icon widget. The background and shape tabs are set up the same way
 * as in the background page. The icon tab reuses the font color and alpha features under icon
 * titles. The features tab combines item ordering, column count, a bottom-text switch and numeric
 * settings for padding and app size.
 */
public class IconTabFragment extends TabbedDesignFragment
{
    @Override
    public void addTabs() {
        TabBuilder bg = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bg.addItemType(ColorFeature.class);
        bg.addItemType(BackgroundGradientTab.class);
        bg.addItemType(BgAlphaFeature.class);
        bg.addItemType(BgRadiusFeature.class);
        bg.build();


        TabBuilder iconTabBuilder = createTabWithTitle(R.drawable.ic_tab_style, getString(R.string.design_icon));
        // Configured instances are added here instead of classes, so the features carry
        // icon-specific titles.
        iconTabBuilder.addItem(new FontColorFeature(getString(R.string.design_icon_color)));
        iconTabBuilder.addItem(new FontAlphaFeature(getString(R.string.design_icon_alpha)));
        iconTabBuilder.build();


        TabBuilder settingTabBuilder = createTabWithTitle(R.drawable.ic_tab_apps, getString(R.string.design_feat));
        settingTabBuilder.addItemType(QuickItemSortFeature.class);
        settingTabBuilder.addItemType(ColumnNumberView.class);
        settingTabBuilder.addItem(new BooleanFeature(false, getString(R.string.design_bottom_text), true));
        settingTabBuilder.addItem(new DimenHelper(false, getString(R.string.design_top_padding), 8, 0, 16));
        settingTabBuilder.addItem(new ProgressFeature(true, getString(R.string.design_app_size), 4, 0, 10));
        settingTabBuilder.build();

        // Like the background page, the shape tab is finished through the static addTab, not
        // build(). Unlike that page, this class does not override isRootPage.
        TabBuilder tempateTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        TabbedDesignFragment.addTab(false, false, tempateTab, SquareGravityFeature2.class);
    }
}
