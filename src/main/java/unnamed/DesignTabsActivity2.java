/*
 * Builds the design screen's tabs in addTabs. Most tabs follow one pattern: createTabWithTitle
 * gives a builder for an icon and a localized title, feature classes or ready-made items are added
 * to it, and build() finishes it. The builder variable is then reused for the next tab.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsActivity2 extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder builder = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        builder.addItemType(ColorFeature.class);
        builder.addItemType(BackgroundGradientTab.class);
        builder.addItemType(BgAlphaFeature.class);
        builder.addItemType(BgRadiusFeature.class);
        builder.build();

        builder = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        // The font tab adds configured instances rather than item types, so each item gets its
        // literal arguments here.
        builder.addItem(new DimenHelper(true,
                getString(R.string.design_clock_padding),
                0,
                0,
                32));
        builder.addItem(new AlphaColorHelper(getString(R.string.design_font_color), true, getString(R.string.design_alpha), 255));
        builder.addItem(new FontColor(46, 0, 80));
        builder.build();

        // The shape tab skips the builder pattern: the static addTab takes the new tab and a
        // single feature class.
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape,
                getString(R.string.design_square_title)), SquareGravityFeature2.class);

        builder = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        builder.addItem(new LaunchFeature2());
        builder.build();
    }
}
