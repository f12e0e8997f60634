/*
 * Builds a design editor with five tabs: background, text, head picture, alignment and gift.
 * addTabs runs the init methods in a fixed order. Each init method creates a tab from an icon and
 * a title string, adds feature items, and finishes the tab with build(). Items are added either by
 * class or as already built instances when they need constructor arguments.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment4 extends TabbedDesignFragment {


    @Override
    public void addTabs() {
        initBackgroundTab();
        initTextTab();
        initHeadTab();
        initAlignTab();
        initGiftTab();
    }

    /**
     * 礼包
     */
    private void initGiftTab() {
        // The gift tab takes its title from the design_express string, the same string later
        // passed to TextContentFeature.
        TabBuilder tabBuilder = createTabWithTitle(R.drawable.ic_tab_gift_box, getString(R.string.design_express));

        tabBuilder.addItemType(ExpressNumFeature.class);

        tabBuilder.build();

    }

    /**
     * 背景
     */
    private void initBackgroundTab() {
        TabBuilder tabBuilder = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));

        tabBuilder.addItemType(ColorFeature.class);
        tabBuilder.addItemType(BgAlphaFeature.class);

        tabBuilder.build();
    }

    /**
     * 文字
     */
    private void initTextTab() {
        TabBuilder tabBuilder = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));

        tabBuilder.addItemType(FontColorFeature.class);
        // TextContentFeature and FontTypeSettingPage need constructor arguments, so they are
        // passed as instances rather than registered by class.
        tabBuilder.addItem(new TextContentFeature(getString(R.string.design_express)));
        tabBuilder.addItem(new FontTypeSettingPage(false));
        tabBuilder.addItemType(FontAlphaFeature.class);
        tabBuilder.addItemType(FontColor.class);

        tabBuilder.build();
    }

    /**
     * 头像
     */
    private void initHeadTab() {
        TabBuilder tabBuilder = createTabWithTitle(R.drawable.ic_tab_head, getString(R.string.design_head));

        tabBuilder.addItemType(HeadPictureFeature.class);

        tabBuilder.build();
    }

    /**
     * The alignment tab holds two gravity-related features, added in this order before build().
     */
    private void initAlignTab() {
        TabBuilder tabBuilder = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));

        tabBuilder.addItemType(GravityFeature.class);
        tabBuilder.addItemType(GravityVerSetting.class);

        tabBuilder.build();
    }
}
