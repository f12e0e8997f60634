/*
 * Declares the tabs of a widget design screen: background, font, check-in and shape. Each tab is
 * created with an icon and a title string, given its setting items, and built before the next tab
 * starts. The shape tab is set up through a static helper instead of a builder chain.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignSettingsActivity extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // 背景
        TabBuilder tabBackground = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        tabBackground.addItemType(ColorFeature.class);
        tabBackground.addItemType(BackgroundGradientTab.class);
        tabBackground.addItemType(BgAlphaFeature.class);
        tabBackground.addItemType(BgRadiusFeature.class);
        tabBackground.build();
        // 字体
        TabBuilder tabFont = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        tabFont.addItemType(FontColorFeature.class);
        // This is the only item added as an instance, because it takes the widget title and a
        // default text from string resources.
        tabFont.addItem(new TextContentFeature(getString(R.string.custom_widget_title), getString(R.string.today_check)));
        tabFont.addItemType(FontAlphaFeature.class);
        tabFont.addItemType(FontColor.class);
        tabFont.build();
        // 签到
        TabBuilder tabCheck = createTabWithTitle(R.drawable.ic_tab_check_in, getString(R.string.design_check));
        tabCheck.addItemType(CheckInSettingsPage.class);
        tabCheck.addItemType(CheckInFinishFeature.class);
        tabCheck.addItemType(CheckInStylePage.class);
        tabCheck.build();
        // 形状
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
    }
}
