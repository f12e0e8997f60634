/*
 * Builds the design screen as four tabs: background, general font, head and shape, and
 * interaction. Each tab gets an icon and a title and is filled with features, given either as a
 * class or as a ready instance. Each tab is built only after all of its items are in place.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabFeature extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        //背景
        TabBuilder bgItem = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgItem.addItemType(ColorFeature.class);
        bgItem.addItemType(BgAlphaFeature.class);
        // Added straight to the items list rather than through addItem, with the radius taken from
        // AppConfig.widgetRadius.
        BgRadiusFeature bgRadius = new BgRadiusFeature(true, AppConfig.widgetRadius);
        bgItem.items.add(bgRadius);
        bgItem.build();

        //通用字体
        TabBuilder tabBuilder1 = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        tabBuilder1.addItemType(FontColorFeature.class);
        // Preset sample text for the text content feature.
        tabBuilder1.addItem(new TextContentFeature("明天出街买大瓶可乐"));
        FontTypeSettingPage fontTypeSettingPage = new FontTypeSettingPage(false);
        tabBuilder1.addItem(fontTypeSettingPage);
        tabBuilder1.addItemType(FontAlphaFeature.class);
        tabBuilder1.addItemType(FontColor.class);
        tabBuilder1.build();

        //头像、外形
        TabBuilder itemTab = createTabWithTitle(R.drawable.ic_tab_head, getString(R.string.design_head));
        itemTab.addItemType(HeadPictureFeature.class);
        itemTab.addItemType(HeadShowFeature.class);
        itemTab.addItem(new HeadSizeFeature(20, 48, 48));
        itemTab.build();

        //交互
        TabBuilder moreTab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        // The interaction tab holds one launch feature, titled with the click-on-head action
        // string.
        moreTab.addItem(new LaunchFeature2(getString(R.string.design_click_head_action)));
        moreTab.build();
    }
}
