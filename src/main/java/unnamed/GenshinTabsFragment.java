/*
 * Builds six design tabs in order: the game tab (tip, login, game role), background, panel color,
 * font, progress color and touch event. Each TabBuilder is created from an icon and a string
 * resource, filled either with feature classes through addItemType or with ready-made items
 * through addItem, and then built.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class GenshinTabsFragment extends TabbedDesignFragment {

    @Override
    public void addTabs() {
        TabBuilder funcs = createTab(R.drawable.ic_tab_apps, R.string.genshin_impact);
        // The tip text is resolved here and passed in, unlike the class-based items added after
        // it.
        funcs.addItem(new WidgetTipFeature(getString(R.string.genshin_tips2)));
        funcs.addItemType(LoginFeatureView.class);
        funcs.addItemType(GameRoleFeatureView.class);
        funcs.build();

        TabBuilder theme = createTab(R.drawable.ic_tab_background, R.string.design_bg_title);
        theme.addItemType(ColorFeature.class);
        theme.addItemType(BackgroundGradientTab.class);
        theme.addItemType(BgAlphaFeature.class);
        theme.addItemType(BgRadiusFeature.class);
        theme.build();

        TabBuilder align = createTab(R.drawable.ic_tab_align, R.string.design_panel);
        align.addItem(new AlphaColorHelper(getString(R.string.design_color), true, getString(R.string.design_alpha)));
        align.build();

        TabBuilder font = createTab(R.drawable.ic_tab_font, R.string.design_font_title);
        // FontColor gets its three numbers as given; two template color items follow, labeled with
        // the title and font strings, each with the alpha label.
        font.addItem(new FontColor(16, 10, 20));
        font.addItem(new TemplateColorFeature(getString(R.string.title), true, getString(R.string.design_alpha)));
        font.addItem(new TemplateColorFeature2(getString(R.string.design_font_title), true, getString(R.string.design_alpha)));
        font.build();

        TabBuilder progress = createTab(R.drawable.ic_tab_palette, R.string.design_progress);
        progress.addItem(new ColorSettingPage(getString(R.string.exploration_dispatch_progress_color), true, getString(R.string.design_alpha)));
        progress.build();

        TabBuilder touch = createTab(R.drawable.ic_tab_touch_app, R.string.design_touch_event);
        touch.addItemType(LaunchFeature2.class);
        touch.build();
    }
}
