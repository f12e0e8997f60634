/*
 * Builds the design screen's font tab and a square tab that holds only SquareGravityFeature2.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class FontAndShapeTabs extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        // 字体tab
        TabBuilder builder1 = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        builder1.addItemType(LeftTextContentView.class);
        builder1.addItemType(RightTextContentSetting.class);
        // A FontColor instance is added directly, with its own constructor arguments, instead of
        // being registered by class.
        builder1.addItem(new FontColor(20, 20, 40));
        builder1.addItemType(BgRadiusFeature.class);
        builder1.build();

        // 方块tab
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
    }
}
