/*
 * Builds the five tabs of the main design page: background, font, head, alignment and touch event.
 * Each tab follows the same steps: create it with an icon and title, add items either by class or
 * as instances constructed with their settings, then call build().
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder backgroundTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        backgroundTab.addItemType(ColorFeature.class);
        backgroundTab.addItemType(BgAlphaFeature.class);
        String key = AppConfig.configName;
        BgRadiusFeature bgRadiusFeature = new BgRadiusFeature(true, 4);
        // This instance is appended to the tab's items list directly instead of through addItem.
        backgroundTab.items.add(bgRadiusFeature);
        backgroundTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        TextContentFeature textEditItem = new TextContentFeature("hello world");
        fontTab.addItem(textEditItem);
        // Font items mix class entries and configured instances; they are added in this order:
        // colour type, text content, font page, alpha type, colour type.
        FontTypeSettingPage fontPage = new FontTypeSettingPage(false);
        fontTab.addItem(fontPage);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItemType(FontColor.class);
        fontTab.build();

        TabBuilder headTab = createTabWithTitle(R.drawable.ic_tab_head, getString(R.string.design_head));
        headTab.addItemType(HeadPictureFeature.class);
        HeadSizeFeature headSize = new HeadSizeFeature(20, 50, 50);
        headTab.addItem(headSize);
        headTab.build();

        TabBuilder alignTab = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        alignTab.addItemType(GravityFeature.class);
        alignTab.addItemType(GravityVerSetting.class);
        alignTab.build();

        TabBuilder touchEventTab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        String clickAction = getString(R.string.design_click_action);
        // The localized click-action label is passed into the launch feature.
        touchEventTab.addItem(new LaunchFeature2(clickAction));
        touchEventTab.build();
    }
}
