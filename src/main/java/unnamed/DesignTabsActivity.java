/*
 * Each block below creates one tab from a drawable and a title string, adds its entries and
 * finalizes it. The tabs come in the order background, font, color, calendar, square and info.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * 日历组件的样式设置页签
 */
public class DesignTabsActivity extends TabbedDesignFragment {
    
    @Override
    public void addTabs() {
        {
            TabBuilder tab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
            // addItemType registers an entry by class, while addItem passes a ready instance built
            // with its own title and values.
            tab.addItemType(ColorFeature.class);
            tab.addItemType(BackgroundGradientTab.class);
            tab.addItemType(BgAlphaFeature.class);
            tab.addItemType(BgRadiusFeature.class);
            tab.build();
        }
        {
            TabBuilder tab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
            tab.addItemType(FontColorFeature.class);
            tab.addItemType(FontAlphaFeature.class);
            {
                // The two size entries are built directly, so each gets its own title string and
                // numeric arguments.
                tab.addItem(new DimenHelper(false, getString(R.string.design_calendar_font_size), 14, 4, 30));
                tab.addItem(new ProgressFeature(false, getString(R.string.design_lunar_font_size), 10, 4, 30));
            }
            tab.build();
        }
        {
            TabBuilder tab = createTabWithTitle(R.drawable.ic_tab_palette, getString(R.string.design_color));
            tab.addItem(new AlphaColorHelper(getString(R.string.design_today_bg_color),false, getString(R.string.design_today_bg_alpha), 128));
            tab.build();
        }
        {
            TabBuilder tab = createTabWithTitle(R.drawable.ic_tab_calendar, getString(R.string.design_calendar));
            tab.addItemType(ShowLunarFeature.class);
            tab.addItemType(CalendarFirstDayFeature.class);
            tab.build();
        }
        {
            TabBuilder tab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
            // The square tab is not finished with build(); the static addTab helper takes the
            // builder and its single item class instead.
            TabbedDesignFragment.addTab(false, false, tab, SquareGravityFeature2.class);
        }
        {
            TabBuilder tab = createTabWithTitle(R.drawable.ic_tab_info, getString(R.string.design_info));
            // The info tab holds one tip entry whose text comes from a string resource.
            tab.addItem(new WidgetTipFeature(getString(R.string.design_calendar_tip)));
            tab.build();
        }
    }
}
