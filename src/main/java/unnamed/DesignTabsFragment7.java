/*
 * Builds a design screen with six tabs: background, font, head, alignment, weather and touch
 * action, in that order. For each tab it creates a builder from an icon and a title string, adds
 * settings features to it, and calls build() to finish that tab before starting the next one.
 * Features are added either by class, through addItemType, or as ready-made instances when they
 * need constructor arguments.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment7 extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder createTabWithTitle = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        createTabWithTitle.addItemType(ColorFeature.class);
        createTabWithTitle.addItemType(BgAlphaFeature.class);
        String flag = AppConfig.configName;
        // Added as an instance instead of by class because this feature takes constructor
        // arguments, which addItemType cannot supply.
        createTabWithTitle.items.add(new BgRadiusFeature(true, 4));
        // Each tab builder must be built before the next tab is created, or its items would not be
        // attached.
        createTabWithTitle.build();
        TabBuilder createTabWithTitle2 = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        createTabWithTitle2.addItemType(FontColorFeature.class);
        createTabWithTitle2.addItem(new FontTypeSettingPage(false));
        createTabWithTitle2.addItemType(FontAlphaFeature.class);
        createTabWithTitle2.addItemType(FontColor.class);
        createTabWithTitle2.build();
        TabBuilder createTabWithTitle3 = createTabWithTitle(R.drawable.ic_tab_head, getString(R.string.design_head));
        createTabWithTitle3.addItemType(HeadPictureFeature.class);
        createTabWithTitle3.addItem(new HeadSizeFeature(20, 50, 50));
        createTabWithTitle3.build();
        TabBuilder createTabWithTitle4 = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        createTabWithTitle4.addItemType(GravityFeature.class);
        createTabWithTitle4.addItemType(GravityVerSetting.class);
        createTabWithTitle4.build();
        TabBuilder createTabWithTitle5 = createTabWithTitle(R.drawable.ic_tab_weather, getString(R.string.design_weather));
        createTabWithTitle5.addItemType(WeatherServerSetting.class);
        createTabWithTitle5.addItemType(DwServerSection.class);
        createTabWithTitle5.addItemType(SeniverseWeatherFeature.class);
        createTabWithTitle5.build();
        TabBuilder createTabWithTitle6 = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        // The launch feature takes the localized head-click action text as its label.
        createTabWithTitle6.addItem(new LaunchFeature2(getString(R.string.design_click_head_action)));
        createTabWithTitle6.build();
    }
}
