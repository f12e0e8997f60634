/*
 * Builds three design tabs: background, font and counter. Each one is created with an icon and a
 * title, filled with its items in order, then finished with build(). The counter tab also gets a
 * text item whose title and content both come from string resources.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsPage4 extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder bgGroup = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgGroup.addItemType(ColorFeature.class);
        bgGroup.addItemType(BgAlphaFeature.class);
        bgGroup.addNewItem(BgRadiusFeature.class);
        bgGroup.build();

        TabBuilder fontGroup = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontGroup.addItemType(FontColorFeature.class);
        fontGroup.addItemType(FontAlphaFeature.class);
        fontGroup.addItemType(FontColor.class);
        fontGroup.build();


        TabBuilder countGroup = createTabWithTitle(R.drawable.ic_tab_count, getString(R.string.design_count));
        // This item is built as an instance, while the other items in these tabs are added by
        // class.
        countGroup.addItem(new TextContentFeature(getString(R.string.design_count_title), getString(R.string.design_counter)));
        countGroup.addItemType(InitValPresenter.class);
        countGroup.build();
    }
}
