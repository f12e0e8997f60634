/*
 * Builds the design screen for a combined clock, text and weather widget as five tabs: background,
 * font, weather, clock and touch actions. Tabs are started with createTabWithTitle, filled with
 * item classes or ready-made item objects, and finished with build() before the next tab begins.
 * The weather tab pairs a server choice with one section per server, matching the "dw" and
 * "seniverse" values that WeatherServerSetting stores.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class FontWeatherTabsFragment extends TabbedDesignFragment {
	@Override
	public void addTabs() {
		TabbedDesignFragment.TabBuilder createTabWithTitle = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
		createTabWithTitle.addItemType(ColorFeature.class);
		createTabWithTitle.addItemType(BackgroundGradientTab.class);
		createTabWithTitle.addItemType(BgAlphaFeature.class);
		createTabWithTitle.addItemType(BgRadiusFeature.class);
		createTabWithTitle.build();

		TabbedDesignFragment.TabBuilder createTabWithTitle2 = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
		createTabWithTitle2.addItemType(FontColorFeature.class);
		// The custom text item is built with its own tip string, so this tab needs an instance
		// rather than an item class.
		createTabWithTitle2.addItem(new TextContentFeature(getString(R.string.custom_text_tip)));
		// The marquee switch is built with false, a title and false, passed as they stand.
		createTabWithTitle2.addItem(new BooleanFeature(false, getString(R.string.design_marquee), false));
		createTabWithTitle2.addItemType(FontAlphaFeature.class);
		// The two size items take their arguments in different orders. FontColor gets three
		// numbers and then its title, while DimenHelper gets a flag, its title and then three
		// numbers. Keep each order when changing the values.
		createTabWithTitle2.addItem(new FontColor(20, 4, 40, getString(R.string.design_time_font_size)));
		createTabWithTitle2.addItem(new DimenHelper(true, getString(R.string.design_custom_text_font_size), 14, 4, 40));
		createTabWithTitle2.build();

		TabbedDesignFragment.TabBuilder createTabWithTitle3 = createTabWithTitle(R.drawable.ic_tab_weather, getString(R.string.design_weather));
		createTabWithTitle3.addItemType(WeatherIconStyleFeature.class);
		createTabWithTitle3.addItemType(WeatherServerSetting.class);
		// The server-specific sections sit after the server switch, so both server setups appear
		// together in the weather tab.
		createTabWithTitle3.addItemType(DwServerSection.class);
		createTabWithTitle3.addItemType(SeniverseWeatherFeature.class);
		createTabWithTitle3.build();

		TabbedDesignFragment.TabBuilder createTabWithTitle4 = createTabWithTitle(R.drawable.ic_tab_clock, getString(R.string.design_clock));
		createTabWithTitle4.addItemType(TimezoneFeature.class);
		createTabWithTitle4.build();

		TabbedDesignFragment.TabBuilder createTabWithTitle5 = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
		// The date action uses TemplateLaunchFeature and the weather action uses LaunchFeature.
		// Each gets false and its own title, so the two click targets are configured separately.
		createTabWithTitle5.addItem(new TemplateLaunchFeature(false, getString(R.string.design_click_date_action)));
		createTabWithTitle5.addItem(new LaunchFeature(false, getString(R.string.design_click_weather_action)));
		createTabWithTitle5.build();
	}
}
