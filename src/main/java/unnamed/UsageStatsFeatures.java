/*
 * Builds four design tabs in display order: apps, background, font and info. Each tab is created
 * with an icon and a title, then filled, then built. Build comes after all of that tab's items are
 * added. Most items are added by class through addItemType; the info tip is added as a ready
 * instance through addItem.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of UsageStats109Widget: usage access, the period shown, picked apps, icon pack and
 * the layout size; background; font; and the usage-stats tip.
 */
public class UsageStatsFeatures extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder appsTab = createTabWithTitle(R.drawable.ic_tab_apps, getString(R.string.design_app_title));
        appsTab.addItemType(UsageStatsPermissionFeature.class);
        appsTab.addItemType(AppBoxShowTypeView.class);
        appsTab.addItemType(PickAppFeature.class);
        appsTab.addItemType(AppIconPackFeature.class);
        appsTab.addItemType(UsageSizeSettingPage.class);
        appsTab.build();

        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.build();

        TabBuilder infoTab = createTabWithTitle(R.drawable.ic_tab_info, getString(R.string.design_info));
        // The tip takes its text as a constructor argument, so it is added as an instance rather
        // than by class.
        infoTab.addItem(new WidgetTipFeature(getString(R.string.design_usage_stats_tip)));
        infoTab.build();
    }
}
