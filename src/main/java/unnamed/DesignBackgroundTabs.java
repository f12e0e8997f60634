/*
 * Widget design screen that builds five tabs: background, font, clock, shape and touch. Each tab
 * is made with createTabWithTitle from an icon and a string resource, filled with feature classes
 * or feature instances, and finished with build. The shape tab instead goes through the static
 * addTab helper with a single feature class.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignBackgroundTabs extends TabbedDesignFragment {

    @Override
    public void addTabs()
    {
        TabbedDesignFragment.TabBuilder backgroundTab =
                createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        backgroundTab.addItemType(ColorFeature.class);
        backgroundTab.addItemType(BackgroundGradientTab.class);
        backgroundTab.addItemType(BgAlphaFeature.class);
        backgroundTab.addItemType(BgRadiusFeature.class);
        backgroundTab.build();

        TabbedDesignFragment.TabBuilder fontTab =
                createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItemType(FontColor.class);
        fontTab.build();

        TabbedDesignFragment.TabBuilder clockTab =
                createTabWithTitle(R.drawable.ic_tab_clock, getString(R.string.design_clock));
        clockTab.addItemType(TextClockFormatView.class);
        clockTab.addItemType(TimezoneFeature.class);
        clockTab.build();

        TabbedDesignFragment.addTab(false, false,
                createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)),
                SquareGravityFeature2.class);

        TabbedDesignFragment.TabBuilder touchTab =
                createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        // The touch tab takes ready-made instances rather than classes because each one needs its
        // own action title string.
        touchTab.addItem(new TemplateLaunchFeature(false, getString(R.string.design_click_time_action)));
        touchTab.addItem(new LaunchFeature(false, getString(R.string.design_click_date_action)));
        touchTab.build();
    }
}
