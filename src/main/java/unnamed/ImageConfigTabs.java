/*
 * Builds the design screen's tabs for an image widget. There are three tabs, image, font and touch
 * action, each created with an icon and title, filled with feature types or instances, and then
 * built. The tabs appear in the order they are built.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class ImageConfigTabs extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder imgTab = createTabWithTitle(R.drawable.ic_tab_picture, getString(R.string.design_img));
        imgTab.addItemType(ImageFeature.class);
        imgTab.addItemType(BgRadiusFeature.class);
        imgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        // Unlike the other font entries, this one is added as a configured instance rather than as
        // a type.
        fontTab.addItem(new FontColor(false, 14, 10, 28));
        fontTab.build();

        TabBuilder iconTab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        // The touch tab holds one launch action, labelled with the image-click string.
        iconTab.addItem(new LaunchFeature2(getString(R.string.design_click_img_action)));
        iconTab.build();
    }


}
