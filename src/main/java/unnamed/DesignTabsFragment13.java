/*
 * Fills the design screen with four tabs: background, font, progress and timer. Each tab is
 * created from an icon and a localized title, receives its items as feature classes or as
 * ready-made instances, and is finished by calling build on that tab's builder.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment13 extends TabbedDesignFragment {
    @Override 
    public void addTabs() {
        // Every tab follows the same order: create the builder, add its items, then call build;
        // each builder is used for exactly one tab.
        TabbedDesignFragment.TabBuilder createTabWithTitle = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        createTabWithTitle.addItemType(ColorFeature.class);
        createTabWithTitle.addItemType(BgAlphaFeature.class);
        // This entry goes through addNewItem, not addItemType like the two background entries
        // above it.
        createTabWithTitle.addNewItem(BgRadiusFeature.class);
        createTabWithTitle.build();
        TabbedDesignFragment.TabBuilder createTabWithTitle2 = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        createTabWithTitle2.addItemType(FontColorFeature.class);
        createTabWithTitle2.addItemType(FontAlphaFeature.class);
        // Unlike the class-based entries, this item is passed as an instance built here with fixed
        // constructor arguments.
        createTabWithTitle2.addItem(new FontColor(14, 6, 30));
        createTabWithTitle2.build();
        TabbedDesignFragment.TabBuilder createTabWithTitle3 = createTabWithTitle(R.drawable.ic_tab_track_changes, getString(R.string.design_progress));
        createTabWithTitle3.addItemType(ProgressBarColorFeature2.class);
        createTabWithTitle3.build();
        TabbedDesignFragment.TabBuilder createTabWithTitle4 = createTabWithTitle(R.drawable.ic_tab_timer, getString(R.string.design_timer));
        createTabWithTitle4.addItemType(TargetDateFeature.class);
        // The text feature starts with the localized we_are_in_this_together string as its
        // content.
        createTabWithTitle4.addItem(new TextContentFeature(getString(R.string.we_are_in_this_together)));
        createTabWithTitle4.build();
    }
}
