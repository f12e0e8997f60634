/*
 * Design page with a single font tab, holding a text content item seeded with the touch_fish_ing
 * string.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class FontSettingsPage extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder builder = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        builder.addItem(new TextContentFeature(getString(R.string.touch_fish_ing)));
        builder.build();
    }
}
