/*
 * Builds the design screen as three tabs (background, font, calendar). Each tab is created with an
 * icon and a title, filled with items, then finished with build(). Items are added as classes via
 * addItemType when they need no arguments, or as constructed instances when they take labels,
 * defaults or ranges.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabs extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder background = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        background.addItemType(ColorFeature.class);
        background.addItemType(BackgroundGradientTab.class);
        background.addItemType(BgAlphaFeature.class);
        // The background radius item takes its starting value from AppConfig.widgetRadius rather
        // than a fixed number.
        background.addItem(new BgRadiusFeature(true, AppConfig.widgetRadius));
        background.build();
        TabBuilder font = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        font.addItemType(FontColorFeature.class);
        font.addItemType(FontAlphaFeature.class);
        font.addItem(new AlphaColorHelper(getString(R.string.design_accent_color), true, getString(R.string.design_accent_color_alpha)));
        font.addItem(new DimenHelper(false, getString(R.string.design_calendar_font_size), 14, 4, 30));
        font.addItem(new ProgressFeature(false, getString(R.string.design_lunar_font_size), 8, 4, 30));
        font.build();
        TabBuilder calendar = createTabWithTitle(R.drawable.ic_tab_calendar, getString(R.string.design_calendar));
        calendar.addItem(new BooleanFeature(false, getString(R.string.design_show_lunar), false));
        // The first-day-of-week toggle gets the Monday and Sunday labels as its two choices.
        calendar.addItem(new DarkModeHelper(false, getString(R.string.design_first_day_of_the_week), false, getString(R.string.design_monday), getString(R.string.design_sunday)));
        calendar.build();
    }

}
