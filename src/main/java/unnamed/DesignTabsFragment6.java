/*
 * Builds the design screen's three tabs in order: background, font, and shape. The first two use a
 * TabBuilder filled with feature types or instances and finished by build(). The shape tab goes
 * through the static addTab helper with a single feature class.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment6 extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // 背景tab
        TabBuilder builder = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        builder.addItemType(ColorFeature.class);
        builder.addItemType(BackgroundGradientTab.class);
        builder.addItemType(BgAlphaFeature.class);
        builder.addItemType(BgRadiusFeature.class);
        // Each builder needs build() called before the next tab is created, or its items are not
        // added.
        builder.build();

        // 字体tab
        builder = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        builder.addItemType(FontColorFeature.class);
        builder.addItem(new FontTypeSettingPage(false));
        builder.addItemType(FontAlphaFeature.class);
        builder.addItemType(FontColor.class);
        builder.build();

        TabBuilder shapeTabBuilder = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        // The two false flags are passed as they stand; the shape tab holds only
        // SquareGravityFeature2.
        TabbedDesignFragment.addTab(
                false,
                false,
                shapeTabBuilder, SquareGravityFeature2.class);
    }

}
