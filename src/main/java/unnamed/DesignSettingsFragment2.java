/*
 * Builds the design settings screen as six tabs, in order: background, font, head picture,
 * alignment, clock and touch action. Each tab is created with an icon and a title, its setting
 * items are added, and then build() is called. TimezoneFeature appears in both the alignment and
 * clock tabs.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignSettingsFragment2 extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bgTab = this.createTabWithTitle(R.drawable.ic_tab_background, this.getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.build();
        TabBuilder fontTab = this.createTabWithTitle(R.drawable.ic_tab_font, this.getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItemType(FontColor.class);
        fontTab.build();
        TabBuilder tab = this.createTabWithTitle(R.drawable.ic_tab_head, this.getString(R.string.design_head));
        tab.addItemType(HeadPictureFeature.class);
        tab.build();
        // The same variable is reused for each following tab once the previous one is built.
        tab = this.createTabWithTitle(R.drawable.ic_tab_align, this.getString(R.string.design_align));
        tab.addItemType(GravityFeature.class);
        tab.addItemType(GravityVerSetting.class);
        tab.addItemType(TimezoneFeature.class);
        tab.build();
        tab = this.createTabWithTitle(R.drawable.ic_tab_clock, this.getString(R.string.design_clock));
        tab.addItemType(TextClockFormatView.class);
        tab.addItemType(TimezoneFeature.class);
        tab.addItemType(ClockFormatCard.class);
        tab.build();
        tab = this.createTabWithTitle(R.drawable.ic_tab_touch_app, this.getString(R.string.design_touch_event));
        // The touch tab adds a ready instance with its own label instead of an item class.
        tab.addItem(new LaunchFeature2(this.getString(R.string.design_click_action)));
        tab.build();
    }

}
