/*
 * Builds the tabs of a clock design page in this order: background, clock, square shape and touch
 * event. The background tab takes colour, gradient, alpha and radius items by class. The clock tab
 * holds a style toggle and a padding item, and the touch tab holds one LaunchFeature2 item. Each
 * TabBuilder is filled and then closed with build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsPage3 extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();
        TabBuilder clockTab = createTabWithTitle(R.drawable.ic_tab_clock, getString(R.string.design_clock));
        clockTab.addItem(new BooleanFeature(false,getString(R.string.design_clock_style),true));
        clockTab.addItem(new DimenHelper(true,getString(R.string.design_clock_padding),8,0,32));
        clockTab.build();
        // The shape tab is not built with build(). It is registered through the static addTab
        // helper with the SquareGravityFeature2 class.
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
        TabBuilder touchTab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        touchTab.addItem(new LaunchFeature2());
        touchTab.build();
    }
}
