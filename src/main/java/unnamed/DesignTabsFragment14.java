/*
 * Defines the design screen as four tabs built in order: font settings, style colors, clock format
 * and the click action for the time. Each tab is created, filled with items given either by
 * feature class or as a configured instance, and built before the next tab starts.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment14 extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        // createTabWithTitle takes an icon drawable and a title string; the returned builder
        // collects items until build is called.
        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));

        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);

        fontTab.addItem(new DimenHelper(true, getString(R.string.design_time_font_size), 68, 40, 80));
        fontTab.addItem(new ProgressFeature(true, getString(R.string.week_and_date_font_size), 16, 6, 24));

        fontTab.build();

        TabBuilder styleTab = createTabWithTitle(R.drawable.ic_tab_style, getString(R.string.design_style));

        styleTab.addItem(new AlphaColorHelper(getString(R.string.l_b_cb_color), true));
        styleTab.addItem(new TemplateColorFeature(getString(R.string.r_t_cb_color), true));

        styleTab.build();

        TabBuilder clockTab = createTabWithTitle(R.drawable.ic_tab_clock, getString(R.string.design_clock));

        clockTab.addItemType(ClockFormatFeature.class);

        clockTab.build();

        TabBuilder doubleClickTab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));

        doubleClickTab.addItem(new LaunchFeature2(getString(R.string.design_click_time_action)));

        doubleClickTab.build();
    }
}
