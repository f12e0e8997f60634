/*
 * Builds five tabs, each created, filled with feature rows and then closed with build(). Rows that
 * need arguments are added as constructed instances, and the rest are added by class.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * Design page of the chip counter: chip background, font, head picture, chip direction, and the
 * counter settings (show +/- buttons, start value, text format) and title.
 */
public class ChipCountFeatures extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.build();

        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItemType(FontColor.class);
        // The font type row is added by class here, unlike the chip text and bubble pages, which
        // construct it with false.
        fontTab.addItemType(FontTypeSettingPage.class);
        fontTab.build();

        TabBuilder headTab = createTabWithTitle(R.drawable.ic_tab_head, getString(R.string.design_head));
        headTab.addItemType(HeadPictureFeature.class);
        // The head size row takes three fixed arguments, which differ from the bubble page's 20,
        // 50 and 50.
        headTab.addItem(new HeadSizeFeature(20, 48, 40));
        headTab.build();

        TabBuilder alignTab = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        alignTab.addItemType(GravityFeature.class);
        alignTab.addItemType(GravityVerSetting.class);
        alignTab.build();

        TabBuilder countTab = createTabWithTitle(R.drawable.ic_tab_count, getString(R.string.design_count));
        // The counter switch comes first in its tab, built with its label and two boolean
        // arguments. The start value and text format rows follow it.
        countTab.addItem(new BooleanFeature(false, getString(R.string.design_counter), true));
        countTab.addItemType(InitValPresenter.class);
        countTab.addItemType(TextFormatFeatureView.class);
        countTab.build();
    }
}
