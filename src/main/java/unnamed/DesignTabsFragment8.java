/*
 * Fills a tabbed design screen with five tabs: background, font, weather, touch action and square
 * layout. Each tab is made with an icon and a localized title, gets its feature types, and is
 * finished with build(); the last tab goes through the static addTab helper instead.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment8 extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // Background tab groups the colour, gradient, alpha and corner-radius features; build()
        // must come after every addItemType call on the same builder.
        TabBuilder backgroundTab = createTabWithTitle(
                R.drawable.ic_tab_background,
                getString(R.string.design_bg_title));
        backgroundTab.addItemType(ColorFeature.class);
        backgroundTab.addItemType(BackgroundGradientTab.class);
        backgroundTab.addItemType(BgAlphaFeature.class);
        backgroundTab.addItemType(BgRadiusFeature.class);
        backgroundTab.build();

        TabBuilder fontTab = createTabWithTitle(
                R.drawable.ic_tab_font,
                getString(R.string.design_font_title));
        // Font tab registers its colour and alpha features by class, like the other tabs.
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItemType(FontColor.class);
        fontTab.build();

        TabBuilder weatherTab = createTabWithTitle(
                R.drawable.ic_tab_weather,
                getString(R.string.design_weather));
        // Weather tab combines icon style with the weather server settings features.
        weatherTab.addItemType(WeatherIconStyleFeature.class);
        weatherTab.addItemType(WeatherServerSetting.class);
        weatherTab.addItemType(DwServerSection.class);
        weatherTab.addItemType(SeniverseWeatherFeature.class);
        weatherTab.build();

        TabBuilder touchTab = createTabWithTitle(
                R.drawable.ic_tab_touch_app,
                getString(R.string.design_touch_event));
        // Uses addItem with a ready-made LaunchFeature2 instead of addItemType, because this
        // feature needs a constructor argument, the title for the click action.
        touchTab.addItem(new LaunchFeature2(getString(R.string.design_click_weather_action)));
        touchTab.build();

        // Registers SquareGravityFeature2 on the square tab through the static helper; the two
        // false flags are passed through as given.
        TabbedDesignFragment.addTab(false, false,
                createTabWithTitle(
                        R.drawable.ic_tab_shape,
                        getString(R.string.design_square_title)),
                SquareGravityFeature2.class);
    }
}
