/*
 * Builds a single shape tab holding a clock-padding DimenHelper and a SquareGravityFeature2
 * created with 0, finished with build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignSquareSettings extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // 形状
        TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        shapeTab.addItem(new DimenHelper(true, getString(R.string.design_clock_padding), 10, 0, 32));
        shapeTab.addItem(new SquareGravityFeature2(0));
        shapeTab.build();
    }
}
