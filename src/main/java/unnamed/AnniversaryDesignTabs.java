/*
 * Builds four tabs, each filled through a TabBuilder and finished with build(). Feature classes
 * are added by type, and configured features as instances.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of the anniversary widget: background, font, the start date and title, and shape.
 */
public class AnniversaryDesignTabs extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // Adds colour, alpha and radius by type; unlike the analog clock, this tab has no gradient
        // item.
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItem(new FontColor(22, 12, 40));
        fontTab.build();

        TabBuilder timerTab = createTabWithTitle(R.drawable.ic_tab_timer, getString(R.string.design_timer));
        timerTab.addItemType(TargetDateFeature.class);
        // The text feature is created with a string resource as its argument.
        timerTab.addItem(new TextContentFeature(getString(R.string.we_are_in_this_together)));
        timerTab.build();

        TabBuilder shapeTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        shapeTab.addItem(new SquareFeature(false, true));
        shapeTab.addItem(new SquareGravityFeature2(1));
        shapeTab.build();
    }
}
