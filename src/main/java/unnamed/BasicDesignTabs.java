/*
 * Builds the basic design screen as four tabs in a fixed order: background, font, icon and
 * alignment. Each tab is created with an icon and a title. It is then filled with feature entries,
 * added either by class or as configured instances, and closed with build() before the next tab
 * starts.
 */
package unnamed;

import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;

public class BasicDesignTabs extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder design = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        design.addItemType(ColorFeature.class);
        design.addItemType(BackgroundGradientTab.class);
        design.addItemType(BgAlphaFeature.class);
        design.addItemType(BgRadiusFeature.class);
        design.build();
        TabBuilder font = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        font.addItemType(FontColorFeature.class);
        font.addItemType(FontAlphaFeature.class);
        font.addItemType(FontColor.class);
        font.build();
        TabBuilder icon = createTabWithTitle(R.drawable.ic_tab_colors, getString(R.string.design_icon));
        // The icon tab has only this color-and-alpha entry, labeled by the icon color and icon
        // alpha strings.
        icon.addItem(new AlphaColorHelper(getString(R.string.design_icon_color), false, getString(R.string.design_icon_alpha)));
        icon.build();
        TabBuilder align = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        align.addItem(new SquareFeature(false, false));
        // The alignment entry starts at top-left, given as the two Gravity flags OR-ed into one
        // mask.
        align.addItem(new SquareGravityFeature(Gravity.LEFT | Gravity.TOP));
        align.build();
    }
}
