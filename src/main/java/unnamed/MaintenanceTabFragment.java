/*
 * Shows a design screen with one untitled info tab holding a single tip item with the
 * maintenance-stop string.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class MaintenanceTabFragment extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder infoTab = createTabWithTitle(R.drawable.ic_tab_info, "");

        infoTab.addItem(new WidgetTipFeature(getString(R.string.feature_stopped_maintenance)));

        infoTab.build();
    }
}
