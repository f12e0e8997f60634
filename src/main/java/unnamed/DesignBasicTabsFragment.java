/*
 * Builds four design tabs for a basic widget: background, font, timer and shape. The first three
 * are created with an icon and title, filled with feature classes or labelled instances, and then
 * built. The shape tab is instead passed to the static addTab together with one feature class.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignBasicTabsFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, this.getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, this.getString(R.string.design_font_title));
        fontTab.addItem(new TextContentFeature(this.getString(R.string.touch_fish_ing)));
        fontTab.addItem(new AlphaColorHelper(this.getString(R.string.design_font_color), true, this.getString(R.string.design_alpha), 0xFF));
        fontTab.addItem(new DimenHelper(true, this.getString(R.string.design_timer_font_size), 0x1e, 0xa, 0x32));
        fontTab.addItem(new FontColor(14, 0, 30, this.getString(R.string.design_timer_phrase_font_size)));
        fontTab.build();

        TabBuilder timerTab = createTabWithTitle(R.drawable.ic_tab_timer, this.getString(R.string.design_timer));
        timerTab.addItemType(IconColorFragment.class);
        timerTab.build();

        // Unlike the other tabs, this one gets no items and no build() call here; addTab receives
        // the builder, the feature class and two false flags.
        TabbedDesignFragment.addTab(
                false, false,
                createTabWithTitle(R.drawable.ic_tab_shape, this.getString(R.string.design_square_title)),
                SquareGravityFeature2.class);
    }
}
