/*
 * Builds three design tabs. The background tab holds color, gradient, alpha and radius. The font
 * tab holds font color and alpha, an accent color with its alpha, and three size controls. The
 * calendar tab holds a permission item, a data source, a lunar toggle and a first-day-of-week
 * choice. Each TabBuilder collects items, either by class or as configured instances, and is
 * finished with build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class WidgetProviderMarker extends TabbedDesignFragment {
    @Override
    public void addTabs() {

        TabbedDesignFragment.TabBuilder animTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        animTab.addItemType(ColorFeature.class);
        animTab.addItemType(BackgroundGradientTab.class);
        animTab.addItemType(BgAlphaFeature.class);
        // The background radius starts at AppConfig.widgetRadius.
        animTab.addItem(new BgRadiusFeature(true, AppConfig.widgetRadius));
        animTab.build();



        TabbedDesignFragment.TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        // The accent color item takes both its color label and its alpha label from string
        // resources.
        fontTab.addItem(new AlphaColorHelper(getString(R.string.design_accent_color), true, getString(R.string.design_accent_color_alpha)));

        fontTab.addItem(new DimenHelper(false, getString(R.string.design_calendar_font_size), 14, 4, 30));

        fontTab.addItem(new ProgressFeature(false, getString(R.string.design_lunar_font_size), 8, 4, 30));
        fontTab.addItem(new ProgressSeekbarFeature( false,getString(R.string.design_month_font_size),70, 40, 120));

        fontTab.build();



        TabbedDesignFragment.TabBuilder monthTab = createTabWithTitle(R.drawable.ic_tab_calendar, getString(R.string.design_calendar));
        monthTab.addItemType(CalendarPermissionItem.class);
        monthTab.addItemType(CalendarDataSourceFeature.class);
        monthTab.addItem(new BooleanFeature(false,getString(R.string.design_show_lunar),false));
        // The first-day-of-week choice is made from a DarkModeHelper given Monday and Sunday
        // labels and false for its remaining flags.
        monthTab.addItem(new DarkModeHelper( false,getString(R.string.design_first_day_of_the_week),false,getString(R.string.design_monday), getString(R.string.design_sunday)));
        monthTab.build();
    }
}
