/*
 * Builds a single style tab holding UpWalletStyleFeature, a BgRadiusFeature and GravityVerSetting,
 * then finishes it with build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class StyleTabFragment3 extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabbedDesignFragment.TabBuilder styleTab = createTabWithTitle(R.drawable.ic_tab_style, getString(R.string.design_style));
        styleTab.addItemType(UpWalletStyleFeature.class);
        BgRadiusFeature bgRadiusFeature = new BgRadiusFeature(true, 16);
        // This item goes straight into the builder's items list rather than through addItem.
        styleTab.items.add(bgRadiusFeature);
        styleTab.addItem(new GravityVerSetting());
        styleTab.build();
    }
}
