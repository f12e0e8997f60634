/*
 * Builds this widget's design screen as four tabs: background, font, weather and touch. Each tab
 * is created with an icon and a title, filled with feature items in display order, and finished
 * with build(). Most items are added by class; items that need constructor arguments are added as
 * instances.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment17 extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        // 背景
        TabbedDesignFragment.TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BgAlphaFeature.class);
        // Added as an instance rather than by class because it takes arguments: true, and
        // AppConfig.widgetRadius as the second value.
        BgRadiusFeature radiusFeature = new BgRadiusFeature(true, AppConfig.widgetRadius);
        // Goes straight into the builder's item list, after the two class-based items, so it
        // appears third in the tab.
        bgTab.items.add(radiusFeature);
        bgTab.build();

        // 字体
        TabbedDesignFragment.TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItemType(FontColor.class);
        fontTab.build();

        // 天气
        TabbedDesignFragment.TabBuilder weatherTab = createTabWithTitle(R.drawable.ic_tab_weather, getString(R.string.design_weather));
        weatherTab.addItemType(WeatherIconStyleFeature.class);
        weatherTab.addItemType(WeatherServerSetting.class);
        weatherTab.addItemType(DwServerSection.class);
        weatherTab.addItemType(SeniverseWeatherFeature.class);
        weatherTab.build();

        // 触摸
        TabbedDesignFragment.TabBuilder touchTab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        // The click action item needs its label from a string resource, so it is constructed here
        // and added with addItem.
        touchTab.addItem(new LaunchFeature2(getString(R.string.design_click_weather_action)));
        touchTab.build();
    }
}
