/*
 * Fills a tabbed design screen with five tabs: background, font, head picture, alignment and touch
 * action. Each tab is created with an icon and a title, given its feature items, then finished
 * with build() before the next tab starts. addItemType registers an item by its class, while
 * addItem passes an already configured instance.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignSettingsPage3 extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BgAlphaFeature.class);
        String configKey = AppConfig.configName;
        BgRadiusFeature radiusFeature = new BgRadiusFeature(true, 4);
        // This preset radius instance goes straight into the tab's items list instead of through
        // addItem.
        bgTab.items.add(radiusFeature);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItem(new TextContentFeature("按时吃饭，早睡早起。"));
        fontTab.addItem(new FontTypeSettingPage(false));
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItemType(FontColor.class);
        fontTab.build();

        TabBuilder headTab = createTabWithTitle(R.drawable.ic_tab_head, getString(R.string.design_head));
        headTab.addItemType(HeadPictureFeature.class);
        //尺寸
        headTab.addItem(new HeadSizeFeature(20, 50, 50));
        headTab.build();

        TabBuilder alignTab = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        //内容在父布局的水平方向
        alignTab.addItemType(GravityFeature.class);
        //内容在父布局的竖直方向
        alignTab.addItemType(GravityVerSetting.class);
        alignTab.build();

        TabBuilder touchTab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        String clickAction = getString(R.string.design_click_action);
        // The touch tab holds a single LaunchFeature2, which is passed the click-action string.
        touchTab.addItem(new LaunchFeature2(clickAction));
        touchTab.build();

    }
}
