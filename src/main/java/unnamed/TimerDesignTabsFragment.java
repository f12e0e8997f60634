/*
 * Declares the design tabs for a countdown timer widget: background with gradient, font with its
 * own FontColor values, a timer tab and a shape tab.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class TimerDesignTabsFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabbedDesignFragment.TabBuilder backgroundTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        backgroundTab.addItemType(ColorFeature.class);
        backgroundTab.addItemType(BackgroundGradientTab.class);
        backgroundTab.addItemType(BgAlphaFeature.class);
        backgroundTab.addItemType(BgRadiusFeature.class);
        backgroundTab.build();

        TabbedDesignFragment.TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItem(new FontColor(14, 6, 30));
        fontTab.build();

        TabbedDesignFragment.TabBuilder timerTab = createTabWithTitle(R.drawable.ic_tab_timer, getString(R.string.design_timer));
        // The timer tab's text item is built from the custom title label and the count-down
        // string.
        timerTab.addItem(new TextContentFeature(getString(R.string.custom_widget_title), getString(R.string.count_down)));
        // The timer sorting item is set up with false and the create_time key.
        timerTab.addItem(new TimeSortFeature(false, "create_time"));
        timerTab.build();

        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
    }
}
