/*
 * Builds the fan widget's design page as two tabs, background and shape. Each tab is created with
 * an icon and title, filled with features, then built.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of the fan widget: background and shape.
 */
public class FanDesign extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        // Background features are added by class, while the shape features below are passed as
        // ready instances with constructor arguments.
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        shapeTab.addItem(new SquareFeature(false, true));
        shapeTab.addItem(new SquareGravityFeature2(1));
        shapeTab.build();
    }
}
