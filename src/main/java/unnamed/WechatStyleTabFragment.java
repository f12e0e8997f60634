/*
 * Builds one style tab holding the style picker, a background radius setting and a vertical
 * gravity setting, in that order.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of WechatQuickStart2x1Widget: its style ("wechat_2x1_style"), a background radius
 * starting at 16 and the vertical gravity.
 */
public class WechatStyleTabFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder styleTab = createTabWithTitle(R.drawable.ic_tab_style, getString(R.string.design_style));
        styleTab.addItemType(WechatStyleFeatureView.class);
        // Goes into items directly, while the gravity setting is added through addItem.
        styleTab.items.add(new BgRadiusFeature(true, 16));
        styleTab.addItem(new GravityVerSetting());
        styleTab.build();
    }
}
