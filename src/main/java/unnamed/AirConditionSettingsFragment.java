/*
 * Builds a single settings tab on the design page whose only item is the temperature row.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of the air-conditioner widget: the set temperature.
 */
public class AirConditionSettingsFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // Returns a builder for a tab with this icon and title; items are added to it before
        // build.
        TabBuilder tab = createTabWithTitle(R.drawable.ic_tab_setting, getString(R.string.design_setting));
        tab.addItemType(TemperatureProvider.class);
        tab.build();
    }
}
