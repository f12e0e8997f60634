/*
 * Builds the design screen's tabs in this order: background, font, head picture, alignment, timer
 * and touch event. Each tab starts from createTabWithTitle with an icon and title. Items are then
 * added either as classes through addItemType or as configured instances through addItem. build()
 * is called before the shared builder variable is reused for the next tab, so each tab is finished
 * before another starts. The order of the calls sets the order of the tabs and of the items within
 * each tab.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * 设计页，依次添加背景、字体、头像、对齐、计时和点击事件页签。
 */
public class DesignTabsFragment15 extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder designTabBuilder;

        designTabBuilder = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        //设置页面背景
        designTabBuilder.addItemType(ColorFeature.class);
        designTabBuilder.addItemType(BgAlphaFeature.class);

        {
            String key = AppConfig.configName;
            // Appends a configured instance straight to the builder's items list instead of going
            // through addItem.
            designTabBuilder.items.add(new BgRadiusFeature(false, 4));
        }

        designTabBuilder.build();


        designTabBuilder = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));

        designTabBuilder.addItemType(FontColorFeature.class);

        designTabBuilder.addItemType(FontTypeSettingPage.class);
        designTabBuilder.addItemType(FontAlphaFeature.class);
        //字体颜色
        designTabBuilder.addItemType(FontColor.class);

        designTabBuilder.build();


        //创建头像页签..
        designTabBuilder = createTabWithTitle(R.drawable.ic_tab_head, getString(R.string.design_head));
        //选择图片
        designTabBuilder.addItemType(HeadPictureFeature.class);
        //适配图片大小
        designTabBuilder.addItem(new HeadSizeFeature(20, 50, 50));
        designTabBuilder.build();


        //创建对齐方式页签..
        designTabBuilder = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        designTabBuilder.addItemType(GravityFeature.class);
        designTabBuilder.addItemType(GravityVerSetting.class);
        designTabBuilder.build();
        // Timer tab: target date picker followed by the display format.
        designTabBuilder = createTabWithTitle(R.drawable.ic_tab_timer, getString(R.string.design_timer));
        //选择日期
        designTabBuilder.addItemType(TargetDateFeature.class);
        //日期格式
        {
            String format = getString(R.string.have_been_together_format);
            // The localized together-format string is given to the feature at construction.
            designTabBuilder.addItem(new DateFormatFeature(format));
        }
        designTabBuilder.build();


        //触摸事件
        designTabBuilder = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        {
            String description = getString(R.string.design_click_action);
            // The click-action text is the only item on the touch tab.
            designTabBuilder.addItem(new LaunchFeature2(description));
        }
        designTabBuilder.build();


    }

}
