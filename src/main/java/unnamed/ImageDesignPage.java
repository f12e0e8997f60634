/*
 * Design page that builds a single image tab: a random-folder item type, a click-action launcher
 * entry and a widget click tip.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class ImageDesignPage extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder builder = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_img));
        builder.addItemType(FolderRandomFragment.class);
        builder.addItem(new LaunchFeature2(getString(R.string.design_click_img_action)));
        builder.addItem(new WidgetTipFeature(getString(R.string.design_img_widget_click_tip)));
        // Items added to the builder take effect only after this call.
        builder.build();
    }
}
