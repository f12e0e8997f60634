/*
 * Fills the design screen with six tabs: background, font, head picture, alignment, weather and
 * click action. Each tab follows the same sequence: createTabWithTitle with an icon and a string
 * title, then item additions, then build. A new builder is started only after the previous one is
 * built.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * 用于小部件配色页
 */
public class BackgroundTabsPage extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // 背景Tab
        TabBuilder tabBuilder = super.createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        // addItemType registers a feature by its class. addItem, used for the font type page, head
        // size and launch features, instead passes an instance built with constructor arguments.
        tabBuilder.addItemType(ColorFeature.class);
        tabBuilder.addItemType(BgAlphaFeature.class);
        tabBuilder.build();

        // 字体Tab
        tabBuilder = super.createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        tabBuilder.addItemType(FontColorFeature.class);
        tabBuilder.addItem(new FontTypeSettingPage(false));
        tabBuilder.addItemType(FontAlphaFeature.class);
        tabBuilder.addItemType(FontColor.class);
        tabBuilder.build();

        // 头像设计
        tabBuilder = createTabWithTitle(R.drawable.ic_tab_head, getString(R.string.design_head));
        tabBuilder.addItemType(HeadPictureFeature.class);
        tabBuilder.addItem(new HeadSizeFeature(20, 48, 40));
        tabBuilder.build();

        // 对齐方式
        tabBuilder = super.createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        tabBuilder.addItemType(GravityFeature.class);
        tabBuilder.addItemType(GravityVerSetting.class);
        tabBuilder.build();

        // 天气小部件设计
        tabBuilder = super.createTabWithTitle(R.drawable.ic_tab_weather, getString(R.string.design_weather));
        tabBuilder.addItemType(WeatherServerSetting.class);
        tabBuilder.addItemType(DwServerSection.class);
        tabBuilder.addItemType(SeniverseWeatherFeature.class);
        tabBuilder.build();

        // 点击事件
        tabBuilder = super.createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        // The click action feature gets its label text from a string resource.
        tabBuilder.addItem(new LaunchFeature2(getString(R.string.design_click_action)));
        tabBuilder.build();
    }
}
