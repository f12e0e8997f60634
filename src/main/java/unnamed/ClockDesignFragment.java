/*
 * Builds four design tabs in order: background, clock, square and touch event. Each tab is created
 * from an icon and a title and then filled with feature classes or ready-made items.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class ClockDesignFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bg = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bg.addItemType(ColorFeature.class);
        bg.addItemType(BackgroundGradientTab.class);
        bg.addItemType(BgAlphaFeature.class);
        bg.addItemType(BgRadiusFeature.class);
        bg.build();

        TabBuilder clock = createTabWithTitle(R.drawable.ic_tab_clock, getString(R.string.design_clock));
        clock.addItemType(AnalogClockStyleFragment.class);
        clock.addItem(new DimenHelper(true, getString(R.string.design_clock_padding), 8, 0, 32));
        clock.build();

        TabBuilder square = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        // Unlike the other tabs, the square tab is finished through the static addTab helper
        // rather than a direct build() call, passing two false flags and one feature class.
        TabbedDesignFragment.addTab(false, false, square, SquareGravityFeature2.class);

        TabBuilder touch = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        touch.addItem(new LaunchFeature2());
        touch.build();
    }
}
