/*
 * Builds the design screen for the custom text widget with three tabs: background, font and shape.
 * The first two are assembled through `TabBuilder` calls that end in `build()`; the shape tab goes
 * through the static `addTab` with a single feature type.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class CustomWidgetFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {

        TabbedDesignFragment.TabBuilder tabClock = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        tabClock.addItemType(ColorFeature.class);
        tabClock.addItemType(BackgroundGradientTab.class);
        tabClock.addItemType(BgAlphaFeature.class);
        tabClock.addItemType(BgRadiusFeature.class);
        tabClock.build();

        TabbedDesignFragment.TabBuilder tabTextClockColor = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        tabTextClockColor.addItemType(FontColorFeature.class);
        // The text item is passed as a ready-made instance with its title and pasteboard labels,
        // unlike its neighbours, which are added by class.
        tabTextClockColor.addItem(new TextContentFeature(getString(R.string.custom_widget_title), getString(R.string.pasteboard)));
        tabTextClockColor.addItemType(FontAlphaFeature.class);
        tabTextClockColor.build();

        // The shape tab holds only `SquareGravityFeature2`, added through the static helper
        // instead of a builder.
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)),
                SquareGravityFeature2.class);
    }

}
