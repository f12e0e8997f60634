/*
 * Fills four design tabs for the block clock. Each is created with an icon and a title, given its
 * items, then closed with build(). Items added by class need no arguments, while the two tap
 * targets are added as instances that carry their own titles.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of the block clock: background, font, clock format and time zone, and the two tap
 * targets (time and date) that BlockClockWidget reads as "launch_0" and "launch_1".
 */
public class BlockClockPage extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.build();

        TabBuilder clockTab = createTabWithTitle(R.drawable.ic_tab_clock, getString(R.string.design_clock));
        clockTab.addItemType(TextClockFormatView.class);
        clockTab.addItemType(TimezoneFeature.class);
        clockTab.build();

        TabBuilder touchTab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        // The two tap targets use different feature classes, TemplateLaunchFeature for the time
        // and LaunchFeature for the date, and both get false as the first argument.
        touchTab.addItem(new TemplateLaunchFeature(false, getString(R.string.design_click_time_action)));
        touchTab.addItem(new LaunchFeature(false, getString(R.string.design_click_date_action)));
        touchTab.build();
    }
}
