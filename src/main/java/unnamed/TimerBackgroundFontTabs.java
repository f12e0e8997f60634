/*
 * Builds the design screen's timer, background and font tabs, plus a square tab that holds only
 * SquareGravityFeature2. Each tab is created by createTabWithTitle, filled through addItemType or
 * addItem, and finalised with build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class TimerBackgroundFontTabs extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        // 计时tab
        TabBuilder builder1 = createTabWithTitle(R.drawable.ic_tab_timer, getString(R.string.design_timer));
        builder1.addItemType(LifeDateFeature.class);
        builder1.build();

        // 背景tab
        TabBuilder builder2 = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        builder2.addItemType(ColorFeature.class);
        // The background tab adds a gradient tab beside colour, alpha and radius.
        builder2.addItemType(BackgroundGradientTab.class);
        builder2.addItemType(BgAlphaFeature.class);
        builder2.addItemType(BgRadiusFeature.class);
        builder2.build();

        // 字体tab
        TabBuilder builder3 = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        builder3.addItemType(FontColorFeature.class);
        // Font settings here pair FontColorFeature with a FontColor instance built from explicit
        // arguments.
        builder3.addItem(new FontColor(false, 12, 6, 24));
        builder3.build();

        // 方块tab
        addTab(false, true, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)), SquareGravityFeature2.class);
    }
}
