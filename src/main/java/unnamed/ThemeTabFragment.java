/*
 * Root design page that builds four tabs. Background holds colour, gradient, alpha and corner
 * radius. Font holds colour, alpha and size. Settings holds list item spacing. The last is a
 * square layout tab.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class ThemeTabFragment extends TabbedDesignFragment {
    
    @Override
    public void addTabs() {
        TabbedDesignFragment.TabBuilder backgroundTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        backgroundTab.addItemType(ColorFeature.class);
        backgroundTab.addItemType(BackgroundGradientTab.class);
        backgroundTab.addItemType(BgAlphaFeature.class);
        backgroundTab.addItemType(BgRadiusFeature.class);
        backgroundTab.build();

        TabbedDesignFragment.TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItem(new DimenHelper(false, getString(R.string.design_font_size), 14, 6, 30));
        fontTab.build();

        TabbedDesignFragment.TabBuilder settingTab = createTabWithTitle(R.drawable.ic_tab_setting, getString(R.string.design_setting));
        settingTab.addItem(new TemplateProgressFeature(true, getString(R.string.list_item_spacing), 6, 1, 10));
        settingTab.build();

        // The square tab is added through the static addTab with two false flags, rather than
        // through a builder's build call.
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
    }

    @Override
    public boolean isRootPage() {
        return true;
    }
}
