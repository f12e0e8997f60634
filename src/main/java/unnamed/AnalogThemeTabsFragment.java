/*
 * Builds the analog clock's design screen as four tabs. Each tab is filled through its own
 * TabBuilder and finished with build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design tabs for the 2222 analog clock: background, clock face, shape and touch action.
 */
public class AnalogThemeTabsFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // addItemType hands over a feature class, while addItem passes an instance created here
        // with constructor arguments.
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        // The radius feature receives AppConfig.widgetRadius as it reads at the moment the tabs
        // are built.
        bgTab.addItem(new BgRadiusFeature(true, AppConfig.widgetRadius));
        bgTab.build();

        TabBuilder clock = createTabWithTitle(R.drawable.ic_tab_clock, getString(R.string.design_clock));
        clock.addItemType(AnalogStyleSettingPage.class);
        clock.addItemType(ClockStyleSettingsPresenter.class);
        clock.build();

        TabBuilder shape = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        shape.addItem(new SquareFeature(false, true));
        shape.addItem(new SquareGravityFeature2(true));
        shape.build();

        TabBuilder touch = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        touch.addItemType(LaunchFeature2.class);
        touch.build();
    }
}
