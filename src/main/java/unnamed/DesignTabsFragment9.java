/*
 * Builds the design screen's five tabs (background, font, alignment, shape and touch action), each
 * from an icon, a title string and the features it holds. Tabs are added in the order written
 * here.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment9 extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
            .addItemType(ColorFeature.class)
            .addItemType(BackgroundGradientTab.class)
            .addItemType(BgAlphaFeature.class)
            .addItemType(BgRadiusFeature.class)
            .build();
        
        createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title))
            .addItemType(FontColorFeature.class)
            .addItem(new TextContentFeature("人生太短暂，不要去做一些根本没有人想要的东西。"))
            .addItem(new FontTypeSettingPage(false))
            .addItemType(FontAlphaFeature.class)
            .addItemType(FontColor.class)
            .build();
        
        createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align))
            .addItem(new TextGravityFragment(false, getString(R.string.design_text_gravity)))
            .build();
        
        // The shape tab is finished by the static addTab helper with two false flags and the
        // SquareGravityFeature2 type, not by a build() chain like the other tabs.
        TabbedDesignFragment.addTab(false, false, 
            createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
        
        createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
            .addItem(new LaunchFeature2(getString(R.string.design_click_action)))
            .build();
    }
}
