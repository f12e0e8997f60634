/*
 * Builds the design screen's style tabs in a fixed order: shape, background, font, then a square
 * tab. The base fragment hands out builder objects, each with an icon and a title, and item
 * classes or item instances are added to them. Most tabs are finished with build(), but the last
 * one goes through the static addTab call instead.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * 设计->样式
 */
public class DesignStyleTabs extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabbedDesignFragment.TabBuilder shape = createTab(R.drawable.ic_tab_shape, R.string.design_style);
        shape.addItemType(SettingsHolder.class);
        shape.build();

        TabbedDesignFragment.TabBuilder bg = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bg.addItemType(ColorFeature.class);
        bg.addItemType(BackgroundGradientTab.class);
        bg.addItemType(BgAlphaFeature.class);
        bg.addItemType(BgRadiusFeature.class);
        bg.build();

        TabbedDesignFragment.TabBuilder font = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        font.addItemType(FontColorFeature.class);
        font.addItemType(FontAlphaFeature.class);
        // The font tab mixes registered item classes with one ready-made item instance, whose
        // three numbers and title are passed to FontColor as they stand.
        font.addItem(new FontColor(24,12,36,getString(R.string.design_battery_info_font_size)));

        font.build();

        TabBuilder title = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        // This tab never calls build(); the two false flags, the builder and the single item class
        // all go to the static addTab.
        TabbedDesignFragment.addTab(false, false,title, SquareGravityFeature2.class);
    }
}
