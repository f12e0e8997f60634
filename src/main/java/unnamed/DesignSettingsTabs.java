/*
 * Builds four design tabs in the order background, font, date and shape. Each builder collects
 * feature classes or preconfigured instances and is finished with build(). The shape tab is
 * created in one addTab call that takes two flags, the tab and SquareGravityFeature2.class.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignSettingsTabs extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // 背景
        TabbedDesignFragment.TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();
        // 字体
        TabbedDesignFragment.TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        // Unlike its neighbors, this item is added as an instance built with fixed arguments
        // rather than as a class.
        fontTab.addItem(new FontColor(30, 24, 45));
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.build();
        // 日期
        TabbedDesignFragment.TabBuilder timerTab = createTabWithTitle(R.drawable.ic_tab_timer, getString(R.string.design_timer));
        timerTab.addItemType(TargetDateFeature.class);
        // The text feature starts with the birthday day-count string resource as its content.
        timerTab.addItem(new TextContentFeature(getString(R.string.stil_birthday_day_num)));
        timerTab.build();
        // 形状
        addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
    }
}
