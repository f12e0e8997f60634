/*
 * Builds five tabs with TabBuilder: background, font, clock, shape and touch. Each tab is finished
 * with build() before the next one is created. Editors that need only their class are added with
 * addItemType, and those that need a title or numbers are passed as instances.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of MonthWidthTimeClockWidget: background and radius, time colour, week panel words
 * and colour, clock format and time zone, position, and the week and time tap targets ("launch_0",
 * "launch_1").
 */
public class DesignSettingFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        // The background offers only colour and radius, with no gradient or alpha editors.
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        // The time colour uses the template editor with its own alpha control, while the week
        // words split colour and alpha into two separate editors.
        fontTab.addItem(new TemplateColorFeature(getString(R.string.design_time_font_color), true, getString(R.string.design_alpha)));
        fontTab.addItem(new FontColorFeature(getString(R.string.design_week_font_color)));
        fontTab.addItem(new FontAlphaFeature(getString(R.string.design_week_font_alpha)));
        // The week panel background gets a colour editor with its own alpha title.
        fontTab.addItem(new AlphaColorHelper(getString(R.string.design_week_bg_color), true, getString(R.string.design_week_bg_alpha)));
        fontTab.build();

        TabBuilder clockTab = createTabWithTitle(R.drawable.ic_tab_clock, getString(R.string.design_clock));
        clockTab.addItemType(TextClockFormatView.class);
        clockTab.addItemType(TimezoneFeature.class);
        clockTab.build();

        TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        // This shape tab offers only the position editor, with 0x11 as its argument, and no
        // SquareFeature.
        shapeTab.addItem(new SquareGravityFeature(0x11));
        shapeTab.build();

        TabBuilder touchTab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        // Two tap editors, both passed false, are titled for the date action and the time action.
        touchTab.addItem(new TemplateLaunchFeature(false, getString(R.string.design_click_date_action)));
        touchTab.addItem(new LaunchFeature(false, getString(R.string.design_click_time_action)));
        touchTab.build();
    }
}
