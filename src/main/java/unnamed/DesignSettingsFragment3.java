/*
 * Builds one design tab with a shape icon and the square title, then adds a padding dimension
 * item, a square gravity item and a launch item type.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignSettingsFragment3 extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabbedDesignFragment.TabBuilder tab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        tab.addItem(new DimenHelper(true, getString(R.string.design_clock_padding), 0, 0, 32));
        tab.addItem(new SquareGravityFeature());
        tab.addItemType(LaunchFeature2.class);
        tab.build();
    }
}
