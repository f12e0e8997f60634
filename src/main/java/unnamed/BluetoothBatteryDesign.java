/*
 * Fills four design tabs for the Bluetooth battery widget: device settings, background alpha, the
 * tap target and shape. Each tab is closed with build() after its items are added.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of BluetoothBatteryWidget: the paired device, its type icon and the layout size;
 * background alpha; the tap target ("launch"); square shape and gravity.
 */
public class BluetoothBatteryDesign extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder deviceTab = createTabWithTitle(R.drawable.ic_tab_setting, getString(R.string.design_setting));
        deviceTab.addItemType(BluetoothPickerFeature.class);
        deviceTab.addItemType(BluetoothIconFeature.class);
        deviceTab.addItemType(SettingsHolder.class);
        deviceTab.build();

        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.build();

        TabBuilder touchTab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        touchTab.addItem(new LaunchFeature2(getString(R.string.design_click_action)));
        touchTab.build();

        TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        // SquareFeature.isSquareShape is what BasePositionedFeature.applySize checks before
        // squaring the layout with padding.
        shapeTab.addItem(new SquareFeature(false, false));
        shapeTab.addItem(new SquareGravityFeature2(1));
        shapeTab.build();
    }
}
