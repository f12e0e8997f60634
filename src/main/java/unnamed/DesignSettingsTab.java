/*
 * Fills the design screen with four tabs (background, font, panel and style), each created with an
 * icon and a title string, given its settings items, then built. Items that need no arguments are
 * registered by class through addItemType. Items that need values are handed over as ready
 * instances through addItem: the corner radius taken from AppConfig.widgetRadius, the font size
 * row, the custom text row with the app name string, and the plate colour and alpha row.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignSettingsTab extends TabbedDesignFragment {

    @Override
    public void addTabs() {

        // 背景设置
        TabBuilder backgroundTab = createTabWithTitle(
                R.drawable.ic_tab_background, getString(R.string.design_bg_title)
        );

        // 背景颜色调整
        backgroundTab.addItemType(ColorFeature.class);
        // 渐变背景设置
        backgroundTab.addItemType(BackgroundGradientTab.class);
        // 背景透明度
        backgroundTab.addItemType(BgAlphaFeature.class);
        // 背景圆角
        backgroundTab.addItem(new BgRadiusFeature(true, AppConfig.widgetRadius));

        // Each tab gets all its items before build() is called on it, and only then is the next
        // tab created.
        backgroundTab.build();

        // 文字设置
        TabBuilder fontTab = createTabWithTitle(
                R.drawable.ic_tab_font, getString(R.string.design_font_title)
        );

        // 文字颜色调整
        fontTab.addItemType(FontColorFeature.class);
        // 文字透明度调整
        fontTab.addItemType(FontAlphaFeature.class);
        // 文字大小
        fontTab.addItem(new DimenHelper(false,
                getString(R.string.design_panel_font_size),
                12, 5, 30));
        fontTab.build();

        // 面板设置
        TabBuilder panelTab = createTabWithTitle(
                R.drawable.ic_tab_align, getString(R.string.design_panel)
        );

        // 自定义文字
        panelTab.addItem(new TextContentFeature(getString(R.string.custom_text),
                getString(R.string.app_name)));

        // 面板底板颜色+透明度设置
        panelTab.addItem(new AlphaColorHelper(getString(R.string.design_plate_color), true,
                getString(R.string.design_plate_alpha)));

        // 品牌面板设置
        panelTab.addItemType(BrandPanelFeature.class);

        panelTab.build();

        // 样式设置
        TabBuilder styleTab = createTabWithTitle(
                R.drawable.ic_tab_style, getString(R.string.design_style)
        );
        // 显示样式
        styleTab.addItemType(StyleLayoutFeature.class);

        styleTab.build();
    }
}
