/*
 * Builds the design screen's tabs in order: an image tab with folder, scale, alpha and radius
 * settings, a touch tab holding one launch-action item, a shape tab with square gravity, and an
 * info tab with a click tip. Each builder gets build() once its items are added.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class TabSetupWidget extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder imgGroup = createTabWithTitle(R.drawable.ic_tab_picture, getString(R.string.design_img));
        imgGroup.addItemType(FolderRandomFragment.class);
        imgGroup.addItemType(ImgScaleSettingItem.class);
        imgGroup.addItemType(BgAlphaFeature.class);
        imgGroup.addItemType(BgRadiusFeature.class);
        imgGroup.build();
        TabBuilder feaGroup = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        feaGroup.<LaunchFeature2>addItem(new LaunchFeature2(getString(R.string.design_click_img_action)));
        feaGroup.build();
        // The shape tab is built and added in one call through the static addTab, with both flags
        // false.
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)),
                SquareGravityFeature2.class);
        TabBuilder infoGroup = createTabWithTitle(R.drawable.ic_tab_info, getString(R.string.design_info));
        infoGroup.<WidgetTipFeature>addItem(new WidgetTipFeature(getString(R.string.design_img_widget_click_tip)));
        infoGroup.build();
    }
}
