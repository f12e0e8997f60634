/*
 * Design screen for a clock-style widget built as six tabs: background, font, head picture,
 * alignment, timer and touch action. Each tab is created with an icon and a localized title. It is
 * filled either by feature class through addItemType or by a configured instance through addItem.
 * Every tab gets all its items before build() is called on it.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class ClockDesignSettings extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        // Tab_bg
        TabBuilder tabBuilder0 = this.createTabWithTitle(R.drawable.ic_tab_background, this.getString(R.string.design_bg_title));
        tabBuilder0.addItemType(ColorFeature.class);
        tabBuilder0.addItemType(BgAlphaFeature.class);
        tabBuilder0.build();
        // Tab_font
        TabBuilder tabBuilder1 = this.createTabWithTitle(R.drawable.ic_tab_font, this.getString(R.string.design_font_title));
        tabBuilder1.addItemType(FontColorFeature.class);
        // The font type page is added as an instance so it can be given false; the other font
        // items are created from their classes.
        tabBuilder1.addItem(new FontTypeSettingPage(false));
        tabBuilder1.addItemType(FontAlphaFeature.class);
        tabBuilder1.addItemType(FontColor.class);
        tabBuilder1.build();
        // Tab_head
        TabBuilder tabBuilder2 = this.createTabWithTitle(R.drawable.ic_tab_head, this.getString(R.string.design_head));
        tabBuilder2.addItemType(HeadPictureFeature.class);
        // The head size item is configured with 20, 48 and 40, passed to HeadSizeFeature in that
        // order.
        tabBuilder2.addItem(new HeadSizeFeature(20, 48, 40));
        tabBuilder2.build();
        // Tab_Align
        TabBuilder tabBuilder3 = this.createTabWithTitle(R.drawable.ic_tab_align, this.getString(R.string.design_align));
        tabBuilder3.addItemType(GravityFeature.class);
        tabBuilder3.addItemType(GravityVerSetting.class);
        tabBuilder3.build();
        // Tab_timer
        TabBuilder tabBuilder4 = this.createTabWithTitle(R.drawable.ic_tab_timer, this.getString(R.string.design_timer));
        tabBuilder4.addItemType(TargetDateFeature.class);
        // The date format feature is given the localized have_been_together_format string.
        tabBuilder4.addItem(new DateFormatFeature(this.getString(R.string.have_been_together_format)));
        tabBuilder4.build();
        // Tab_touch
        TabBuilder tabBuilder5 = this.createTabWithTitle(R.drawable.ic_tab_touch_app, this.getString(R.string.design_touch_event));
        // The touch tab holds one launch item, labelled with design_click_action.
        tabBuilder5.addItem(new LaunchFeature2(this.getString(R.string.design_click_action)));
        tabBuilder5.build();
    }
}
