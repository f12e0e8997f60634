/*
 * Design screen for a picture widget with three tabs: the image feature plus corner radius, a
 * touch action for tapping the image, and an info tab showing a tip.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignPictureTabs extends TabbedDesignFragment {
    @Override
    public void addTabs()
    {
        TabbedDesignFragment.TabBuilder pictureTab =
                createTabWithTitle(R.drawable.ic_tab_picture, getString(R.string.design_img));
        pictureTab.addItemType(GifFeatureFragment.class);
        // The radius feature is added with addNewItem, unlike the addItemType call above it.
        pictureTab.addNewItem(BgRadiusFeature.class);
        pictureTab.build();

        TabbedDesignFragment.TabBuilder touchTab =
                createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        touchTab.addItem(new LaunchFeature2(getString(R.string.design_click_img_action)));
        touchTab.build();

        TabbedDesignFragment.TabBuilder infoTab =
                createTabWithTitle(R.drawable.ic_tab_info, getString(R.string.design_info));
        infoTab.addItem(new WidgetTipFeature(getString(R.string.design_gif_tip)));
        infoTab.build();
    }
}
