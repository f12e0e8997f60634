/*
 * Builds one style tab holding a style setting, a background-radius feature constructed with true
 * and 16, and a vertical gravity setting, then calls build on it.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class StyleTabFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder tab = createTabWithTitle(R.drawable.ic_tab_style,
                getString(R.string.design_style));

        tab.addItemType(TabStyleSetting.class);

        BgRadiusFeature bgRadiusFeature = new BgRadiusFeature(true, 16);
        // This feature is appended straight to the items list rather than through addItem, unlike
        // the gravity setting below.
        tab.items.add(bgRadiusFeature);

        GravityVerSetting gravityVerSetting = new GravityVerSetting();
        tab.addItem(gravityVerSetting);

        tab.build();
    }
}
