/*
 * Adds one design tab with the style icon and title, holding StyleItem entries.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class StyleTabsFragment extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder tabBuilder = createTabWithTitle(R.drawable.ic_tab_style, getString(R.string.design_style));
        tabBuilder.addItemType(StyleItem.class);
        tabBuilder.build();
    }
}
