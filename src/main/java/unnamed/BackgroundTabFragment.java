/*
 * Builds four design tabs: background, font, settings and shape. Each tab is made by giving a
 * builder its icon and title, adding feature items, then finishing it. Features without settings
 * are added by class. Features that need a title or numbers are added as ready instances.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class BackgroundTabFragment extends TabbedDesignFragment
{
    @Override
    public void addTabs() {
        TabBuilder bg = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bg.addItemType(ColorFeature.class);
        bg.addItemType(BackgroundGradientTab.class);
        bg.addItemType(BgAlphaFeature.class);
        bg.addItemType(BgRadiusFeature.class);
        bg.build();


        TabBuilder font = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        font.addItemType(FontColorFeature.class);
        font.addItemType(FontAlphaFeature.class);
        font.addItem(new DimenHelper(false, getString(R.string.design_font_size), 14, 6, 30));
        font.build();


        TabBuilder setting = createTabWithTitle(R.drawable.ic_tab_setting, getString(R.string.design_setting));
        setting.addItem(new TemplateProgressFeature(true, getString(R.string.list_item_spacing), 6, 1, 10));
        setting.build();

        TabBuilder tempateTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        // Unlike the other tabs, the shape tab is finished through the static addTab with the
        // square gravity feature class, not through build().
        TabbedDesignFragment.addTab(false, false, tempateTab, SquareGravityFeature2.class);
    }

    @Override
    public boolean isRootPage() {
        // Always true for this page.
        return true;
    }
}
