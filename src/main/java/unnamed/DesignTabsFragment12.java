/*
 * Builds the widget design screen's tabs: background, font, type, alignment, square and info.
 * addTabs creates each tab with an icon and a title string and fills it with setting items, either
 * by class or as a ready-made instance, then calls build. The square tab differs: it is registered
 * through the static TabbedDesignFragment.addTab helper with two false flags and a single item
 * class, not through a builder chain.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsFragment12 extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        // 背景
        TabBuilder bgTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bgTab.addItemType(ColorFeature.class);
        bgTab.addItemType(BackgroundGradientTab.class);
        bgTab.addItemType(BgAlphaFeature.class);
        bgTab.addItemType(BgRadiusFeature.class);
        bgTab.build();

        // 字体
        TabBuilder fontTab = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        fontTab.addItemType(FontColorFeature.class);
        // Font type settings are added as an instance constructed with false, not by class, unlike
        // the other font items.
        fontTab.addItem(new FontTypeSettingPage(false));
        fontTab.addItemType(FontAlphaFeature.class);
        fontTab.addItemType(FontColor.class);
        fontTab.build();

        // 类型
        TabBuilder typeTab = createTabWithTitle(R.drawable.ic_tab_type, getString(R.string.design_type));
        typeTab.addItemType(HitokotoTypeView.class);
        typeTab.addItemType(AutoRefreshFeature.class);
        typeTab.build();

        // 对齐
        TabBuilder alignTab = createTabWithTitle(R.drawable.ic_tab_align, getString(R.string.design_align));
        // 句子对齐
        alignTab.addItem(new TextGravityFragment(false, getString(R.string.design_sentence_gravity)));
        alignTab.addItemType(AuthorGravityFeature.class);
        alignTab.addItemType(AuthorShowFeature.class);
        alignTab.build();

        // The square tab is created and registered in one call, so no build() follows it.
        TabbedDesignFragment.addTab(false, false, createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title)),
                SquareGravityFeature2.class);

        TabBuilder infoTab = createTabWithTitle(R.drawable.ic_tab_info, getString(R.string.design_info));
        // The info tab holds one tip item whose text is the sentence tip string.
        infoTab.addItem(new WidgetTipFeature(getString(R.string.design_sentence_tip)));
        infoTab.build();
    }

}
