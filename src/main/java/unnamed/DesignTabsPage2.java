/*
 * Fills the design screen with five tabs: app selection, background, font, head picture and
 * alignment. The app tab holds the usage stats permission and type features, the text format
 * feature and the icon pack feature. The other tabs follow the same createTabWithTitle, add, build
 * sequence as BackgroundTabsPage, adding a corner radius feature and a head type switch.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * 用于小部件配色页
 */
public class DesignTabsPage2 extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // 应用选择Tab
        TabBuilder tabBuilder = super.createTabWithTitle(R.drawable.ic_tab_apps, getString(R.string.design_app_title));
        tabBuilder.addItemType(UsageStatsPermissionFeature.class);
        tabBuilder.addItemType(UsageStatsTypeFragment.class);
        tabBuilder.addItemType(TextFormatFeature.class);
        tabBuilder.addItemType(AppIconPackFeature.class);
        tabBuilder.build();

        // 背景Tab
        tabBuilder = super.createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        tabBuilder.addItemType(ColorFeature.class);
        tabBuilder.addItemType(BgAlphaFeature.class);
        String defaultKey = AppConfig.configName;
        // Appended straight to the builder's items list rather than through addItem, with its own
        // constructor arguments.
        tabBuilder.items.add(new BgRadiusFeature(true, 4));
        tabBuilder.build();

        // 字体Tab
        tabBuilder = super.createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        tabBuilder.addItemType(FontColorFeature.class);
        tabBuilder.addItem(new FontTypeSettingPage(false));
        tabBuilder.addItemType(FontAlphaFeature.class);
        tabBuilder.addItemType(FontColor.class);
        tabBuilder.build();

        // 头像设计
        tabBuilder = createTabWithTitle(R.drawable.ic_tab_head, getString(R.string.design_head));
        tabBuilder.addItemType(ShowHeadTypeFeature.class);
        tabBuilder.addItemType(HeadPictureFeature.class);
        // These head size arguments differ from the ones used in BackgroundTabsPage.
        tabBuilder.addItem(new HeadSizeFeature(20, 50, 50));
        tabBuilder.build();

        // 对齐方式
        tabBuilder = super.createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        tabBuilder.addItemType(GravityFeature.class);
        tabBuilder.addItemType(GravityVerSetting.class);
        tabBuilder.build();
    }
}
