/*
 * Follows the same tab pattern as the other design pages: each TabBuilder gets its rows and then
 * build(). Unlike the chip counter, the font tab also holds the chip's text, and there is no head
 * size row.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of ChipTextWidget: chip background, the text and its font, head picture, alignment
 * and the head tap target.
 */
public class ChipSettingsFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        // The text row starts with a fixed Chinese motto as the default chip text.
        fontTab.addItem(new TextContentFeature("拼搏奋斗，励志笃行。"));
        fontTab.addItem(new FontTypeSettingPage(false));
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItemType(FontColor.class);
        fontTab.build();

        TabBuilder headTab = createTabWithTitle(R.drawable.ic_tab_head, getString(R.string.design_head));
        headTab.addItemType(HeadPictureFeature.class);
        headTab.build();

        TabBuilder alignTab = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        alignTab.addItemType(GravityFeature.class);
        alignTab.addItemType(GravityVerSetting.class);
        alignTab.build();

        // Tapping the head is the only touch action on offer.
        TabBuilder touchTab = createTabWithTitle(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event));
        touchTab.addItem(new LaunchFeature2(getString(R.string.design_click_head_action)));
        touchTab.build();
    }
}
