/*
 * Builds the weather clock design screen as five tabs in a fixed order: background, font, weather,
 * clock and touch. Each tab gets an icon and a title. It is filled with feature entries added by
 * class or as configured instances, and closed with build() before the next tab begins. The font
 * tab mixes shared entries with instances labeled for the custom text. The touch tab has three
 * click actions, for time, date and weather, each built from a different launch feature class.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class WeatherClockDesignTabs extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder design = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        design.addItemType(ColorFeature.class);
        design.addItemType(BackgroundGradientTab.class);
        design.addItemType(BgAlphaFeature.class);
        design.addItemType(BgRadiusFeature.class);
        design.build();
        TabBuilder font = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        font.addItemType(FontColorFeature.class);
        font.addItem(new TextContentFeature(getString(R.string.custom_text_tip)));
        font.addItem(new BooleanFeature(false, getString(R.string.design_marquee), false));
        font.addItemType(FontAlphaFeature.class);
        // Two separate size entries follow, one for the time and weather text and one for the
        // custom text, each with its own label and numbers.
        font.addItem(new FontColor(36, 30, 46, getString(R.string.design_time_and_weather_font_size)));
        font.addItem(new DimenHelper(true, getString(R.string.design_custom_text_font_size), 10, 10, 40));
        font.build();
        TabBuilder weather = createTabWithTitle(R.drawable.ic_tab_weather, getString(R.string.design_weather));
        weather.addItemType(WeatherIconStyleFeature.class);
        weather.addItemType(WeatherServerSetting.class);
        weather.addItemType(DwServerSection.class);
        weather.addItemType(SeniverseWeatherFeature.class);
        weather.build();
        TabBuilder clock = createTabWithTitle(R.drawable.ic_tab_clock, getString(R.string.design_clock));
        clock.addItemType(ClockFormatSection.class);
        clock.addItemType(TimezoneFeature.class);
        clock.build();
        TabBuilder touch = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        touch.addItem(new TemplateLaunchFeature(false, getString(R.string.design_click_time_action)));
        touch.addItem(new LaunchFeature(false, getString(R.string.design_click_date_action)));
        touch.addItem(new LaunchAppSection(false, getString(R.string.design_click_weather_action)));
        touch.build();
    }
}
