/*
 * Builds the design screen as five tabs: app, background, font, shape and info. Each tab is
 * started with createTabWithTitle using an icon and a localized title, then filled with item
 * classes through addItemType or with ready-made item objects through addItem, and finished with
 * build(). Each builder is completed before the next tab is started.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment11 extends TabbedDesignFragment {
	@Override
	public void addTabs() {
		TabbedDesignFragment.TabBuilder createTabWithTitle = createTabWithTitle(R.drawable.ic_tab_apps, getString(R.string.design_app_title));
		createTabWithTitle.addItemType(UsageStatsPermissionFeature.class);
		createTabWithTitle.addItemType(AppBoxShowTypeView.class);
		createTabWithTitle.addItemType(PickAppFeature.class);
		createTabWithTitle.addItemType(AppIconPackFeature.class);
		createTabWithTitle.build();
		TabbedDesignFragment.TabBuilder createTabWithTitle2 = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
		createTabWithTitle2.addItemType(ColorFeature.class);
		createTabWithTitle2.addItemType(BackgroundGradientTab.class);
		createTabWithTitle2.addItemType(BgAlphaFeature.class);
		createTabWithTitle2.addItemType(BgRadiusFeature.class);
		createTabWithTitle2.build();
		TabbedDesignFragment.TabBuilder createTabWithTitle3 = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
		createTabWithTitle3.addItemType(FontColorFeature.class);
		createTabWithTitle3.addItemType(FontAlphaFeature.class);
		createTabWithTitle3.addItemType(FontColor.class);
		createTabWithTitle3.build();
		// The shape tab is made in one call through the static addTab helper with a single item
		// class instead of a builder chain. The two false flags are passed as they stand.
		TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
		TabbedDesignFragment.TabBuilder createTabWithTitle4 = createTabWithTitle(R.drawable.ic_tab_info, getString(R.string.design_info));
		// addItem takes an already constructed item. This lets the tip carry its own text, here
		// the usage-stats tip string.
		createTabWithTitle4.addItem(new WidgetTipFeature(getString(R.string.design_usage_stats_tip)));
		createTabWithTitle4.build();
	}
}
