/*
 * Builds the design page of a month calendar in six tabs: background, font, colour, calendar,
 * shape and touch. Each tab is created with createTabWithTitle, filled by class or by configured
 * instance, and closed with build() before the next one starts.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignWidgetFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {

        // Background tab: colour, gradient, alpha and corner radius editors.
        TabbedDesignFragment.TabBuilder tabTime = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        // These are the same four background editors, in the same order, as
        // CreativeDesignFragment.
        tabTime.addItemType(ColorFeature.class);
        tabTime.addItemType(BackgroundGradientTab.class);
        tabTime.addItemType(BgAlphaFeature.class);
        tabTime.addItemType(BgRadiusFeature.class);
        tabTime.build();

        /*字体配置*/
        TabbedDesignFragment.TabBuilder tabFont = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        // Font colour and alpha are separate editors added by class, unlike the combined
        // colour-and-alpha editors in the colour tab.
        tabFont.addItemType(FontColorFeature.class);
        tabFont.addItemType(FontAlphaFeature.class);
        // Font size control with default 11, bounded 4 to 24.
        tabFont.addItem(new ProgressFeature(false, getString(R.string.design_font_size),
                11, 4, 24));
        // Month font size with default 80, bounded 40 to 160.
        tabFont.addItem(new DimenHelper(false, getString(R.string.design_month_font_size),
                80, 40, 160));
        tabFont.build();


        /*颜色配置*/
        TabbedDesignFragment.TabBuilder tabColor = createTabWithTitle(R.drawable.ic_tab_palette, getString(R.string.design_color));
        // Month font colour with default alpha 26 out of 255.
        tabColor.addItem(new AlphaColorHelper(getString(R.string.design_month_font_color), false, getString(R.string.design_month_font_alpha), 26));
        // Today background colour, fully opaque by default.
        tabColor.addItem(new TemplateColorFeature(getString(R.string.design_today_bg_color), true, getString(R.string.design_today_bg_alpha), 255));
        tabColor.build();



        // The calendar tab holds a single editor, the week-start choice.
        TabbedDesignFragment.TabBuilder tabCalendar = createTabWithTitle(R.drawable.ic_tab_calendar, getString(R.string.design_calendar));
        // First-day-of-week toggle choosing between the Monday and Sunday labels.
        tabCalendar.addItem(new DarkModeHelper(false, getString(R.string.design_first_day_of_the_week),
                false, getString(R.string.design_monday), getString(R.string.design_sunday)));
        tabCalendar.build();



        // Same shape editors and arguments as CreativeDesignFragment.
        TabbedDesignFragment.TabBuilder tabWeek = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        // Square shape option followed by gravity with argument 1.
        tabWeek.addItem(new SquareFeature(false, true));
        tabWeek.addItem(new SquareGravityFeature2(1));
        tabWeek.build();



        // This page has a single tap target, where the time-clock design page has two.
        TabbedDesignFragment.TabBuilder tabTouch = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        // Sets the action taken when the calendar is tapped.
        tabTouch.addItem(new LaunchFeature2(getString(R.string.design_click_calendar_action)));
        tabTouch.build();
    }
}
