/*
 * Builds the full design screen as five tabs in a fixed order: apps, background, font, head and
 * alignment. Each tab gets an icon and a title. It is filled with feature entries added by class,
 * or as configured instances where arguments are needed, and is finished with build() before the
 * next tab starts.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class FullDesignTabs extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder app = createTabWithTitle(R.drawable.ic_tab_apps, getString(R.string.design_app_title));
        app.addItemType(UsageStatsPermissionFeature.class);
        app.addItemType(UsageStatsTypeFragment.class);
        app.addItemType(TextFormatFeature.class);
        app.addItemType(AppIconPackFeature.class);
        app.build();
        TabBuilder design = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        design.addItemType(ColorFeature.class);
        design.addItemType(BgAlphaFeature.class);
        design.build();
        TabBuilder font = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        font.addItemType(FontColorFeature.class);
        // The font type page is added as an instance with its flag false, placed right after the
        // font color entry.
        font.addItem(new FontTypeSettingPage(false));
        font.addItemType(FontAlphaFeature.class);
        font.addItemType(FontColor.class);
        font.build();
        TabBuilder head = createTabWithTitle(R.drawable.ic_tab_head, getString(R.string.design_head));
        head.addItemType(ShowHeadTypeFeature.class);
        head.addItemType(HeadPictureFeature.class);
        head.addItem(new HeadSizeFeature(20, 48, 40));
        head.build();
        TabBuilder align = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        align.addItemType(GravityFeature.class);
        align.addItemType(GravityVerSetting.class);
        align.build();
    }
}
