/*
 * Builds the calendar widget's design screen as five tabs: background, font, colour, calendar
 * options and click action. Each tab is created with an icon and a title, filled with feature
 * items and then built. The single `tab` variable is reassigned for each one, so every tab is
 * built before the next is created.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignSettingsFragment extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        // 拆分标签
        // bg
        TabBuilder  tab;
        // The background tab uses the same four feature types as the custom widget's background
        // tab.
        tab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        tab.addItemType(ColorFeature.class);
        tab.addItemType(BackgroundGradientTab.class);
        tab.addItemType(BgAlphaFeature.class);
        tab.addItemType(BgRadiusFeature.class);
        tab.build();

        // font
        tab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        tab.addItemType(FontColorFeature.class);
        tab.addItemType(FontAlphaFeature.class);
        // Three numeric settings follow for the calendar, lunar and month font sizes. Each is
        // built from a label and three integers, and the month size uses a larger range (70, 40,
        // 120) than the other two (14 or 8, 4, 30).
        tab.addItem(
                new DimenHelper(
                        false,
                        getString(R.string.design_calendar_font_size),
                        14,
                        4,
                        30
                )
        );
        tab.addItem(
                new ProgressFeature(
                        false,
                        getString(R.string.design_lunar_font_size),
                        8,
                        4,
                        30
                )
        );
        tab.addItem(
                new ProgressSeekbarFeature(
                        false,
                        getString(R.string.design_month_font_size),
                        70,
                        40,
                        120
                )
        );
        tab.build();

        // color
        tab = createTabWithTitle(R.drawable.ic_tab_palette, getString(R.string.design_color));
        // Each colour item pairs a colour label with a separate alpha label and the value 0x80, so
        // one item covers both the colour and its transparency.
        tab.addItem(
                new TemplateColorFeature(
                        getString(R.string.design_month_font_color),
                        false,
                        getString(R.string.design_month_font_alpha),
                        0x80
                )
        );
        tab.addItem(
                new AlphaColorHelper(
                        getString(R.string.design_today_bg_color),
                        false,
                        getString(R.string.design_today_bg_alpha),
                        0x80
                )
        );
        tab.build();

        // 日历
        tab = createTabWithTitle(R.drawable.ic_tab_calendar, getString(R.string.design_calendar));
        // This toggle, labelled for showing the lunar calendar, is constructed with `true`, unlike
        // the two choice items below.
        tab.addItem(
                        new BooleanFeature(
                                false,
                                getString(R.string.design_show_lunar),
                                true
                        )
        );
        // The choice items take a title, a flag and two option labels; here the options are Monday
        // and Sunday for the first day of the week.
        tab.addItem(
                new DarkModeHelper(
                        false,
                        getString(R.string.design_first_day_of_the_week),
                        false,
                        getString(R.string.design_monday),
                        getString(R.string.design_sunday)
                )
        );
        tab.addItem(
                        new BooleanFeatureItem(
                                false,
                                getString(R.string.design_right_feat),
                                false,
                                getString(R.string.design_lunar),
                                getString(R.string.design_holiday)
                        )
        );
        tab.build();

        // 点击事件
        tab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        // The touch tab holds a single launch item, labelled with the calendar click action.
        tab.addItem(
                new LaunchFeature2(
                        getString(R.string.design_click_calendar_action)
                )
        );
        tab.build();
    }
}
